/*
 * Holds typed references to the feedback screen's views: the content field, its count label, the
 * contact field and the submit button. The constructor is private, so inflate is the only way to
 * build one. It inflates the layout without a parent and looks each child up under the returned
 * root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.whcy.healthstepmeter.R;

/** Binding for activity_feedback. */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final TextView btnSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCount, @NonNull EditText etContact, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.etContact = etContact;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent keeps the inflated view detached, so the caller decides where getRoot goes;
    // the root is cast to LinearLayout below.
    View root = inflater.inflate(R.layout.activity_feedback, null, false);
    return new ActivityFeedbackBinding((LinearLayout) root, root.findViewById(R.id.et_content),
        root.findViewById(R.id.tv_count), root.findViewById(R.id.et_contact),
        root.findViewById(R.id.btn_submit));
  }
}
