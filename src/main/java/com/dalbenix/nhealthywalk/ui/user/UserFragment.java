/*
 * Runs the user settings page. inflateBinding inflates the layout and checks every required child
 * view by ID, failing with the first ID it cannot find. initView then pads the top content below
 * the status bar and starts a coroutine tied to the view's lifecycle. It also attaches debounced
 * click handlers to the history, feedback, clear-cache, about, logout and cancel-account rows.
 * loadAd and loadAvatar fill the ad container and the head image, while the constructor reads
 * region-specific Koin properties and sets up the view model and a service lazily.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import initializers.LazyInitializer;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.whcy.healthstepmeter.R;

import coil.Coil;
import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdLoader;


import viewmodel.ViewModelInitializer;
import viewmodel.OwnerProducer;

import app.ui.handlers.ClickAction;
import app.ui.handlers.UserFragmentHandler;
import app.ui.handlers.UserProfileRefreshCoroutine;
import app.ui.handlers.ServiceLazyInitializer;
import app.ui.handlers.UserFragmentLaunchCoroutine;

import coil.request.ImageRequest;

import org.koin.core.component.KoinComponent;

import click.ClickDebouncer;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import region.RegionConfig;

import privacy.ClearCacheAction;

import com.gyf.immersionbar.ImmersionBar;
import kotlin.Unit;
import util.LogoffHelper;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import util.AppUtils;

/**
 * Implementing KoinComponent means getKoin below must supply the container; it returns the global
 * Koin instance, the same one the constructor reads properties from.
 */
public final class UserFragment extends BaseLazyFragment<FragmentUserBinding> implements KoinComponent {
    /**
     * The same zero is passed as the third argument of every AppUtils.launch call here, as the int
     * argument of the history handler, and as the start value of pageIndex, so changing it changes
     * all of these at once.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built by ServiceLazyInitializer.INSTANCE with the one-argument LazyKt.lazy, whose mode in
     * Kotlin is synchronized, so concurrent first reads run the initializer once.
     */
    public final Lazy lazyDelegate;

    /**
     * LazyThreadSafetyMode.NONE gives no locking, so the first getValue must not race between
     * threads; the view model is only created on that first read, not in the constructor.
     */
    public final Lazy<UserProfileViewModel> viewModel;
    public int pageIndex = DEFAULT_VALUE;

