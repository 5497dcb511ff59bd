/*
 * Dialog fragment asking the user to confirm deleting breathing-training detail records. It
 * inflates dialog_breathe_train_detail_delete_confirm, checks four children and keeps three of
 * them, and sets a fixed width. In setupListeners it picks the prompt text from the is_all
 * argument, then wires cancel and confirm to debounced DeleteClickListener instances. The listener
 * field starts as DialogCallbacks.deleteConfirmDefault and can be replaced by callers.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import click.ClickDebouncer;
import com.dalbenix.nhealthywalk.databinding.DialogBreatheTrainDetailDeleteConfirmBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;
import com.whcy.healthstepmeter.R;

import privacy.DeleteClickListener;
import privacy.DialogCallbacks;

import callbacks.DialogCallback;
import util.AppUtils;

public final class BreatheTrainDetailDeleteConfirmDialog extends BaseDialogFragment<DialogBreatheTrainDetailDeleteConfirmBinding> {
    public DialogCallback listener;

    public BreatheTrainDetailDeleteConfirmDialog() {
        this.listener = DialogCallbacks.deleteConfirmDefault;
    }

    @Override
    public final int getDialogWidth() {
        // Fixed width built from 300 via AppUtils.dpToPx rather than the base class default.
        return AppUtils.dpToPx(300);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_breathe_train_detail_delete_confirm, null, false);
        // id moves forward with each lookup, so the first null leaves it naming that view for the
        // exception message.
        int id = R.id.btn_cancel;
        ShapeTextView btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    // tv_title must exist but is not passed to the binding, so the title text
                    // comes from the layout.
                    if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        // The root is cast to ShapeLinearLayout, whereas the other dialogs here
                        // cast to ConstraintLayout.
                        return new DialogBreatheTrainDetailDeleteConfirmBinding((ShapeLinearLayout) view, btnCancel, btnConfirm, tvContent);
                    }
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
        // With no arguments bundle, or with is_all absent or false, the dialog treats the request
        // as a single-record delete.
        BaseBundle arguments = this.getArguments();
        boolean isAll = false;
        if (arguments != null && arguments.getBoolean("is_all")) {
            isAll = true;
        }

        // The is_all branch asks whether to clear all detail records; the other branch asks
        // whether to delete this one record.
        if (isAll) {
            ViewBinding allBinding = this.binding;
            Intrinsics.checkNotNull(allBinding);
            DialogBreatheTrainDetailDeleteConfirmBinding dialogBinding = (DialogBreatheTrainDetailDeleteConfirmBinding) allBinding;
            dialogBinding.tvContent.setText("是否确认清空详情记录？");
        } else {
            ViewBinding singleBinding = this.binding;
            Intrinsics.checkNotNull(singleBinding);
            DialogBreatheTrainDetailDeleteConfirmBinding dialogBinding = (DialogBreatheTrainDetailDeleteConfirmBinding) singleBinding;
            dialogBinding.tvContent.setText("是否确认删除此条详情记录？");
        }

        // The buttons are wired after the text is set: cancel gets DeleteClickListener with 0 and
        // confirm gets it with 1, and the binding is reread and null-checked for each.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeTextView button = ((DialogBreatheTrainDetailDeleteConfirmBinding) viewBinding).btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        ClickDebouncer.setDebouncedClick(button, new DeleteClickListener(this, 0));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        button = ((DialogBreatheTrainDetailDeleteConfirmBinding) viewBinding).btnConfirm;
        Intrinsics.checkNotNullExpressionValue(button, "btnConfirm");
        ClickDebouncer.setDebouncedClick(button, new DeleteClickListener(this, 1));
    }
}
