/*
 * Dialog fragment for entering a plan type. It inflates dialog_add_plan_type into a
 * DialogAddPlanTypeBinding with a cancel button, a confirm button and a text input, then wires the
 * two buttons to debounced PlanTypeClickListener instances. setupListeners reads binding, so
 * createBinding's result must already be stored there.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import click.ClickDebouncer;
import com.dalbenix.nhealthywalk.databinding.DialogAddPlanTypeBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;
import com.whcy.healthstepmeter.R;

import privacy.PlanTypeClickListener;
import privacy.DialogCallbacks;

import callbacks.DialogCallback;

public final class AddPlanTypeDialog extends BaseDialogFragment<DialogAddPlanTypeBinding> {
    public static final int defaultIndex = 0;
    /**
     * Starts as DialogCallbacks.addPlanTypeDefault; it is public and not final, so callers can
     * replace it.
     */
    public DialogCallback listener;

    public AddPlanTypeDialog() {
        this.listener = DialogCallbacks.addPlanTypeDefault;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_add_plan_type, null, false);
        // id tracks the view being looked up, so the throw below names the first one not found;
        // for example, it names R.id.et_input when only the input is missing.
        int id = R.id.btn_cancel;
        ShapeTextView btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.et_input;
                EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
                if (etInput != null) {
                    // The root is cast to ConstraintLayout, so the layout root must be one.
                    return new DialogAddPlanTypeBinding((ConstraintLayout) view, btnCancel, btnConfirm, etInput);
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
        // The binding is reread and passed to Intrinsics.checkNotNull before each use; the listeners must be set only
        // after createBinding has filled it.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeTextView button = ((DialogAddPlanTypeBinding) viewBinding).btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        // Both buttons use the same listener class with this dialog and a different int, 0 for
        // cancel and 1 for confirm; what each int does is decided inside PlanTypeClickListener.
        ClickDebouncer.setDebouncedClick(button, new PlanTypeClickListener(this, 0));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        button = ((DialogAddPlanTypeBinding) viewBinding).btnConfirm;
        Intrinsics.checkNotNullExpressionValue(button, "btnConfirm");
        ClickDebouncer.setDebouncedClick(button, new PlanTypeClickListener(this, 1));
    }
}
