/*
 * Binds an already inflated layout whose root is a LinearLayout and requires an iv_1 ImageView
 * child. Only the root is kept, and a missing iv_1 raises a NullPointerException naming its
 * resource.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

public final class LayoutLogEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutLogEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogEmptyBinding bind(@NonNull View rootView) {
    ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
    if (iv1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_1)));
    }

    return new LayoutLogEmptyBinding((LinearLayout) rootView);
  }
}
