/*
 * Workflow step that always enters; on entry it logs and requests an ad from AdLoader for the
 * activity with code 6, passing an AdEventHandler that holds this node and the flow, and enter
 * itself never advances the flow.
 */
package ad.workflow;

import android.app.Activity;

import ads.AdLoader;

import sdk.AdEventHandler;
import sdk.AdLog;

import com.google.common.base.Preconditions;

/**
 * 插屏广告节点
 */
public final class InterstitialNode implements WorkFlowNode {
    public final Activity activity;

    public InterstitialNode(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public boolean shouldEnter() {
        return true;
    }

    @Override
    public void enter(WorkFlow workFlow) {
        Preconditions.checkNotNull(workFlow, "workFlow");

        AdLog.log("CJAdSdk.WorkFlow", "InterstitialNode enter.");
        AdLoader.loadAd(6, activity, null, new AdEventHandler(1, this, workFlow));
    }
}
