/*
 * Drives AboutActivity under Robolectric and checks each of its click targets. The agreement and
 * privacy rows start SimpleBrowserActivity with a URL made of a string resource plus the region
 * code. The first extraInfo entry starts nothing, while the second opens the ICP URL with no
 * title. The clear-cache row asks for confirmation before deleting files in the cache directory.
 * assertBrowser consumes the next started intent, so each click is checked before the next one.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * Takes the oldest unchecked started intent from the activity's shadow and compares its target
     * class and its "url" and "title" extras; a null title expects the extra to be absent, since
     * getStringExtra returns null then.
     */
    private static void assertBrowser(AboutActivity activity, String url, String title) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void aboutOpensPagesLinksAndClearsCache() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        activity.getBinding().tvAgreement.performClick();
        String region = activity.getString(R.string.setting_region_code);
        assertBrowser(activity, activity.getString(R.string.setting_service_url) + region, "用户协议");
        activity.getBinding().tvPrivacy.performClick();
        assertBrowser(activity, activity.getString(R.string.setting_policy_url) + region, "隐私政策");

        ViewGroup entries = activity.getBinding().extraInfo;
        entries.getChildAt(0).performClick();
        // The first entry starts no activity, so no started intent is queued here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        entries.getChildAt(1).performClick();
        assertBrowser(activity, activity.getString(R.string.about_icp_url), null);

        // A file created in the cache directory gives the clear-cache action something observable
        // to delete.
        File cached = new File(activity.getCacheDir(), "cached.txt");
        assertTrue(cached.createNewFile());
        activity.getBinding().tvClearCache.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets any work posted by the positive button finish before the
        // file and the toast are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}
