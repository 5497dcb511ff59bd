/*
 * Holds the views of the dialog for entering a weight or a height. The constructor is private, so
 * inflate is the only entry point. inflate builds the layout without a parent, and the constructor
 * casts the root and finds each child under it by id.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.whcy.healthstepmeter.R;

/**
 * Binding for dialog_input_weight_or_height: title, number entry with its unit, two buttons.
 */
public final class DialogInputWeightOrHeightBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView tvTitle;
  public final EditText etInput;
  public final TextView tvUnit;
  public final TextView btnCancel;
  public final TextView btnConfirm;

  /**
   * The cast needs the layout's root to be a LinearLayout; unlike most bindings here, the children
   * are found in the constructor rather than passed in.
   */
  private DialogInputWeightOrHeightBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.etInput = rootView.findViewById(R.id.et_input);
    this.tvUnit = rootView.findViewById(R.id.tv_unit);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogInputWeightOrHeightBinding inflate(LayoutInflater inflater) {
    return new DialogInputWeightOrHeightBinding(
        inflater.inflate(R.layout.dialog_input_weight_or_height, null, false));
  }
}
