package privacy;

import android.app.Dialog;
import android.view.View;

import actions.VipDialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The VIP dialog's cancel (0) and confirm (1) buttons: close the dialog, then hand on the choice. */
public final class VipButtonClick implements Function1<View, Unit> {
    public final VipDialogAction action;
    public final Dialog dialog;
    public final int which;

    public VipButtonClick(VipDialogAction action, Dialog dialog, int which) {
        this.action = action;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        // The dialog is dismissed first. which is passed on unchanged: 0 for cancel, 1 for
        // confirm.
        return action.invoke(which);
    }
}
