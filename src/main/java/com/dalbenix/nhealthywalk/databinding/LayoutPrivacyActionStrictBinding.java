/*
 * Inflates layout_privacy_action_strict and exposes the agree button, the consent check box and
 * the agreement text view as btnAgree, checkBox and privacyLink. The lookups run through nested
 * ifs in the order btn_agree_login, check_box, tv_privacy_agreement. id is updated before each
 * lookup, so on failure it still holds the id that was not found.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

/**
 * Binding for layout_privacy_action_strict: the agree button, the consent check box and the
 * agreement links.
 */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    @NonNull
    public final com.allen.library.shape.ShapeTextView btnAgree;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Holds the tv_privacy_agreement view found during inflate.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyLink;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnAgreeLogin and tvPrivacyAgreement are kept as btnAgree and privacyLink, the names the
     * default action binding uses too.
     */
    public LayoutPrivacyActionStrictBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.allen.library.shape.ShapeTextView btnAgreeLogin,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvPrivacyAgreement) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.btnAgree = btnAgreeLogin;
        this.privacyLink = tvPrivacyAgreement;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyActionStrictBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_privacy_action_strict, null, false);
        // id is set before each lookup rather than in a failure branch; for example, if check_box
        // is absent, id is already R.id.check_box when control falls out of the ifs to the throw.
        int id = R.id.btn_agree_login;
        com.allen.library.shape.ShapeTextView btnAgreeLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnAgreeLogin != null) {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.tv_privacy_agreement;
                androidx.appcompat.widget.AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
                if (tvPrivacyAgreement != null) {
                    // The arguments follow the constructor's order of root, button, check box and
                    // text view; the constructor stores the button as btnAgree and the text as
                    // privacyLink.
                    return new LayoutPrivacyActionStrictBinding((ConstraintLayout) rootView, btnAgreeLogin, checkBox, tvPrivacyAgreement);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
