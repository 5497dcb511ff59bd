package handlers;

import ad.workflow.PrivacyDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 13: the VIP dialog was closed, so the listener's flow moves on. */
public final class ListenerAction implements Function0<Unit> {
    public final PrivacyDialogListener listener;
    public final int kind;

    public ListenerAction(PrivacyDialogListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Skips the listener's current node so its workflow carries on; kind is not read.
        listener.node.skip(listener.workFlow);
        return Unit.INSTANCE;
    }
}
