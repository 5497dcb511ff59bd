/*
 * Shows the user info screen. inflateBinding inflates the layout and checks each required child
 * view, throwing with the first missing ID. initView pads the root below the status bar, attaches
 * debounced handlers to the back, logout and exit controls, and then starts
 * UserInfoLaunchCoroutine in the activity's lifecycle scope. loadAvatar puts the app logo into the
 * head image, and the view model is created lazily on first access.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.whcy.healthstepmeter.R;

import coil.Coil;
import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodel.ActivityInitializer;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;

import app.ui.handlers.LogoutDialogHandler;
import app.ui.handlers.UserInfoBindingHandler;
import app.ui.handlers.UserInfoLaunchCoroutine;

import coil.request.ImageRequest;

import com.gyf.immersionbar.ImmersionBar;

import click.ClickDebouncer;
import util.AppUtils;

public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    /**
     * With LazyThreadSafetyMode.NONE the view model is built without locking on the first
     * getValue, so that first read must come from one thread.
     */
    public final Lazy<UserProfileViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this, 5));


    /**
     * Zero serves as the third AppUtils.launch argument and as the first LogoutDialogHandler
     * argument for the logout button, while the back button passes 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public UserInfoActivity() {
    }

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Each ID is checked in turn, and hash keeps the ID currently being checked so a failure
        // can name it.
        View inflate = inflater.inflate(
                R.layout.activity_user_info,
                null,
                false
        );
        int hash = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, hash);
        if (ivBack != null) {
            hash = R.id.iv_head;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, hash);
            if (imageFilterView != null) {
                hash = R.id.rl_top;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, hash);
                if (relativeLayout != null) {
                    hash = R.id.tv_exit;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, hash);
                    if (shapeTextView != null) {
                        hash = R.id.tv_loginout;
                        ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, hash);
                        if (shapeTextView2 != null) {
                            hash = R.id.tv_nike_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, hash);
                            if (textView != null) {
                                hash = R.id.tv_user_phone;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, hash);
                                if (textView2 != null) {
                                    // Seven IDs are required here, but tv_user_phone is checked
                                    // and then not passed on; the root is cast to LinearLayout, so
                                    // the layout's top element must be one.
                                    return new ActivityUserInfoBinding(
                                            (LinearLayout) inflate,
                                            ivBack,
                                            imageFilterView,
                                            relativeLayout,
                                            shapeTextView,
                                            shapeTextView2,
                                            textView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // hash still holds the first ID whose lookup returned null, and the message is the prefix
        // followed by that resource's full name.
        String resourceName = inflate.getResources().getResourceName(hash);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        LinearLayout root = getBinding().getRoot();
        // Here the whole root is padded by the status bar height plus 10 dp, keeping the other
        // three padding values as they were.
        root.setPadding(
                root.getPaddingLeft(),
                ImmersionBar.getStatusBarHeight(this) + AppUtils.dpToPx(10),
                root.getPaddingRight(),
                root.getPaddingBottom()
        );

        ImageView ivBack = getBinding().ivBack;
        ClickDebouncer.setDebouncedClick(
                200L,
                ivBack,
                new LogoutDialogHandler(1, this)
        );

        ShapeTextView btnOut = getBinding().tvLoginout;
        ClickDebouncer.setDebouncedClick(
                200L,
                btnOut,
                new LogoutDialogHandler(DEFAULT_VALUE, this)
        );

        // The exit button's handler gets the binding as well as the activity, unlike the two
        // LogoutDialogHandler instances above.
        ShapeTextView deleteAuth = getBinding().tvExit;
        ClickDebouncer.setDebouncedClick(
                200L,
                deleteAuth,
                new UserInfoBindingHandler(1, this, getBinding())
        );
        // Launched after the listeners are set; the activity's lifecycle scope cancels this
        // coroutine when the activity is destroyed.
        AppUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                DEFAULT_VALUE,
                new UserInfoLaunchCoroutine(this, null),
                3
        );
    }

    /**
     * Loads the bundled logo resource, not a user-supplied image, into ivHead through Coil's
     * shared loader; enqueue returns without waiting for the image.
     */
    public final void loadAvatar() {
        ImageFilterView imageFilterView = getBinding().ivHead;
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
