/*
 * Binds the training screen. inflate builds the layout detached, finds the flows container and the
 * progress bar under its root, and returns a binding only when both are present. A labelled block
 * collects the first missing id so that a single throw names it.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

/** Binding for activity_training: the training flows (clFlows) and the overall progress bar. */
public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFlows;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityTrainingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFlows,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clFlows = clFlows;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_training, null, false);
    int id;
    // Each failed lookup stores its id and breaks out of this block; only a full set of views
    // reaches the return inside it.
    missingId: {
      ConstraintLayout clFlows = ViewBindings.findChildViewById(rootView, R.id.cl_flows);
      if (clFlows == null) {
        id = R.id.cl_flows;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      return new ActivityTrainingBinding((LinearLayout) rootView, clFlows, progressBar);
    }
    // Turns the id into its resource name in package:type/entry form, such as the entry cl_flows,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
