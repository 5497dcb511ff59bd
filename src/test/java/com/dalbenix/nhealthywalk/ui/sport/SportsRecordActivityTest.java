/*
 * Seeds the in-process API server with thirteen motion logs and opens SportsRecordActivity on one
 * tab. It then switches tabs and drags the refresh view to check paging and the empty view. Twelve
 * logs share one sport name and one log has another name. The drag helper posts raw touch events
 * and drains the looper, so refresh and load-more callbacks finish before each assertion.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.databinding.ActivitySportsRecordBinding;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiService;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SportsRecordActivityTest {
    /**
     * Sends a down, move and up sequence at x=10 with 10 ms between events. Dragging from 100 to
     * 20 pulls up from the bottom, and dragging from 20 to 100 pulls down from the top.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsShowEachSportsRecordsPageByPage() {
        // The ApiService bound in Koin is expected to be the LocalServer, so records added here
        // are what the activity loads.
        LocalServer server = (LocalServer) KoinJavaComponent.get(ApiService.class);
        for (int i = 1; i <= 12; i++) {
            // Month and day are padded to two digits. Values of i from 1 to 6 fall in one month
            // and 7 to 12 in the next, each on its own day.
            String day = String.format("2024-%02d-%02d", i <= 6 ? 3 : 4, i);
            server.addMotionLog(new MotionLogBeanItem("户外跑", 1, 1000L * i, "2.00", 60 * i, "10", day + " 08:00:00", day));
        }
        server.addMotionLog(new MotionLogBeanItem("骑行", 2, 500L, "3.00", 90, "5", "2024-05-01 09:00:00", "2024-05-01"));
        // Extra type 5 makes the tab at index 5 the opening one, which shows only the single
        // differently named log.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportsRecordActivity.class).putExtra("type", 5);
        SportsRecordActivity activity = Robolectric.buildActivity(SportsRecordActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ActivitySportsRecordBinding binding = activity.getBinding();
        assertEquals(6, binding.tabLayout.getTabCount());
        assertEquals(5, binding.tabLayout.getSelectedTabPosition());
        TextView title = binding.tabLayout.getTabAt(5).getCustomView().findViewById(R.id.tv_title);
        // assertSame checks that the selected tab's title uses the shared bold typeface instance
        // itself.
        assertSame(Typeface.DEFAULT_BOLD, title.getTypeface());
        assertEquals(1, activity.logNewAdapter.getData().size());

        binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // Tab 0 loads a first page of 10 of the 13 seeded records.
        assertEquals(10, activity.logNewAdapter.getData().size());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_view).getVisibility());

        drag(binding.refresh, 100, 20);
        // Pulling up loads the next page and appends the remaining 3, for 13 in all.
        assertEquals(13, activity.logNewAdapter.getData().size());
        drag(binding.refresh, 20, 100);
        // Pulling down refreshes and resets the list to the first page of 10.
        assertEquals(10, activity.logNewAdapter.getData().size());

        binding.tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        // No seeded record belongs to tab 3, so the list is empty and the empty view shows.
        assertEquals(0, activity.logNewAdapter.getData().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty_view).getVisibility());

        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
