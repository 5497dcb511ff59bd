/*
 * Wraps an already inflated view whose root is a LinearLayout and which must contain the tv_cancel
 * and tv_confirm ShapeTextViews, throwing a NullPointerException that names the first missing id.
 * DialogTrainDeleteBinding builds this same type for its ll_bottom include by calling the
 * constructor directly and doing the two lookups itself.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.whcy.healthstepmeter.R;

public final class LayoutTrainSetBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  public LayoutTrainSetBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainSetBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      return new LayoutTrainSetBottomBinding((LinearLayout) rootView, tvCancel, tvConfirm);
    }
    // id is assigned on every path that reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
