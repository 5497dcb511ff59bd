/*
 * Subclasses supply a binding for the dialog's view and fill it in two steps once the view exists.
 * Each time the dialog starts, the window background is made transparent and the window is sized
 * to getDialogWidth wide and to its content high.
 */
package com.dalbenix.nhealthywalk.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** Dialog whose content is a view binding: createBinding, then setupViews and setupListeners. */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    /**
     * Assigned in onCreateView and null before then.
     */
    public VB binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater);

    public abstract void setupViews();

    public abstract void setupListeners();

    /** The window width in pixels, or a LayoutParams constant. */
    public int getDialogWidth() {
        // Subclasses may return pixels instead; for example, 300 × density gives 900 px at density
        // 3.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) createBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs before setupListeners, so listeners are attached to views that are
        // already filled in.
        setupViews();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used embedded instead of as a dialog, and the
        // window step is skipped in that case.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Replaces the theme's window background, so only the layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Done in onStart, after the dialog's window exists. The height always wraps the
            // content.
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
