/*
 * Holds the views of the login screen that offers both a phone-code login and a WeChat login.
 * These are the phone and code entries, a get-code label, the login button, the WeChat button, the
 * agreement checkbox with its text, and the top bar with a back icon. The caller finds all ten
 * views and passes them to the public constructor; nothing here inflates or checks them, and
 * getRoot returns the root as a View.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding for fragment_phone_and_wechat_login; PhoneAndWechatLoginFragment looks its views up.
 */
public final class FragmentPhoneAndWechatLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final ShapeLinearLayout btnWechatLogin;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  /**
   * etCode and etPhone share a type, as do tvAgreement and tvGetCode, so swapped arguments still
   * compile; keep them in field order.
   */
  public FragmentPhoneAndWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnLogin, @NonNull ShapeLinearLayout btnWechatLogin,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llTop, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
