/*
 * Adds one tab per PAGES row and shows the selected row's fragment in fragment_container. Each
 * fragment is created the first time its tab is chosen; the others are hidden rather than removed,
 * so their views and state persist. After the tabs, onCreate starts a work flow of two dialog
 * nodes and an interstitial node on every creation, including recreation. This activity serves as
 * the flow's callback and only logs when the flow finishes.
 */
package com.dalbenix.nhealthywalk.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;
import com.dalbenix.nhealthywalk.ui.user.SettingFragment;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import com.google.android.material.tabs.TabLayout;
import com.whcy.healthstepmeter.R;

import java.util.Arrays;

import ad.workflow.DialogNode;
import ad.workflow.InterstitialNode;
import ad.workflow.OnWorkFlowFinish;
import ad.workflow.WorkFlow;
import ad.workflow.WorkFlowCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import privacy.VipDialogPresenter;
import sdk.AdLog;
import ad.workflow.WorkFlowRunner;

/** The launcher: the main fragments, one at a time under a tab bar. */
public final class MainActivity extends AppCompatActivity implements WorkFlowCallback {
    /** Each tab's title and the fragment it shows. */
    private static final Object[][] PAGES = {
            {"运动", SportsSelectorFragment.class},
            {"我的", UserFragment.class},
            {"设置", SettingFragment.class},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.tab_layout);
        // The listener is added before any tab, and every tab is added unselected, so the explicit
        // selectTab below is what first calls showPage(0).
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already current does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (Object[] page : PAGES) {
            // Tab titles come from column 0, and tab order matches PAGES order, which gives
            // showPage its index.
            tabs.addTab(tabs.newTab().setText((String) page[0]), false);
        }
        // getTabAt(0) would return null if PAGES were empty.
        if (PAGES.length > 0) {
            tabs.selectTab(tabs.getTabAt(0));
        }
        // The start-up flow: privacy consent, the VIP offer, then an interstitial ad.
        WorkFlowRunner.next(new WorkFlow(Arrays.asList(new DialogNode(this, this, 0), new DialogNode(this, this, 1),
                new InterstitialNode(this)), new OnWorkFlowFinish(this)));
    }

    /** Shows the page's fragment, made on first use, and hides the others. */
    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < PAGES.length; i++) {
            // Fragments are found by the tag "page" + i, so the ones the manager restores after
            // recreation are reused instead of being added a second time.
            Fragment fragment = manager.findFragmentByTag("page" + i);
            if (i == position && fragment == null) {
                // Created through the FragmentFactory from the class in column 1, so each page
                // needs the public no-arg constructor the manager also uses on restore.
                fragment = manager.getFragmentFactory().instantiate(getClassLoader(), ((Class<? extends Fragment>) PAGES[i][1]).getName());
                transaction.add(R.id.fragment_container, fragment, "page" + i);
            } else if (i == position) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change immediately, so a fast second tab switch finds the new
        // fragment by its tag instead of adding another.
        transaction.commitNow();
    }

    /** The VIP dialog's presenter, made when the start-up flow's VIP dialog first needs it. */
    public final Lazy<VipDialogPresenter> vipDialogPresenter$delegate = LazyKt.lazy(VipDialogPresenter::new);

    @Override
    public void onWorkFlowFinish() {
        // Only logs; nothing else follows the flow.
        AdLog.log("CJAdSdk.WorkFlow", "WorkFlow finish.");
    }
}
