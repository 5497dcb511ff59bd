/*
 * Holds the delete-confirm dialog's views: a message label with cancel and confirm buttons inside
 * a shaped linear root. Whoever builds the dialog finds the views and passes them to the public
 * constructor. getRoot hands the root back as a plain View.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding for dialog_breathe_train_detail_delete_confirm, built by
 * BreatheTrainDetailDeleteConfirmDialog.createBinding.
 */
public final class DialogBreatheTrainDetailDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Cancel and confirm share a type, so only the argument order tells them apart.
   */
  public DialogBreatheTrainDetailDeleteConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
