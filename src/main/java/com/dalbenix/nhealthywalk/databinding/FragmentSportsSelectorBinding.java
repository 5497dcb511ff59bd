/*
 * Holds the sport selector's views: the free and target mode labels, the target block with its set
 * and target distance labels, the start image and an ad card, all inside a scrolling root. The
 * caller passes every view to the public constructor. getRoot returns that scroll view typed as
 * NestedScrollView.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** Binding for fragment_sports_selector, made by SportsSelectorFragment.inflateBinding. */
public final class FragmentSportsSelectorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final CardView adContainer;
  @NonNull
  public final ShapeLinearLayout llContentTarget;
  /**
   * The start control is typed as an ImageView, so only View and ImageView calls apply to it.
   */
  @NonNull
  public final ImageView llStartSport;
  @NonNull
  public final TextView tvSetDistance;
  @NonNull
  public final TextView tvTargetDistance;
  @NonNull
  public final ShapeTextView tvTypeFree;
  @NonNull
  public final ShapeTextView tvTypeTarget;

  /**
   * tvTypeFree and tvTypeTarget share a type, as do the two distance labels, so swapped arguments
   * still compile.
   */
  public FragmentSportsSelectorBinding(@NonNull NestedScrollView rootView, @NonNull CardView adContainer,
      @NonNull ShapeLinearLayout llContentTarget, @NonNull ImageView llStartSport,
      @NonNull TextView tvSetDistance, @NonNull TextView tvTargetDistance,
      @NonNull ShapeTextView tvTypeFree, @NonNull ShapeTextView tvTypeTarget) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llContentTarget = llContentTarget;
    this.llStartSport = llStartSport;
    this.tvSetDistance = tvSetDistance;
    this.tvTargetDistance = tvTargetDistance;
    this.tvTypeFree = tvTypeFree;
    this.tvTypeTarget = tvTypeTarget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
