/*
 * Inflates dialog_login_out and returns a binding that holds its LinearLayoutCompat root and two
 * ShapeTextView buttons, cancel and confirm. Both buttons are looked up by id before construction,
 * and the first one missing raises a NullPointerException naming its resource.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.whcy.healthstepmeter.R;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  public DialogLoginOutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeTextView cancel,
      @NonNull ShapeTextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_login_out, null, false);
    int id;
    missingId: {
      // The field is called cancel, but the layout id it reads is R.id.cancle, so renaming only
      // one side makes this lookup fail.
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancle);
      if (cancel == null) {
        id = R.id.cancle;
        break missingId;
      }

      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      return new DialogLoginOutBinding((LinearLayoutCompat) rootView, cancel, confirm);
    }
    // Reachable only through break missingId, after id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
