/*
 * Inflates dialog_train_delete and builds a binding that nests a LayoutTrainSetBottomBinding for
 * the included ll_bottom view, plus the tv_content and tv_title texts. ll_bottom is found first,
 * and its tv_cancel and tv_confirm are then searched inside that included view rather than the
 * whole tree. The nested binding is built before the outer texts are checked. Inner and outer
 * failures use separate labelled blocks, and any missing view ends in a NullPointerException
 * naming the first id not found.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.whcy.healthstepmeter.R;

/**
 * Binding for dialog_train_delete, which nests the ll_bottom include as its own
 * LayoutTrainSetBottomBinding.
 */
public final class DialogTrainDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built during inflate from the ll_bottom view, which is cast to LinearLayout, so the root of
   * that include must be a LinearLayout.
   */
  @NonNull
  public final LayoutTrainSetBottomBinding llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogTrainDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTrainSetBottomBinding llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_train_delete, null, false);
    int id;
    missingId: {
      View llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        id = R.id.ll_bottom;
        break missingId;
      }

      // The included bottom layout is checked against its own root
      int bottomId;
      // Failures inside the include set bottomId and jump to the throw just after this block,
      // which reads the resource name through llBottom.
      missingBottomId: {
        ShapeTextView tvCancel = ViewBindings.findChildViewById(llBottom, R.id.tv_cancel);
        if (tvCancel == null) {
          bottomId = R.id.tv_cancel;
          break missingBottomId;
        }

        ShapeTextView tvConfirm = ViewBindings.findChildViewById(llBottom, R.id.tv_confirm);
        if (tvConfirm == null) {
          bottomId = R.id.tv_confirm;
          break missingBottomId;
        }
        LayoutTrainSetBottomBinding binding_llBottom = new LayoutTrainSetBottomBinding(
            (LinearLayout) llBottom, tvCancel, tvConfirm);

        // These outer lookups sit inside the inner block but break to the outer label, so a
        // missing tv_content or tv_title skips the include's throw and is reported through id from
        // rootView.
        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
          id = R.id.tv_content;
          break missingId;
        }

        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
          id = R.id.tv_title;
          break missingId;
        }

        return new DialogTrainDeleteBinding((LinearLayout) rootView, binding_llBottom, tvContent,
            tvTitle);
      }
      // Reached only when tv_cancel or tv_confirm is missing under ll_bottom.
      String missingBottom = llBottom.getResources().getResourceName(bottomId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingBottom));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
