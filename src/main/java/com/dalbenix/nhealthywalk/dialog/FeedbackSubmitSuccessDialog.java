/*
 * Dialog fragment shown after feedback is submitted. It inflates dialog_feedback_submit_success,
 * requires only the btr_confirm button and gives that button a debounced SuccessClickListener. It
 * is made non-cancelable when listeners are set up, and its listener field is final, fixed to
 * FeedbackCallbacks.defaultCallback at construction.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import click.ClickDebouncer;
import com.dalbenix.nhealthywalk.databinding.DialogFeedbackSubmitSuccessBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;
import com.whcy.healthstepmeter.R;

import handlers.SuccessClickListener;

import privacy.FeedbackCallbacks;

import callbacks.SubmitCallback;
import util.AppUtils;

public final class FeedbackSubmitSuccessDialog extends BaseDialogFragment<DialogFeedbackSubmitSuccessBinding> {
    /**
     * Final and assigned at declaration, so unlike the listener fields of the other dialogs it
     * cannot be swapped after construction.
     */
    public final SubmitCallback listener = FeedbackCallbacks.defaultCallback;

    public FeedbackSubmitSuccessDialog() {
    }

    @Override
    public final int getDialogWidth() {
        // Narrow fixed width built from 240 via AppUtils.dpToPx.
        return AppUtils.dpToPx(240);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_feedback_submit_success, null, false);
        // A missing btr_confirm throws at once with its resource name; no id tracking is needed
        // because only one view is checked.
        ShapeTextView btrConfirm = ViewBindings.findChildViewById(view, R.id.btr_confirm);
        if (btrConfirm == null) {
            String resourceName = view.getResources().getResourceName(R.id.btr_confirm);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new DialogFeedbackSubmitSuccessBinding((ConstraintLayout) view, btrConfirm);
        }
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupListeners() {
        // setCancelable(false) on a DialogFragment stops the back key and outside touches from
        // dismissing the dialog.
        this.setCancelable(false);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeTextView confirmButton = ((DialogFeedbackSubmitSuccessBinding) viewBinding).btrConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "btrConfirm");
        // The listener is built with this dialog and the int 10, whose meaning is decided inside
        // SuccessClickListener.
        ClickDebouncer.setDebouncedClick(confirmButton, new SuccessClickListener(this, 10));
    }
}
