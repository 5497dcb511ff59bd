/*
 * Shows a paged list of sport records and a row of tabs built from the view model's titles. The
 * list uses sticky headers inside a pull-to-refresh layout. A refresh resets pageIndex to 1 and a
 * load-more advances it. Both callbacks remember the refresh layout and call loadRecords, which
 * launches a LoadRecordsBlock in the activity's lifecycle scope. initView sets up the back button,
 * the list, the header decoration, the refresh listeners and the tabs, reads the "type" extra into
 * sportType, and then posts a SelectTabTask onto the tab layout. inflateBinding checks every
 * required child view and fails by naming the first one that is missing.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenix.nhealthywalk.databinding.ActivitySportsRecordBinding;
import com.dalbenix.nhealthywalk.databinding.LayoutLogEmptyBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.MotionLogNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.whcy.healthstepmeter.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdLoader;

import sportui.LoadRecordsBlock;
import sportui.SportsTabSelectedListener;
import sportui.ViewModelInit;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.allen.library.helper.ShapeBuilder;

import companions.SharedCompanion;

import com.timehop.stickyheadersrecyclerview.caching.HeaderViewCache;

import click.ClickDebouncer;

import clicks.ViewClickListener;
import util.AppUtils;

public final class SportsRecordActivity extends BaseActivity<ActivitySportsRecordBinding> implements OnLoadMoreListener, OnRefreshListener {
    public static final SharedCompanion Companion = new SharedCompanion(19, 0);
    /**
     * Position drawn as selected while initView builds the tabs. It defaults to 0, so the first
     * title gets the bold style and the indicator unless this is changed before initView runs.
     */
    public int selectedTabIndex;
    public MotionLogNewAdapter logNewAdapter;
    public int sportType;
    /**
     * Holds the layout from the most recent refresh or load-more callback, so it is null until the
     * first one fires.
     */
    public RefreshLayout refreshLayout;
    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, which takes no lock, so reads
     * should stay on one thread; initView reads it on the main thread for the tab titles.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInit(this, 2));
    /**
     * Page counter that starts at 1: a refresh puts it back to 1, and each load-more adds one, so
     * after a refresh and two load-mores it is 3.
     */
    public int pageIndex = 1;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // The counter moves to the next page before loadRecords runs, so the launched block sees
        // the new value.
        pageIndex++;
        loadRecords();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // A refresh always restarts from the first page, however far load-more had gone.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public final void initData() {
        AdLoader.loadAd(14, this, null, null);
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        int color = ContextCompat.getColor(this, R.color.white);
        immersionBar.statusBarColorInt(color);
        immersionBar.init();
        ActivitySportsRecordBinding binding = (ActivitySportsRecordBinding) getBinding();
        ViewClickListener viewClickListener = new ViewClickListener(this, 16);
        binding.ivBack.setOnClickListener(viewClickListener);
        // Vertical and not reversed, so the first record sits at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        logNewAdapter = new MotionLogNewAdapter();
        recyclerView.setAdapter(logNewAdapter);
        // Declared final because the observer and touch listener below capture it; the decoration
        // takes the adapter so it can ask it for header data.
        final StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(logNewAdapter);
        recyclerView.addItemDecoration(stickyRecyclerHeadersDecoration);
        // Any full data change invalidates the decoration's cached headers; without this, stale
        // headers could stay drawn over new records.
        logNewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                // Drop cached header views and bounds so the sticky headers are rebuilt
                ((HeaderViewCache) stickyRecyclerHeadersDecoration.g).headerViews.clear();
                stickyRecyclerHeadersDecoration.f.clear();
            }
        });
        // Uses the same decoration instance, so touches are matched against the headers it
        // actually draws.
        recyclerView.addOnItemTouchListener(new StickyRecyclerHeadersTouchListener(recyclerView, stickyRecyclerHeadersDecoration));
        ((ActivitySportsRecordBinding) getBinding()).refresh.W = this;
        ((ActivitySportsRecordBinding) getBinding()).refresh.s(this);
        // Tracks each title's position, which decides both its divider and whether it is drawn as
        // selected.
        int index = 0;
        for (Object obj : ((SportViewModel) viewModel$delegate.getValue()).titles) {
            int nextIndex = index + 1;
            String title = (String) obj;
            // Inflated with no parent because TabLayout takes the view later through
            // setCustomView.
            View viewInflate = getLayoutInflater().inflate(R.layout.tab_sports_selector, null);
            TextView tv_title = (TextView) viewInflate.findViewById(R.id.tv_title);
            ShapeFrameLayout iv_indicator = (ShapeFrameLayout) viewInflate.findViewById(R.id.iv_indicator);
            View view_divider = viewInflate.findViewById(R.id.view_divider);
            // The divider first goes through show; the branch below then settles its final state.
            ClickDebouncer.show(view_divider);
            view_divider.setBackgroundColor(Color.parseColor("#403d3d3d"));
            // Only the last tab hides its divider. With three titles, indexes 0 and 1 go through
            // show and index 2 through hide.
            if (index != ((SportViewModel) viewModel$delegate.getValue()).titles.size() - 1) {
                ClickDebouncer.show(view_divider);
            } else {
                ClickDebouncer.hide(view_divider);
            }
            tv_title.setText(title);
            // The builder can be null, and then the indicator keeps its layout color.
            ShapeBuilder shapeBuilder = iv_indicator.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = Color.parseColor("#3d3d3d");
                shapeBuilder.into(iv_indicator);
            }
            // A selected tab gets a larger bold title and a visible indicator; the others get
            // smaller plain text and a hidden indicator.
            boolean selected = index == selectedTabIndex;
            if (selected) {
                ClickDebouncer.show(iv_indicator);
            } else {
                ClickDebouncer.hide(iv_indicator);
            }
            if (selected) {
                tv_title.setTextSize(20.0f);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                tv_title.setTextColor(Color.parseColor("#3d3d3d"));
            } else {
                tv_title.setTextSize(16.0f);
                tv_title.setTypeface(Typeface.DEFAULT);
                tv_title.setTextColor(Color.parseColor("#993d3d3d"));
            }
            ActivitySportsRecordBinding tabBinding = (ActivitySportsRecordBinding) getBinding();
            TabLayout.Tab tab = ((ActivitySportsRecordBinding) getBinding()).tabLayout.newTab().setCustomView(viewInflate);
            tabBinding.tabLayout.addTab(tab);
            index = nextIndex;
        }
        ActivitySportsRecordBinding listenerBinding = (ActivitySportsRecordBinding) getBinding();
        // Registered only after all tabs exist, so TabLayout's automatic selection of the first
        // added tab does not reach this listener.
        listenerBinding.tabLayout.addOnTabSelectedListener(new SportsTabSelectedListener(this));
        // Falls back to 0 when the intent carries no "type" extra.
        sportType = getIntent().getIntExtra("type", 0);
        ActivitySportsRecordBinding postBinding = (ActivitySportsRecordBinding) getBinding();
        SelectTabTask selectTabTask = new SelectTabTask(this, 14);
        // Queued on the tab layout's message queue, so it runs after initView returns and the tabs
        // built above exist.
        postBinding.tabLayout.post(selectTabTask);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View viewInflate = inflater.inflate(R.layout.activity_sports_record, null, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first absent one. For example, if recycler_view is absent, the message names
        // recycler_view.
        int missingId = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_back);
        if (imageView != null) {
            missingId = R.id.ll_empty_view;
            View emptyView = ViewBindings.findChildViewById(viewInflate, R.id.ll_empty_view);
            if (emptyView != null) {
                // The empty view is bound only to check its own children; the result is not kept.
                LayoutLogEmptyBinding.bind(emptyView);
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.refresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.refresh);
                    if (smartRefreshLayout != null) {
                        missingId = R.id.rl_top;
                        // rl_top must exist, but it is not passed to the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rl_top) != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tab_layout);
                            if (tabLayout != null) {
                                // The root view is cast to NestedScrollView, so the layout's root
                                // must be one.
                                return new ActivitySportsRecordBinding((NestedScrollView) viewInflate, imageView, recyclerView, smartRefreshLayout, tabLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final void loadRecords() {
        // Runs in the activity's lifecycle scope, which is cancelled when the activity is
        // destroyed.
        AppUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadRecordsBlock(this, null), 3);
    }
}
