/*
 * Shows a paged list of weight records alongside a line chart, with buttons to edit height and add
 * a record. initData starts the loading coroutines and asks for page 1 through
 * refreshRecords(true). Later pages are requested with refreshRecords(false), and the coroutines
 * do the loading in the activity's lifecycle scope while sharing pageNumber, records and the
 * adapter. initView sets up the title bar, the list with its divider, a display-only chart and the
 * refresh layout. showInputDialog opens the weight or height entry dialog with a confirm handler
 * bound to this activity.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding;
import com.dalbenix.nhealthywalk.dialog.InputWeightOrHeightDialog;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.views.decoration.DefaultDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whcy.healthstepmeter.R;

import chart.ChartAxisFormatter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import adapters.AdapterFactory;

import viewmodel.ActivityInitializer;

import java.util.ArrayList;

import app.ui.handlers.InitDataCoroutine;
import app.ui.handlers.LoadRecordsCoroutine;
import app.ui.handlers.RecordsRefreshCoroutine;
import app.ui.handlers.WeightDialogHandler;
import app.ui.handlers.WeightNavHandler;

import widgets.RecyclerViewStyler;

import listeners.RefreshListener;
import click.ClickDebouncer;
import util.AppUtils;
import util.AppContext;

public final class WeightRecordActivity extends BaseActivity<ActivityWeightRecordBinding> {

    /**
     * Unlike the typed viewModel fields elsewhere, this Lazy is raw, and with
     * LazyThreadSafetyMode.NONE it is built on the first getValue without locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this,6));

    /**
     * Starts at 1, the same page that refreshRecords(true) resets to and requests.
     */
    public int pageNumber = 1;
    /**
     * Zero is used both as the third AppUtils.launch argument and as the first argument of the
     * back handler and of the dialog confirm handler.
     */
    public static final int INITIAL_VALUE = 0;
    public final int pageSize = 10;
    public final ArrayList records = new ArrayList();
    /**
     * Built by AdapterFactory only on the first getAdapter call, with the default synchronized
     * mode, so one adapter instance backs the list.
     */
    public final Lazy adapter;

    public WeightRecordActivity() {
        adapter = LazyKt.lazy(new AdapterFactory(this,23));
    }

    /**
     * The confirm handler (selector 0) carries the activity and flag, while the handler passed to
     * showDialog (selector 1) carries title and flag. The two must not be swapped.
     */
    public static final void showInputDialog(
            WeightRecordActivity activity,
            boolean flag,
            String title
    ) {
        // onConfirm is assigned before showDialog, so the confirm handler is already in place by
        // the time the dialog appears.
        InputWeightOrHeightDialog dialog = new InputWeightOrHeightDialog();
        dialog.onConfirm = new WeightDialogHandler(INITIAL_VALUE,activity, flag);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.showDialog(
                supportFragmentManager,
                new WeightDialogHandler(1,title,flag)
        );
    }

    public final void loadRecords() {
        // Runs in the activity's lifecycle scope, so the load is cancelled when the activity is
        // destroyed.
        AppUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                INITIAL_VALUE,
                new LoadRecordsCoroutine(this, null),
                3
        );
    }

    public final WeightRecordAdapter getAdapter() {
        // The first call creates the adapter; initView makes that call when it sets the list's
        // adapter, and later calls return the same instance cast to WeightRecordAdapter.
        return (WeightRecordAdapter) adapter.getValue();
    }

    /**
     * With refresh true, pageNumber resets to 1 and page 1 is requested. Otherwise pageNumber + 1 is
     * requested without changing pageNumber here, e.g. pageNumber 3 requests page 4. Advancing
     * pageNumber is left to the coroutine.
     */
    public final void refreshRecords(boolean refresh) {
        // Starts at 1 so the refresh branch needs no assignment for it; only the else branch
        // computes a later page.
        int nextPage = 1;
        if (refresh) {
            pageNumber = 1;
        } else {
            nextPage = 1 + pageNumber;
        }
        AppUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                INITIAL_VALUE,
                new RecordsRefreshCoroutine(this, nextPage, refresh, null),
                3
        );
    }

    @Override
    public final void initData() {
        // Each launch returns without waiting, so this order fixes only the start order of
        // loadRecords, InitDataCoroutine and the page-1 refresh, not their completion order.
        loadRecords();
        AppUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                INITIAL_VALUE,
                new InitDataCoroutine(this, null),
                3
        );
        refreshRecords(true);
    }

    @Override
    public final void initView() {
        // titleBar hands rlTop to ImmersionBar to keep it clear of the status bar, rather than
        // padding the root by hand as the user screens do.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(getBinding().rlTop);
        immersionBar.init();

        ImageView ivBack = getBinding().ivBack;
        // This overload passes no interval, unlike the 200L calls on the user screens; the back
        // handler gets 0, edit height 1 and add record 2.
        ClickDebouncer.setDebouncedClick(
                ivBack,
                new WeightNavHandler(this, INITIAL_VALUE)
        );

        RecyclerView rvList = getBinding().rvList;
        // The styler is applied before the layout manager, decoration and adapter are set on the
        // list.
        RecyclerViewStyler.setup(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        Context context = rvList.getContext();
        DefaultDecoration defaultDecoration = new DefaultDecoration(context);
        defaultDecoration.setDivider(1, true);
        // The divider drawable is replaced with a light gray ColorDrawable after setDivider, and
        // margins of 16 and 16 are then applied before the decoration is added.
        defaultDecoration.divider = new ColorDrawable(Color.parseColor("#EEEEEE"));
        DefaultDecoration.setMarginDefault(defaultDecoration, 16, 16);
        rvList.addItemDecoration(defaultDecoration);

        // This is the first getAdapter call, so the lazy adapter is created here.
        rvList.setAdapter(getAdapter());
        LineChart lineChart = getBinding().lineChart;
        // Grid background, borders, scaling, touch and drag are all turned off, so the chart only
        // displays data and ignores gestures.
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.getDescription().a = false;
        lineChart.getAxisRight().a = false;
        // This text and the mainColor tint are shown when the chart holds no entries.
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(AppContext.get().getColor(R.color.mainColor));
        lineChart.getXAxis().s = true;
        lineChart.getXAxis().i = Color.parseColor("#EEEEEE");
        lineChart.getXAxis().r = false;
        lineChart.getXAxis().g = Color.parseColor("#EEEEEE");
        lineChart.getXAxis().C = 2;
        lineChart.getXAxis().a(12.0f);
        lineChart.getXAxis().e = Color.parseColor("#666666");
        // X-axis labels come from ChartAxisFormatter, which is given this activity and the value
        // 3.
        lineChart.getXAxis().f = new ChartAxisFormatter(
                this,
                3
        );
        lineChart.getAxisLeft().e(200.0f);
        lineChart.getAxisLeft().f(0.0f);
        lineChart.getAxisLeft().h();
        lineChart.getAxisLeft().g(50.0f);
        lineChart.getAxisLeft().s = false;
        lineChart.getAxisLeft().I = 1;
        lineChart.getAxisLeft().r = true;
        lineChart.getAxisLeft().D = false;
        lineChart.getAxisLeft().a(12.0f);
        lineChart.getAxisLeft().e = Color.parseColor("#999999");
        lineChart.getLegend().a = false;
        TextView btnEditHeight = getBinding().btnEditHeight;
        ClickDebouncer.setDebouncedClick(
                btnEditHeight,
                new WeightNavHandler(this, 1)
        );

        // The add-record handler's argument is written as 1 + 1, which evaluates to 2.
        ShapeTextView btnAddRecord = getBinding().btnAddRecord;
        ClickDebouncer.setDebouncedClick(
                btnAddRecord,
                new WeightNavHandler(this, 1 + 1)
        );
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        refreshLayout.B = true;
        refreshLayout.V = true;
        refreshLayout.C = false;
        refreshLayout.W = new RefreshListener(this,1);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Each ID is checked in turn, and hash holds the ID under test so the exception can name
        // it.
        View inflate = inflater.inflate(
                R.layout.activity_weight_record,
                null,
                false
        );
        int hash = R.id.btn_add_record;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, hash);
        if (shapeTextView != null) {
            hash = R.id.btn_edit_height;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, hash);
            if (textView != null) {
                hash = R.id.cl_current_data;
                ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, hash);
                if (shapeConstraintLayout != null) {
                    hash = R.id.current_data_line;
                    ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(inflate, hash);
                    if (shapeFrameLayout != null) {
                        hash = R.id.iv_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, hash);
                        if (imageView != null) {
                            hash = R.id.line_chart;
                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, hash);
                            if (lineChart != null) {
                                hash = R.id.ll_current_title;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, hash);
                                if (linearLayout != null) {
                                    hash = R.id.ll_weight_change;
                                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, hash);
                                    if (shapeLinearLayout != null) {
                                        hash = R.id.refresh_layout;
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, hash);
                                        if (smartRefreshLayout != null) {
                                            hash = R.id.rl_top;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                            if (relativeLayout != null) {
                                                hash = R.id.rv_list;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, hash);
                                                if (recyclerView != null) {
                                                    hash = R.id.tv_current_height;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                    if (textView2 != null) {
                                                        hash = R.id.tv_current_weight;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                        if (textView3 != null) {
                                                            // All 13 IDs must exist although only nine of the
                                                            // found views are passed on; the root is cast to
                                                            // ConstraintLayout, so the layout's top element must
                                                            // be one.
                                                            return new ActivityWeightRecordBinding(
                                                                    (ConstraintLayout) inflate,
                                                                    shapeTextView,
                                                                    textView,
                                                                    imageView,
                                                                    lineChart,
                                                                    smartRefreshLayout,
                                                                    relativeLayout,
                                                                    recyclerView,
                                                                    textView2,
                                                                    textView3
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The nesting stops at the first null lookup, so hash is that missing ID; for example, a
        // missing rv_list produces the prefix followed by its resource name.
        String resourceName = inflate.getResources().getResourceName(hash);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
