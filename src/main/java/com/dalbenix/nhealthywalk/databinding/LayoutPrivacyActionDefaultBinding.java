/*
 * Inflates the privacy action layout and returns a binding only when both required views are found
 * in it. inflate looks up btn_agree first, then privacy_link, and throws if either is absent;
 * getRoot returns the LinearLayout root for the caller to attach.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whcy.healthstepmeter.R;

/** Binding for layout_privacy_action_default: the agreement links and the agree button. */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
            @NonNull TextView privacyLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout_ attributes are not applied until a
        // caller adds it to a container.
        View rootView = inflater.inflate(R.layout.layout_privacy_action_default, null, false);
        // id is updated before each lookup so the exception below names the view that was not
        // found.
        int id = R.id.btn_agree;
        TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree != null) {
            id = R.id.privacy_link;
            TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyLink != null) {
                // The cast depends on the layout's root being a LinearLayout; any other root
                // throws ClassCastException here.
                return new LayoutPrivacyActionDefaultBinding((LinearLayout) rootView, btnAgree, privacyLink);
            }
        }
        // Reached only when a lookup returned null. For example, if privacy_link is missing, id
        // still holds R.id.privacy_link and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
