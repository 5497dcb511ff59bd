/*
 * Holds typed references to the about screen's views. The constructor is private, so inflate is
 * the only way to get an instance: it builds the layout with no parent and hands the root and four
 * children to the constructor. getRoot returns the root for the caller to place.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.whcy.healthstepmeter.R;

/** Binding for activity_about. */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final ExtraInfoLayout extraInfo;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacy, @NonNull TextView tvClearCache,
      @NonNull ExtraInfoLayout extraInfo) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvClearCache = tvClearCache;
    this.extraInfo = extraInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the layout's own detached root, which the
    // cast below needs to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_about, null, false);
    return new ActivityAboutBinding((LinearLayout) root, root.findViewById(R.id.tv_agreement),
        root.findViewById(R.id.tv_privacy), root.findViewById(R.id.tv_clear_cache),
        root.findViewById(R.id.extra_info));
  }
}
