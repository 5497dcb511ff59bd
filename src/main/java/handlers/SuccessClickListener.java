package handlers;

import android.view.View;

import com.dalbenix.nhealthywalk.dialog.FeedbackSubmitSuccessDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click actions of the success dialogs; kind 10 is the feedback dialog's confirm. */
public final class SuccessClickListener implements Function1<View, Unit> {
    public final FeedbackSubmitSuccessDialog dialog;
    public final int kind;

    public SuccessClickListener(FeedbackSubmitSuccessDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        // Kind 10: tell the dialog's listener, then close the dialog.
        dialog.listener.onConfirm();
        // This runs after onConfirm, so the listener is called while the dialog is still showing.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
