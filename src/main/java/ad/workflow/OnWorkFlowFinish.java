package ad.workflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A WorkFlow's onFinish: tells the callback that the flow has run its last node. */
public final class OnWorkFlowFinish implements Function0<Unit> {
    public final WorkFlowCallback callback;

    public OnWorkFlowFinish(WorkFlowCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // WorkFlowRunner.next calls this once no node after the current one should enter.
        callback.onWorkFlowFinish();
        return Unit.INSTANCE;
    }
}
