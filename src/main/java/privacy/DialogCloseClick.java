package privacy;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A dialog's close button (kind 3): closes the dialog, then runs the close action. */
public final class DialogCloseClick implements Function1<View, Unit> {
    public final int kind;
    public final Dialog dialog;
    public final Function0<Unit> action;

    public DialogCloseClick(int kind, Dialog dialog, Function0<Unit> action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // The dialog is dismissed before the action runs. kind is not read.
        dialog.dismiss();
        return action.invoke();
    }
}
