/*
 * Launches TimeActivity with sport type 5, mode 2 and a target of 3.00, then recreates it as a
 * configuration change would. It checks that the container holds one TimingFragment whose root
 * text shows the sport, the target and a zeroed timer.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.ui.timing.TimingFragment;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {
    @Test
    public void hostsTimingScreenOfTheChosenSport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeActivity.class)
                .putExtra("type", 5).putExtra("mode", 2).putExtra("target", "3.00");
        // recreate destroys and restores the activity. A count of one fragment afterwards shows
        // the restored fragment is not joined by a second one.
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class, intent).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(TimingFragment.class, fragment.getClass());
        assertEquals("骑行\n目标3.00公里\n00:00:00", ((TextView) fragment.getView()).getText().toString());
    }
}
