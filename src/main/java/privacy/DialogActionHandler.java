/*
 * Handles one disagree click as a Kotlin Function1: the view is ignored and the stored
 * PrivacyDialog and callback do the work.
 */
package privacy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The privacy dialog's disagree button, in strict (0) and default (2) mode: closes, then disagrees. */
public final class DialogActionHandler implements Function1<View, Unit> {
    public final PrivacyDialog privacyDialog;
    public final Function0<Unit> callback;
    public final int mode;

    public DialogActionHandler(PrivacyDialog privacyDialog, Function0<Unit> callback, int mode) {
        this.privacyDialog = privacyDialog;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public Unit invoke(View view) {
        // Dismissing before the callback means whatever the callback shows appears with this
        // dialog already closed.
        privacyDialog.dialog.dismiss();
        return callback.invoke();
    }
}
