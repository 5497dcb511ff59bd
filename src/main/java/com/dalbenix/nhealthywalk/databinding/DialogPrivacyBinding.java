/*
 * Binds the privacy dialog. inflate builds the layout detached, then looks up the title, the
 * content text, the action container and the disagree button in that order. Each lookup runs only
 * after the one before it has succeeded. The id variable holds the id of the lookup in progress,
 * so when one fails, the single throw at the end names that view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.whcy.healthstepmeter.R;

/** Binding for dialog_privacy: title, content, the container of the action layout, disagree. */
public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final QMUISpanTouchFixTextView content;
    @NonNull
    public final FrameLayout privacyActionContainer;
    @NonNull
    public final TextView btnDisagree;

    public DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
            @NonNull QMUISpanTouchFixTextView content, @NonNull FrameLayout privacyActionContainer,
            @NonNull TextView btnDisagree) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.privacyActionContainer = privacyActionContainer;
        this.btnDisagree = btnDisagree;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_privacy, null, false);
        // Setting the title's id first means that a missing title is the view reported if the
        // first lookup fails.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.content;
            QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.privacy_action_container;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.btn_disagree;
                    TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
                    if (btnDisagree != null) {
                        // Reached only when all four lookups found a view; the root is cast to
                        // FrameLayout, so the layout's root must be one.
                        return new DialogPrivacyBinding((FrameLayout) rootView, title, content, container, btnDisagree);
                    }
                }
            }
        }
        // The message carries the resource name rather than the number, for example one ending in
        // id/btn_disagree when only the button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
