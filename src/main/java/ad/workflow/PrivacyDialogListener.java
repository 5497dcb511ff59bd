/*
 * Receives the user's answer from a dialog shown by DialogNode and holds that node and its flow.
 * Accepting stores privacy agreement, runs the given block, then advances the flow through the
 * node's skip; rejecting kills the app process.
 */
package ad.workflow;

import adsdk.PrivacyListener;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.AdLog;

public final class PrivacyDialogListener implements PrivacyListener {
    public final DialogNode node;
    public final WorkFlow workFlow;

    public PrivacyDialogListener(DialogNode node, WorkFlow workFlow) {
        this.node = node;
        this.workFlow = workFlow;
    }

    @Override
    public void onAccept(Function0<Unit> block) {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLog.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept.");
        block.invoke();
        this.node.skip(this.workFlow);
    }

    @Override
    public void onReject() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        // Reached only if System.exit returns.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
