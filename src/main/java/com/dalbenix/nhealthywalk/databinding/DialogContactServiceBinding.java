/*
 * Holds the contact-service dialog's views: a save button and a close icon under a
 * ConstraintLayout root. It is built through the public constructor from views the caller has
 * found. getRoot returns the root with its own type, so no cast is needed.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding for dialog_contact_service; ContactServiceDialog looks its views up. */
public final class DialogContactServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ImageView ivClose;

  public DialogContactServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnSave, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
