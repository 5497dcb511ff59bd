/*
 * Holds the user info screen's views: the top bar with a back icon, the avatar, the nickname and
 * two action labels. It is built only through the public constructor from views already found.
 * Because the rootView field is private, getRoot is the only way to reach the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding for activity_user_info; UserInfoActivity.inflateBinding looks its views up. */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final ShapeTextView tvLoginout;

  @NonNull
  public final TextView tvNickname;

  /**
   * tvExit and tvLoginout share a type, so swapping those two arguments still compiles; callers
   * must keep the field order.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivHead, @NonNull RelativeLayout rlTop,
      @NonNull ShapeTextView tvExit, @NonNull ShapeTextView tvLoginout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rlTop = rlTop;
    this.tvExit = tvExit;
    this.tvLoginout = tvLoginout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
