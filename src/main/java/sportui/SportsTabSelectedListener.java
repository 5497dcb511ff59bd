/*
 * Keeps the record screen's tab styling and its loaded list in step with the selected tab.
 * Selecting a tab restyles it, writes its position into the activity's tab index and sport type,
 * resets paging, and asks the activity to load. Unselecting only restyles the tab.
 */
package sportui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.google.android.material.tabs.TabLayout;
import com.whcy.healthstepmeter.R;

import click.ClickDebouncer;

/** Restyles the record tabs and shows the records of the selected tab's type. */
public final class SportsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final SportsRecordActivity activity;

    public SportsTabSelectedListener(SportsRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Tabs without a custom view are left as they are. A selected tab gets a 20-size bold title
     * and a shown indicator. An unselected tab gets 16-size regular text in the same colour, with
     * the 99 alpha prefix making it partly transparent.
     */
    private static void style(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView title = view.findViewById(R.id.tv_title);
        title.setTextSize(selected ? 20.0f : 16.0f);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        title.setTextColor(Color.parseColor(selected ? "#3d3d3d" : "#993d3d3d"));
        View indicator = view.findViewById(R.id.iv_indicator);
        if (selected) {
            ClickDebouncer.show(indicator);
        } else {
            ClickDebouncer.hide(indicator);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
        activity.selectedTabIndex = tab.getPosition();
        // The tab position is used directly as the sport type, so tab order must match the
        // sport-type numbering.
        activity.sportType = tab.getPosition();
        // The page is reset to 1 so that the load replaces the adapter's list instead of appending
        // to the previous tab's records.
        activity.pageIndex = 1;
        activity.loadRecords();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    /** The first tab is selected before this listener is added, so selecting it again loads it. */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}
