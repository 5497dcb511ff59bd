/*
 * Drives MainActivity's start-up flow under Robolectric. The flags stored in AdLocalCache decide
 * which steps run. Each test reads two things: the dialogs that are shown, and the messages the
 * flow logs under its tag. The order of those messages is the proof of how the flow advanced.
 */
package ad.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start-up flow as MainActivity runs it: privacy consent, the VIP offer, the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class StartupWorkFlowTest {
    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs any work posted during start-up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> flowLog() {
        List<String> messages = new ArrayList<>();
        // Only messages under the flow's tag are kept, in the order they were logged, so the
        // assertions check both the steps taken and their order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CJAdSdk.WorkFlow")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void laterStartSkipsBothDialogsAndFinishesAfterTheAdCloses() {
        // With both the consent flag and the shown-offer flag already set, no dialog should appear
        // and the flow should go straight to the interstitial.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // The ad-closed message is logged by the ad listener just before it moves the flow on, so
        // its position between enter and finish shows which step advanced the flow.
        assertEquals(Arrays.asList("InterstitialNode enter.", "InterstitialNode ad closed.", "WorkFlow finish."), flowLog());
    }

    @Test
    public void privacyDialogLinksOpenTheBrowserAndAgreeMovesOnToTheVipDialog() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        assertTrue(text.toString().startsWith("健康计步小伙伴（1001）!"));
        // The span whose start matches the position of the policy title in the text is treated as
        // the policy link, and clicking it should open the in-app browser.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.toString().indexOf("《隐私政策》") == text.getSpanStart(link)) {
                link.onClick(content);
            }
        }
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The region code 001 is expected at the end of the address, as RegionConfig appends it.
        assertEquals("http://localhost:8080/privacy?region=001", browser.getStringExtra("url"));
        assertEquals("隐私政策", browser.getStringExtra("title"));

        dialog.findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertFalse(dialog.isShowing());
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertNotNull(vip.findViewById(R.id.btn_confirm));
        // Agreeing leads to the offer dialog rather than the end of the flow, so no finish message
        // may be logged yet.
        assertFalse(flowLog().contains("WorkFlow finish."));
    }

    @Test
    public void privacyDisagreeEndsTheProcess() {
        SecurityManager previous = System.getSecurityManager();
        // This manager allows every permission, so it can later be replaced, but it turns
        // System.exit into a SecurityException that carries the status. That lets the test see the
        // exit without the JVM stopping.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            launch();
            try {
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
                fail("disagree did not exit");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            }
        } finally {
            // The previous manager is restored in finally, so a failing assertion does not leave
            // exit blocked for later tests.
            System.setSecurityManager(previous);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());
    }

    @Test
    public void vipDialogShowsOnceAndConfirmGoesUnpaidThenOnToTheAd() {
        // Only consent is preset, so the offer dialog is the first thing shown, and it marks
        // itself as shown as soon as it appears.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        launch();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertTrue(AdLocalCache.INSTANCE.getVipDialogShowed());

        vip.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(vip.isShowing());
        // Confirming without a completed payment only shows the toast and closes the dialog, and
        // then the flow goes on to the ad.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("VipDialogNode enter, show vip dialog.", "InterstitialNode enter.",
                "InterstitialNode ad closed.", "WorkFlow finish."), flowLog());
    }
}
