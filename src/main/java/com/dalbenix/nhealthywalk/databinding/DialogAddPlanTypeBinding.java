/*
 * Holds the add-plan-type dialog's views: a text entry with cancel and confirm buttons under a
 * ConstraintLayout root. The public constructor stores views found elsewhere, and getRoot returns
 * the root as a View.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding for dialog_add_plan_type, built by AddPlanTypeDialog.createBinding. */
public final class DialogAddPlanTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final EditText etInput;

  /**
   * Cancel and confirm share a type, so the argument order is all that keeps them apart.
   */
  public DialogAddPlanTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull EditText etInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
