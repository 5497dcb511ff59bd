/*
 * Holds the user tab's views, most of them passed in through the public constructor: the avatar,
 * the nickname and the line under it, rows for about, clear, feedback and history, an ad card and
 * a logout row. Two fields are second names for views the constructor receives. The logout row is
 * the one view the constructor finds itself, by id under the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.whcy.healthstepmeter.R;

/** Binding for fragment_user, the user tab; UserFragment.inflateBinding looks its views up. */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageFilterView ivHead;

  /** The avatar: the same view as ivHead. */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final ShapeRelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTips;

  /** The line under the name: the same view as tvTips. */
  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final RelativeLayout btnLogout;

  /**
   * Ten views come in; ivAvatar, tvSlogan and btnLogout are filled in the body, so the caller
   * passes no extra arguments for them.
   */
  public FragmentUserBinding(@NonNull ConstraintLayout root, @NonNull CardView adContainer,
      @NonNull ImageFilterView ivHead, @NonNull LinearLayoutCompat llRoot,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlClear,
      @NonNull ShapeRelativeLayout rlFeedback, @NonNull RelativeLayout rlHistory,
      @NonNull TextView tvNikeName, @NonNull TextView tvTips) {
    this.root = root;
    this.adContainer = adContainer;
    this.ivHead = ivHead;
    this.ivAvatar = ivHead;
    this.llRoot = llRoot;
    this.rlAbout = rlAbout;
    this.rlClear = rlClear;
    this.rlFeedback = rlFeedback;
    this.rlHistory = rlHistory;
    this.tvNikeName = tvNikeName;
    this.tvTips = tvTips;
    this.tvSlogan = tvTips;
    // Unlike the other views, this one is looked up here, by id among root and its descendants;
    // findViewById returns null when no view has that id.
    this.btnLogout = root.findViewById(R.id.btn_logout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
