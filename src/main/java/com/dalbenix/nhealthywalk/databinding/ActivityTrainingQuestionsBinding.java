/*
 * Inflates activity_training_questions and checks four required children in a fixed order: fl_top,
 * iv_back, ll_root and tv_title. The first one missing ends the search, and its resource name is
 * reported in a NullPointerException. When all four are found, only the root, the back ImageView
 * and the ll_root LinearLayout are stored.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

public final class ActivityTrainingQuestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  public ActivityTrainingQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_training_questions, null, false);
    int id;
    // Each failed lookup sets id and leaves this labelled block straight for the throw below, so
    // only the first missing view is reported; for example, if iv_back and tv_title are both
    // absent, the message names iv_back.
    missingId: {
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, R.id.fl_top);
      if (flTop == null) {
        id = R.id.fl_top;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, R.id.ll_root);
      if (llRoot == null) {
        id = R.id.ll_root;
        break missingId;
      }

      // tv_title must exist for the binding to succeed, even though no field holds it.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ActivityTrainingQuestionsBinding((ConstraintLayout) rootView, ivBack, llRoot);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
