/*
 * Holds the phone login screen's views: phone and code entries, the send-code and login buttons,
 * and the top bar with a back icon. The caller passes every view to the public constructor, which
 * stores each one as given. getRoot returns the root as a View.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for fragment_phone_login; PhoneLoginFragment looks its views up.
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final ShapeTextView btnSendCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * btnLogin and btnSendCode share a type, as do editPhone and editVerifyCode, so only the
   * argument order keeps each pair apart.
   */
  public FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnLogin, @NonNull ShapeTextView btnSendCode,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editVerifyCode,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.editPhone = editPhone;
    this.editVerifyCode = editVerifyCode;
    this.ivBack = ivBack;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
