/*
 * Runs a settings screen with three tappable rows and a banner ad. inflateBinding requires six
 * views, keeps four of them in the binding, and throws naming the first missing id. initView
 * attaches 200L-debounced SettingClickHandler instances keyed 0 to 2 to the rows, and initData
 * loads a banner into adContainer with a handler keyed 3. On every resume the status bar is reset
 * to transparent with non-dark font. As a KoinComponent it resolves dependencies from the global
 * Koin container.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.handlers.SettingClickHandler;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenix.nhealthywalk.databinding.FragmentSettingBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.whcy.healthstepmeter.R;

import ads.AdLoader;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import click.ClickDebouncer;

public final class SettingFragment extends BaseLazyFragment<FragmentSettingBinding> implements KoinComponent {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Koin getKoin() {
        // The Koin container comes from the global context, not from this fragment.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void observeState() {}

    @Override
    public final void initView() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) currentBinding;
        RelativeLayout feedLayout = settingBinding.rlFeed;
        // Keys are 0 for rl_feed, 1 for rl_about and 2 for rl_contact, all with the same 200L
        // debounce interval.
        ClickDebouncer.setDebouncedClick(200L, feedLayout, new SettingClickHandler(this, 0));
        RelativeLayout aboutLayout = settingBinding.rlAbout;
        ClickDebouncer.setDebouncedClick(200L, aboutLayout, new SettingClickHandler(this, 1));
        RelativeLayout contactLayout = settingBinding.rlContact;
        ClickDebouncer.setDebouncedClick(200L, contactLayout, new SettingClickHandler(this, 2));
    }

    @Override
    public final void initData() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FrameLayout adContainer = ((FragmentSettingBinding) currentBinding).adContainer;
        AdLoader.loadBanner(activity, adContainer, new SettingClickHandler(this, 3), 24);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_setting, null, false);
        // i tracks the id being looked up, so the exception names the first missing one; ll_root
        // and tv_title are only checked for presence.
        int i = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.ll_root;
            if (ViewBindings.findChildViewById(view, R.id.ll_root) != null) {
                i = R.id.rl_about;
                RelativeLayout aboutLayout = ViewBindings.findChildViewById(view, R.id.rl_about);
                if (aboutLayout != null) {
                    i = R.id.rl_contact;
                    RelativeLayout contactLayout = ViewBindings.findChildViewById(view, R.id.rl_contact);
                    if (contactLayout != null) {
                        i = R.id.rl_feed;
                        RelativeLayout feedLayout = ViewBindings.findChildViewById(view, R.id.rl_feed);
                        if (feedLayout != null) {
                            i = R.id.tv_title;
                            if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                // The root view must be a NestedScrollView, or the cast throws
                                // ClassCastException.
                                return new FragmentSettingBinding((NestedScrollView) view, adContainer, aboutLayout,
                                        contactLayout, feedLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Fragment requires the super.onResume call; without it, it throws
        // SuperNotCalledException.
        super.onResume();
        FragmentActivity activity = requireActivity();
        // Runs on every resume, so the transparent bar with non-dark font is applied again each
        // time this fragment returns to the foreground.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        int color = ContextCompat.getColor(activity, R.color.transparent);
        immersionBar.statusBarColorInt(color);
        immersionBar.statusBarDarkFont(false);
        // init applies the settings made above; the colour and font changes take effect only
        // through this call.
        immersionBar.init();
    }
}
