package ad.workflow;

/** Moves a WorkFlow on: enters the next node that should enter, or finishes the flow. */
public final class WorkFlowRunner {
    private WorkFlowRunner() {
    }

    public static void next(WorkFlow workFlow) {
        // The search starts right after the current node, or at 0 when there is none. A current
        // node missing from the list also gives 0, because indexOf returns -1.
        int start = workFlow.currentNode == null ? 0 : workFlow.nodes.indexOf(workFlow.currentNode) + 1;
        for (int i = start; i < workFlow.nodes.size(); i++) {
            WorkFlowNode node = workFlow.nodes.get(i);
            if (node.shouldEnter()) {
                workFlow.currentNode = node;
                node.enter(workFlow);
                return;
            }
        }
        if (workFlow.onFinish != null) {
            workFlow.onFinish.invoke();
        }
    }
}
