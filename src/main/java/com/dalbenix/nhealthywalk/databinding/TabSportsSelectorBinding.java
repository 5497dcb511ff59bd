/*
 * Binds an existing tab item view with a LinearLayout root and checks that iv_indicator, tv_title
 * and view_divider are present, in that order. None of the three is stored; the binding exposes
 * only the root, so callers must find those children themselves.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.whcy.healthstepmeter.R;

public final class TabSportsSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TabSportsSelectorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSportsSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeFrameLayout ivIndicator = ViewBindings.findChildViewById(rootView, R.id.iv_indicator);
      if (ivIndicator == null) {
        id = R.id.iv_indicator;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }

      return new TabSportsSelectorBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
