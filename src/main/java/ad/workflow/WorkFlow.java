package ad.workflow;

import com.bumptech.glide.Preconditions;

import collections.BuiltList;

import fn.NoArgFunction;

import java.util.List;

/**
 * 工作流
 */
public final class WorkFlow {
    /**
     * Not null-checked, so onFinish may be null.
     */
    public final NoArgFunction onFinish;
    /**
     * Starts null; this class never assigns it.
     */
    public WorkFlowNode currentNode;
    public final List<WorkFlowNode> nodes;

    public WorkFlow(BuiltList nodes, OnWorkFlowFinish onFinish) {
        Preconditions.checkNotNull(nodes, "nodes");
        this.nodes = nodes;
        this.onFinish = onFinish;
    }
}
