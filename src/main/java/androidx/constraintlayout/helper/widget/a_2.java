package androidx.constraintlayout.helper.widget;

import com.dalbenix.nhealthywalk.databinding.ActivitySportsRecordBinding;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.google.android.material.tabs.TabLayout;

/** Posted tasks: 14 selects the records tab of the activity's sport type. */
public final class a_2 implements Runnable {
    private final SportsRecordActivity activity;

    public a_2(SportsRecordActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TabLayout tabLayout = ((ActivitySportsRecordBinding) activity.getBinding()).tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(activity.sportType);
        if (tab != null) {
            tab.select();
        }
    }
}
