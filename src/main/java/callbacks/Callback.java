package callbacks;

import ad.workflow.PrivacyDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The privacy dialog's answers to its listener: kind 2 agrees, kind 3 disagrees. */
public final class Callback implements Function0<Unit> {
    public final PrivacyDialogListener listener;
    public final int kind;

    public Callback(PrivacyDialogListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Returns Unit so Kotlin code can pass this wherever a () -> Unit is expected.
     */
    @Override
    public Unit invoke() {
        if (kind == 2) {
            // Nothing else in the app waits on consent than the flag the listener stores.
            listener.onAccept(() -> Unit.INSTANCE);
        } else {
            // Every kind other than 2 refuses, not only 3.
            listener.onReject();
        }
        return Unit.INSTANCE;
    }
}
