/*
 * Holds the feedback success dialog's single button, btrConfirm, and its ConstraintLayout root,
 * both passed in through the public constructor. getRoot returns the root typed as
 * ConstraintLayout, so callers need no cast.
 */
package com.dalbenix.nhealthywalk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding for dialog_feedback_submit_success; FeedbackSubmitSuccessDialog looks its view up. */
public final class DialogFeedbackSubmitSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btrConfirm;

  public DialogFeedbackSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btrConfirm) {
    this.rootView = rootView;
    this.btrConfirm = btrConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
