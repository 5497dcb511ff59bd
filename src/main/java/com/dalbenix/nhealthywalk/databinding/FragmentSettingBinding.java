/*
 * Holds the setting tab's views: a scrolling root, an ad container and three rows for about,
 * contact and feedback. The caller passes each view to the public constructor. getRoot returns the
 * scroll view with its own type.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_setting; SettingFragment looks its views up. */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlFeed;

  /**
   * The three rows share one type, so the argument order alone keeps them apart.
   */
  public FragmentSettingBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlFeed) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.rlAbout = rlAbout;
    this.rlContact = rlContact;
    this.rlFeed = rlFeed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
