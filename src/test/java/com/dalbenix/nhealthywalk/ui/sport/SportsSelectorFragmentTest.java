/*
 * Opens MainActivity with consent and the VIP flag already stored, takes the first page fragment,
 * and drives the sport picker. With ACTIVITY_RECOGNITION granted, the flow is: pick an item,
 * switch to target mode, then receive a target over EventBus. These steps fill the extras of the
 * TimeActivity intent that the start button launches. Without the grant, the start button requests
 * the permission and shows a PermissionDialog. A denial closes that dialog and launches no screen.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.event.TargetNumEvent;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.whcy.healthstepmeter.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dialog.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class SportsSelectorFragmentTest {
    private MainActivity activity;

    private SportsSelectorFragment open() {
        // A later start: consent given and the VIP offer seen, so no start-up dialog covers the tabs.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The first tab's fragment is found by the tag page0, so that tag must stay what
        // MainActivity assigns to its first page.
        return (SportsSelectorFragment) activity.getSupportFragmentManager().findFragmentByTag("page0");
    }

    @Test
    public void pickSportAndTargetThenStartTiming() {
        // The grant comes before open, so the start button launches directly without asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SportsSelectorFragment fragment = open();
        // The tab opens in free mode and shows that mode filled.
        assertEquals(activity.getColor(R.color.primaryColor), ((ColorDrawable) fragment.binding.tvTypeFree.getBackground()).getColor());
        assertNull(fragment.binding.tvTypeTarget.getBackground());
        View item3 = fragment.binding.getRoot().findViewById(R.id.item3);
        // Clicking item3 selects it: its indicator turns selected and the start button image
        // becomes ic_sport_type3.
        item3.performClick();
        assertEquals("健走", ((TextView) item3.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(item3.findViewById(R.id.iv_indicator).isSelected());
        assertEquals(R.drawable.ic_sport_type3, shadowOf(fragment.binding.llStartSport.getDrawable()).getCreatedFromResId());
        // The ad container must hold at least one child by this point.
        assertTrue(fragment.binding.adContainer.getChildCount() > 0);
        fragment.binding.tvTypeTarget.performClick();
        assertEquals(View.VISIBLE, fragment.binding.llContentTarget.getVisibility());
        // The selected mode stands out from the page behind it.
        int selected = ((GradientDrawable) fragment.binding.tvTypeTarget.getBackground()).getColor().getDefaultColor();
        assertNotEquals(((ColorDrawable) fragment.binding.getRoot().getBackground()).getColor(), selected);
        // The test relies on the fragment's subscriber running before post returns, so the label
        // is already updated on the next line.
        EventBus.getDefault().post(new TargetNumEvent("5.00"));
        assertEquals("5.00", fragment.binding.tvTargetDistance.getText().toString());

        fragment.binding.llStartSport.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimeActivity.class.getName(), started.getComponent().getClassName());
        // type 3 is the picked item3 and target is the distance string from the event. mode 2
        // follows from the switch to target mode.
        assertEquals(3, started.getIntExtra("type", 0));
        assertEquals(2, started.getIntExtra("mode", 0));
        assertEquals("5.00", started.getStringExtra("target"));
    }

    @Test
    public void refusedPermissionStartsNothing() {
        // No grant here, so the click asks for ACTIVITY_RECOGNITION and shows PermissionDialog
        // before anything else.
        open().binding.llStartSport.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        // -1 is PackageManager.PERMISSION_DENIED, fed back as the answer to the recorded request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Once the recorded request is discarded, nothing else was started, so TimeActivity never
        // opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
