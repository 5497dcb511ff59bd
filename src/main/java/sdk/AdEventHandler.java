package sdk;


import ad.workflow.WorkFlow;
import ad.workflow.WorkFlowNode;
import ads.AdLoader;
import ad.workflow.WorkFlowRunner;

/** The app's full-screen ad listener. Kind 1: the interstitial node's ad closed, so its flow moves on. */
public final class AdEventHandler implements AdLoader.AdListener {
    public final int kind;
    public final WorkFlowNode node;
    public final WorkFlow workFlow;

    public AdEventHandler(int kind, WorkFlowNode node, WorkFlow workFlow) {
        this.kind = kind;
        this.node = node;
        this.workFlow = workFlow;
    }

    @Override
    public void onAdClosed() {
        // The start-up flow tests look for this exact message under this tag, so keep both
        // unchanged.
        AdLog.log("CJAdSdk.WorkFlow", "InterstitialNode ad closed.");
        // The flow moves on on every close, so the next node starts only after the ad is gone.
        WorkFlowRunner.next(workFlow);
    }
}
