/*
 * Opens MainActivity with the privacy and VIP start-up flags already set in AdLocalCache, switches
 * to the settings tab and checks SettingFragment. The checks cover a transparent status bar, a
 * title not drawn under any action bar, one ad view in its container, and rows that start
 * FeedbackActivity and AboutActivity or show ContactServiceDialog. openSettingsTab is
 * package-private and static, so other tests in the package can call it.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import com.dalbenix.nhealthywalk.dialog.ContactServiceDialog;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.google.android.material.tabs.TabLayout;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /** Opens the launcher's 设置 tab. */
    static SettingFragment openSettingsTab(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs are matched by their text rather than their position; if no tab matches, nothing is
        // selected and the get() below throws.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("设置".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.selectTab(tabs.getTabAt(i));
            }
        }
        // Selecting a tab only schedules the fragment switch; idling the main looper lets it run
        // before the fragments are searched.
        ShadowLooper.idleMainLooper();
        // Only a visible SettingFragment is taken, as the activity's fragment manager can hold
        // other tabs' fragments; get() fails the test if none is visible.
        return (SettingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingFragment && f.isVisible()).findFirst().get();
    }

    @Test
    public void settingsTabShowsBannerAndOpensItsRows() {
        // A later start: consent given and the VIP offer seen, so no start-up dialog covers the tabs.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment fragment = openSettingsTab(activity);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // The page's own title shows below any action bar.
        int[] title = new int[2];
        fragment.requireView().findViewById(R.id.tv_title).getLocationOnScreen(title);
        // getLocationOnScreen fills x then y, so a y of at least the action bar's height means the
        // title sits below it; with no action bar the check passes.
        assertTrue(activity.getSupportActionBar() == null || title[1] >= activity.getSupportActionBar().getHeight());

        View adContainer = fragment.binding.adContainer;
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        // Exactly one child shows the banner was added once.
        assertEquals(1, fragment.binding.adContainer.getChildCount());

        fragment.binding.rlFeed.performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.rlAbout.performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.rlContact.performClick();
        // The dialog is shown through a fragment transaction that commits on the main looper, so
        // the looper is idled before the lookup by tag.
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("ContactServiceDialog") instanceof ContactServiceDialog);
    }
}
