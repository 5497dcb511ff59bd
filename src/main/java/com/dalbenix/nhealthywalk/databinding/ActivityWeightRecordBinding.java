/*
 * Holds the weight record screen's views: the top bar and back icon, the current height and weight
 * labels, the edit-height and add-record buttons, a line chart and a refreshable list. Callers
 * pass every view to the public constructor; nothing here inflates or checks them.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_weight_record; WeightRecordActivity.inflateBinding looks the views up.
 */
public final class ActivityWeightRecordBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ShapeTextView btnAddRecord;
  public final TextView btnEditHeight;
  public final ImageView ivBack;
  public final LineChart lineChart;
  public final SmartRefreshLayout refreshLayout;
  public final RelativeLayout rlTop;
  public final RecyclerView rvList;
  public final TextView tvCurrentHeight;
  public final TextView tvCurrentWeight;

  /**
   * btnEditHeight, tvCurrentHeight and tvCurrentWeight are all TextViews, so an argument in the
   * wrong place still compiles; keep the order of the fields.
   */
  public ActivityWeightRecordBinding(ConstraintLayout rootView,
      ShapeTextView btnAddRecord, TextView btnEditHeight,
      ImageView ivBack, LineChart lineChart,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTop,
      RecyclerView rvList, TextView tvCurrentHeight,
      TextView tvCurrentWeight) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnEditHeight = btnEditHeight;
    this.ivBack = ivBack;
    this.lineChart = lineChart;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvCurrentHeight = tvCurrentHeight;
    this.tvCurrentWeight = tvCurrentWeight;
  }

  /**
   * The root is returned as a plain View, so callers that need the ConstraintLayout read rootView
   * instead.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
