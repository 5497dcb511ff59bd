/*
 * Full-width dialog fragment that inflates dialog_contact_service, requires btn_save, iv_close and
 * the ll_content container, and keeps the save button and close icon in its binding.
 * setupListeners attaches debounced ContactClickListener instances to both, rereading binding each
 * time, so createBinding must have run and its result must be held in binding.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import click.ClickDebouncer;
import com.dalbenix.nhealthywalk.databinding.DialogContactServiceBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;
import com.whcy.healthstepmeter.R;

import privacy.ContactClickListener;

public final class ContactServiceDialog extends BaseDialogFragment<DialogContactServiceBinding> {
    public static final int defaultIndex = 0;

    public ContactServiceDialog() {
    }

    @Override
    public final int getDialogWidth() {
        return -1;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_contact_service, null, false);
        // The lookup order is btn_save, iv_close, ll_content; id always holds the id being
        // searched, so the exception names the first absent view.
        int id = R.id.btn_save;
        ShapeTextView btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.ll_content;
                // ll_content is checked only for presence and is not stored in the binding.
                if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content) != null) {
                    return new DialogContactServiceBinding((ConstraintLayout) view, btnSave, ivClose);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupListeners() {
        // The close icon gets ContactClickListener with 0 and the save button gets it with 1; the
        // binding is reread and null-checked before each.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ImageView closeButton = ((DialogContactServiceBinding) viewBinding).ivClose;
        Intrinsics.checkNotNullExpressionValue(closeButton, "ivClose");
        ClickDebouncer.setDebouncedClick(closeButton, new ContactClickListener(this, 0));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeTextView saveButton = ((DialogContactServiceBinding) viewBinding).btnSave;
        Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
        ClickDebouncer.setDebouncedClick(saveButton, new ContactClickListener(this, 1));
    }
}
