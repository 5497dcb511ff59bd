/*
 * Workflow step: shouldEnter decides whether it runs; enter starts it.
 */
package ad.workflow;

/**
 * 工作流节点
 */
public interface WorkFlowNode {

    boolean shouldEnter();

    void enter(WorkFlow workFlow);
}
