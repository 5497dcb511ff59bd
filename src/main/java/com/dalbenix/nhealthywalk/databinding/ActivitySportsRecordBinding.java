/*
 * Holds the sports record screen's views: a scrolling root with a back icon, a tab row, a
 * pull-to-refresh layout and a list. It has no inflate of its own, so whoever builds it must pass
 * every view, already found, to the public constructor. getRoot returns the scroll view it was
 * given.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for activity_sports_record, made by SportsRecordActivity.inflateBinding. */
public final class ActivitySportsRecordBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refresh;
  @NonNull
  public final TabLayout tabLayout;

  public ActivitySportsRecordBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
