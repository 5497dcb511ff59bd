package ad.workflow;

/** The screen that runs a start-up WorkFlow: its dialog nodes show on it, and it hears the end. */
public interface WorkFlowCallback {
    /**
     * Runs once the flow has no node left that should enter.
     */
    void onWorkFlowFinish();
}
