/*
 * Inflates the activity_fragment_container layout without a parent and wraps its ConstraintLayout
 * root in a ViewBinding. The fragment_container child must exist, but only the root is kept.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityFragmentContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false builds the view tree on its own, so the caller must
    // add getRoot() to a window or parent itself.
    View rootView = inflater.inflate(R.layout.activity_fragment_container, null, false);
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
    // The FrameLayout is looked up only to check the layout; when it is absent, the resource name
    // of its id goes into the NullPointerException message.
    if (fragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragment_container)));
    }
    return new ActivityFragmentContainerBinding((ConstraintLayout) rootView);
  }
}