    public UserFragment() {
        // The region config is held only in this local lazy; the getValue call two lines below
        // forces it during construction, so the region must already be resolvable when the
        // fragment is instantiated.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 7));
        // The concatenated strings are discarded
        String policyUrl = (String) GlobalContext.INSTANCE.get().getProperty("policyUrl");
        policyUrl.concat(((RegionConfig) lazy.getValue()).getCode());
        String serviceUrl = (String) GlobalContext.INSTANCE.get().getProperty("serviceUrl");
        serviceUrl.concat(((RegionConfig) lazy.getValue()).getCode());

        // modelSupplier is captured by ViewModelInitializer and only used when viewModel is first
        // read, so nothing owner-related runs here.
        OwnerProducer modelSupplier = new OwnerProducer(this,9);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, modelSupplier, 7));
        this.lazyDelegate = LazyKt.lazy(ServiceLazyInitializer.INSTANCE);

    }

    /**
     * Static accessor that casts the base class's generic binding field to FragmentUserBinding for
     * code that holds a UserFragment; it returns whatever the field holds at call time.
     */
    public static final FragmentUserBinding getBinding(UserFragment fragment) {
        ViewBinding binding = fragment.binding;
        return (FragmentUserBinding) binding;
    }

    /**
     * Left empty; all setup for this page happens in initView.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // Only llRoot is padded, not the whole binding root, and its left, right and bottom
        // padding are kept. For example, a 72 px status bar at density 3 gives 72 + 30 = 102 px of
        // top padding.
        View statusBar = ((FragmentUserBinding) this.binding).llRoot;
        statusBar.setPadding(
                statusBar.getPaddingLeft(),
                ImmersionBar.getStatusBarHeight(requireContext()) + AppUtils.dpToPx(10),
                statusBar.getPaddingRight(),
                statusBar.getPaddingBottom()
        );
        // The scope comes from getViewLifecycleOwner rather than the fragment, so the coroutine is
        // cancelled when the view is destroyed even if the fragment instance lives on.
        AppUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                null,
                DEFAULT_VALUE,
                new UserFragmentLaunchCoroutine(this, null),
                3
        );

        // One binding reference is reused for every row; each row goes through ClickDebouncer with
        // the same 200L argument, and UserFragmentHandler is reused with the ints 0, 1, 2 and 16
        // for history, feedback, about and cancel account.
        FragmentUserBinding findBinding = (FragmentUserBinding) this.binding;
        RelativeLayout historyInfo = findBinding.rlHistory;
        ClickDebouncer.setDebouncedClick(
                200L,
                historyInfo,
                new UserFragmentHandler(this, DEFAULT_VALUE)
        );

        ShapeRelativeLayout feedbackLayout = findBinding.rlFeedback;
        ClickDebouncer.setDebouncedClick(
                200L,
                feedbackLayout,
                new UserFragmentHandler(this, 1)
        );

        // Unlike the other rows, the clear-cache action is given the binding as well as the
        // fragment, so it can reach the page's views directly.
        RelativeLayout clearCache = findBinding.rlClear;
        ClickDebouncer.setDebouncedClick(
                200L,
                clearCache,
                new ClearCacheAction(13, this, findBinding)
        );

        RelativeLayout aboutUser = findBinding.rlAbout;
        ClickDebouncer.setDebouncedClick(
                200L,
                aboutUser,
                new UserFragmentHandler(this, 2)
        );

        // Log out: the nickname's ClickAction 10 clicks this button too.
        ClickDebouncer.setDebouncedClick(200L, findBinding.btnLogout, view -> {
            // The refresh coroutine is launched in the view lifecycle scope, so leaving the page
            // cancels it; Unit.INSTANCE is returned because the listener is a Kotlin function
            // type.
            AppUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, DEFAULT_VALUE,
                    new UserProfileRefreshCoroutine(this, null), 3);
            return Unit.INSTANCE;
        });
        // Cancel account: confirmed when logged in, else the cancel-account screen.
        ClickDebouncer.setDebouncedClick(200L, findBinding.root.findViewById(R.id.btn_logoff), view -> {
            // btn_logoff is not among the views passed to FragmentUserBinding, so the enclosing
            // call looks it up on the root by ID; inflateBinding has already checked that this ID
            // exists.
            LogoffHelper.check(requireContext(), new UserFragmentHandler(this, 16));
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the global Koin container, which must already be started or the constructor's
     * property reads fail first.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // loadAd may only run while it is attached.
        FragmentActivity requireActivity = requireActivity();
        CardView cardView = ((FragmentUserBinding) this.binding).adContainer;
        // The banner is placed in the adContainer card; the ClickAction and the value 24 are
        // passed through unchanged to AdLoader.
        AdLoader.loadBanner(
                requireActivity,
                cardView,
                new ClickAction(this, 8),
                24
        );
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflating with a null parent and attachToParent false leaves attaching the view to the
        // base class. Each ID is checked in turn, and hash always holds the ID being checked, so
        // the error can name it.
        View inflate = inflater.inflate(
                R.layout.fragment_user,
                null,
                false
        );
        int hash = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(inflate, hash);
        if (adContainer != null) {
            hash = R.id.btn_logoff;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
            if (relativeLayout != null) {
                hash = R.id.btn_logout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                if (relativeLayout2 != null) {
                    hash = R.id.iv_head;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, hash);
                    if (imageFilterView != null) {
                        hash = R.id.ll_root;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, hash);
                        if (linearLayoutCompat != null) {
                            hash = R.id.ll_user_account;
                            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, hash);
                            if (shapeLinearLayout != null) {
                                hash = R.id.rl_about;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                if (relativeLayout3 != null) {
                                    hash = R.id.rl_agreement;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                    if (relativeLayout4 != null) {
                                        hash = R.id.rl_clear;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                        if (relativeLayout5 != null) {
                                            hash = R.id.rl_feedback;
                                            ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                            if (shapeRelativeLayout != null) {
                                                hash = R.id.rl_history;
                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                                if (relativeLayout6 != null) {
                                                    hash = R.id.rl_privacy;
                                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                                    if (relativeLayout7 != null) {
                                                        hash = R.id.rl_service;
                                                        ShapeRelativeLayout shapeRelativeLayout2 = (ShapeRelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                                                        if (shapeRelativeLayout2 != null) {
                                                            hash = R.id.sll_contact;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, hash);
                                                            if (linearLayout != null) {
                                                                hash = R.id.sll_service;
                                                                ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, hash);
                                                                if (shapeLinearLayout2 != null) {
                                                                    hash = R.id.tv_nike_name;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                                    if (textView != null) {
                                                                        hash = R.id.tv_tips;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                                        if (textView2 != null) {
                                                                            hash = R.id.tv_title;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                                            if (textView4 != null) {
                                                                                hash = R.id.tv_user_name;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                                                                if (textView3 != null) {
                                                                                    // All 19 IDs above must exist even though only nine
                                                                                    // of the found views go into the binding; the root
                                                                                    // is cast to ConstraintLayout, so the layout's top
                                                                                    // element must be one.
                                                                                    return new FragmentUserBinding(
                                                                                            (ConstraintLayout) inflate,
                                                                                            adContainer,
                                                                                            imageFilterView,
                                                                                            linearLayoutCompat,
                                                                                            relativeLayout3,
                                                                                            relativeLayout5,
                                                                                            shapeRelativeLayout,
                                                                                            relativeLayout6,
                                                                                            textView,
                                                                                            textView2
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The nesting stops at the first null, so hash is the missing ID. For example, if rl_clear
        // is absent, hash equals R.id.rl_clear and the message is the prefix followed by that
        // resource's full name.
        String resourceName = inflate.getResources().getResourceName(hash);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Puts the bundled app logo into the head image through Coil's shared loader for that context;
     * enqueue returns at once and the image appears when the request finishes.
     */
    public final void loadAvatar() {
        ImageFilterView imageFilterView = ((FragmentUserBinding) this.binding).ivHead;
        // The drawable resource ID is boxed because ImageRequest.Builder.data takes an object, and
        // Coil treats an Integer as a resource ID.
        Integer valueOf = R.drawable.icon_app_logo;
        ImageLoader requestManager = Coil.imageLoader(
                imageFilterView.getContext()
        );
        ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
        builder.data(valueOf);
        builder.target(imageFilterView);
        ImageRequest request = builder.build();
        requestManager.enqueue(request);
    }
}
