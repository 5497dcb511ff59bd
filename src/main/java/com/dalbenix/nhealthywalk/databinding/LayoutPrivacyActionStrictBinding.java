package com.dalbenix.nhealthywalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding built only through this constructor; no inflate or bind is present, so callers supply
 * all views.
 */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnAgreeLogin and tvPrivacyAgreement are accepted but not stored; only the root and checkBox
     * can be reached afterward.
     */
    public LayoutPrivacyActionStrictBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.allen.library.shape.ShapeTextView btnAgreeLogin,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvPrivacyAgreement) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
