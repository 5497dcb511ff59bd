package ad.workflow;

import com.google.common.base.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * 工作流
 */
public final class WorkFlow {
    /**
     * Not null-checked, so onFinish may be null.
     */
    public final Function0<Unit> onFinish;
    /**
     * Starts null; WorkFlowRunner.next sets it to the node it enters.
     */
    public WorkFlowNode currentNode;
    public final List<WorkFlowNode> nodes;

    public WorkFlow(List<WorkFlowNode> nodes, OnWorkFlowFinish onFinish) {
        Preconditions.checkNotNull(nodes, "nodes");
        this.nodes = nodes;
        this.onFinish = onFinish;
    }
}
