/*
 * When run, selects the records tab whose index equals the activity's sportType. An index with no
 * tab is ignored.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import com.dalbenix.nhealthywalk.databinding.ActivitySportsRecordBinding;
import com.google.android.material.tabs.TabLayout;

/** Posted tasks: 14 selects the records tab of the activity's sport type. */
public final class SelectTabTask implements Runnable {
    private final SportsRecordActivity activity;

    public SelectTabTask(SportsRecordActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TabLayout tabLayout = ((ActivitySportsRecordBinding) activity.getBinding()).tabLayout;
        // getTabAt returns null for an index out of range, such as a negative sportType, and then
        // nothing is selected.
        TabLayout.Tab tab = tabLayout.getTabAt(activity.sportType);
        if (tab != null) {
            tab.select();
        }
    }
}
