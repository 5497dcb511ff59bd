/*
 * Runs a login screen with phone and code fields plus a second login button. inflateBinding builds
 * the binding and throws if any required view id is absent. initView then pads the top bar below
 * the status bar, attaches 200L-debounced click handlers and text watchers, and fills the
 * agreement text from the view model. updateLoginButton recomputes the login and get-code controls
 * from the two fields and the view model's loginState. observeState starts a coroutine on the view
 * lifecycle scope. Every binding access checks for null first, so these methods must run while the
 * view exists.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.whcy.healthstepmeter.R;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.handlers.LoginState;
import app.ui.handlers.PhoneAndWechatClickHandler;
import app.ui.handlers.PhoneWechatLifecycleCoroutine;
import app.ui.handlers.PhoneWechatTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodel.OwnerProducer;
import viewmodel.ViewModelInitializer;

import com.allen.library.helper.ShapeBuilder;

import click.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import util.AppContext;

public final class PhoneAndWechatLoginFragment extends BaseLazyFragment<FragmentPhoneAndWechatLoginBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Holds the LoginViewModel until it is first read through getViewModel.
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread,
     * such as the main thread where fragment callbacks run.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public PhoneAndWechatLoginFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 7);
        // Nothing is created here; the ViewModelInitializer, given this fragment and the owner
        // producer, runs only on the first viewModelLazy.getValue().
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 5));
    }

    /**
     * Derives the button states from the current input. Login is enabled only when both fields are
     * non-empty: a 5-character phone and a 4-character code give canLogin true, while an empty
     * code gives false. The get-code view changes only while loginState equals LoginState.IDLE.
     */
    public static final void updateLoginButton(PhoneAndWechatLoginFragment fragment) {
        ViewBinding currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        int length = String.valueOf(((FragmentPhoneAndWechatLoginBinding) currentBinding).etPhone.getText()).length();
        boolean phoneComplete = false;
        boolean canLogin;
        if (length > 0) {
            currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            if (String.valueOf(((FragmentPhoneAndWechatLoginBinding) currentBinding).etCode.getText()).length() > 0) {
                canLogin = true;
            } else {
                canLogin = false;
            }
        } else {
            canLogin = false;
        }
        currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        ShapeTextView loginButton = ((FragmentPhoneAndWechatLoginBinding) currentBinding).btnLogin;
        ShapeBuilder shapeBuilder = loginButton.getShapeBuilder();
        // With no shape builder the colour is left unchanged; the enabled flag below is set either
        // way.
        if (shapeBuilder != null) {
            // The new solid colour takes effect only after into; orange when login is possible,
            // grey (#999999) otherwise.
            shapeBuilder.solidColor = canLogin ? Color.parseColor("#FF881E") : Color.parseColor("#999999");
            shapeBuilder.into(loginButton);
        }
        currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((FragmentPhoneAndWechatLoginBinding) currentBinding).btnLogin.setEnabled(canLogin);
        // In any other state, tvGetCode keeps its current enabled flag and text colour.
        if (Intrinsics.areEqual(fragment.getViewModel().loginState.getValue(), LoginState.IDLE)) {
            currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            // A complete phone number has 11 digits
            if (String.valueOf(((FragmentPhoneAndWechatLoginBinding) currentBinding).etPhone.getText()).length() == 11) {
                phoneComplete = true;
            }
            currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((FragmentPhoneAndWechatLoginBinding) currentBinding).tvGetCode.setEnabled(phoneComplete);
            currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentPhoneAndWechatLoginBinding loginBinding = (FragmentPhoneAndWechatLoginBinding) currentBinding;
            // Example: a 10-character phone gives phoneComplete false, so the view is disabled and
            // grey; at 11 characters it is enabled and takes the app's primaryColor.
            int color = phoneComplete ? AppContext.get().getColor(R.color.primaryColor) : Color.parseColor("#999999");
            loginBinding.tvGetCode.setTextColor(color);
        }
    }

    /**
     * Static accessor that fails with a NullPointerException from checkNotNull when binding is
     * null, instead of returning null.
     */
    public static final FragmentPhoneAndWechatLoginBinding getBinding(PhoneAndWechatLoginFragment fragment) {
        ViewBinding currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        return (FragmentPhoneAndWechatLoginBinding) currentBinding;
    }

    @Override
    public final void observeState() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle owner's scope, which is cancelled when the
        // fragment's view is destroyed rather than when the fragment itself is.
        AppUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new PhoneWechatLifecycleCoroutine(this)::invoke, 3);
    }

    @Override
    public final void initView() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentPhoneAndWechatLoginBinding loginBinding = (FragmentPhoneAndWechatLoginBinding) currentBinding;
        View topLayout = loginBinding.llTop;
        // Replaces only the top padding, status bar height plus AppUtils.dpToPx(10), so the top bar clears the
        // status bar; the other three sides keep their values.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(requireContext());
        int topPadding = AppUtils.dpToPx(10) + statusBarHeight;
        topLayout.setPadding(topLayout.getPaddingLeft(), topPadding, topLayout.getPaddingRight(), topLayout.getPaddingBottom());
        ImageView backView = loginBinding.ivBack;
        // Each click target gets its own PhoneAndWechatClickHandler with this fragment and an
        // integer key (0, 1, 3 and 4 here), and all use the same 200L debounce interval.
        ClickDebouncer.setDebouncedClick(200L, backView, new PhoneAndWechatClickHandler(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ShapeLinearLayout wechatLoginButton = ((FragmentPhoneAndWechatLoginBinding) currentBinding).btnWechatLogin;
        ClickDebouncer.setDebouncedClick(200L, wechatLoginButton, new PhoneAndWechatClickHandler(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView phoneEdit = ((FragmentPhoneAndWechatLoginBinding) currentBinding).etPhone;
        // Watchers are keyed 0 for the phone field and 1 for the code field.
        phoneEdit.addTextChangedListener(new PhoneWechatTextWatcher(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView codeEdit = ((FragmentPhoneAndWechatLoginBinding) currentBinding).etCode;
        codeEdit.addTextChangedListener(new PhoneWechatTextWatcher(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView getCodeView = ((FragmentPhoneAndWechatLoginBinding) currentBinding).tvGetCode;
        ClickDebouncer.setDebouncedClick(200L, getCodeView, new PhoneAndWechatClickHandler(this, 3));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ShapeTextView loginButton = ((FragmentPhoneAndWechatLoginBinding) currentBinding).btnLogin;
        ClickDebouncer.setDebouncedClick(200L, loginButton, new PhoneAndWechatClickHandler(this, 4));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((FragmentPhoneAndWechatLoginBinding) currentBinding).tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentPhoneAndWechatLoginBinding agreementBinding = (FragmentPhoneAndWechatLoginBinding) currentBinding;
        LoginViewModel model = getViewModel();
        Context context = requireContext();
        // The view model builds the spanned agreement text from a Context; requireContext throws
        // IllegalStateException if the fragment is not attached.
        SpannedString agreementText = model.getAgreementText(context);
        agreementBinding.tvAgreement.setText(agreementText);
    }

    @Override
    public final void initData() {}

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller owns placing the root view.
        View view = inflater.inflate(R.layout.fragment_phone_and_wechat_login, null, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // required view that is missing. Lookups run in a fixed order from btn_login to
        // tv_get_code.
        int i = R.id.btn_login;
        ShapeTextView loginButton = ViewBindings.findChildViewById(view, R.id.btn_login);
        if (loginButton != null) {
            i = R.id.btn_wechat_login;
            ShapeLinearLayout wechatLoginButton = ViewBindings.findChildViewById(view, R.id.btn_wechat_login);
            if (wechatLoginButton != null) {
                i = R.id.checkbox;
                AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox != null) {
                    i = R.id.et_code;
                    AppCompatEditText codeEdit = ViewBindings.findChildViewById(view, R.id.et_code);
                    if (codeEdit != null) {
                        i = R.id.et_phone;
                        AppCompatEditText phoneEdit = ViewBindings.findChildViewById(view,
                                R.id.et_phone);
                        if (phoneEdit != null) {
                            i = R.id.fl_code;
                            // fl_code and fl_phone are only checked for presence; they are not
                            // passed into the binding.
                            if (ViewBindings.findChildViewById(view, R.id.fl_code) != null) {
                                i = R.id.fl_phone;
                                if (ViewBindings.findChildViewById(view, R.id.fl_phone) != null) {
                                    i = R.id.iv_back;
                                    ImageView backView = ViewBindings.findChildViewById(view, R.id.iv_back);
                                    if (backView != null) {
                                        i = R.id.ll_top;
                                        LinearLayoutCompat topLayout = ViewBindings.findChildViewById(view,
                                                R.id.ll_top);
                                        if (topLayout != null) {
                                            i = R.id.tv_agreement;
                                            TextView agreementView = ViewBindings.findChildViewById(view,
                                                    R.id.tv_agreement);
                                            if (agreementView != null) {
                                                i = R.id.tv_get_code;
                                                TextView getCodeView = ViewBindings.findChildViewById(view,
                                                        R.id.tv_get_code);
                                                if (getCodeView != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root is another type fails with
                                                    // ClassCastException.
                                                    return new FragmentPhoneAndWechatLoginBinding((ConstraintLayout) view,
                                                            loginButton, wechatLoginButton, checkbox, codeEdit, phoneEdit,
                                                            backView, topLayout, agreementView, getCodeView);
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
        // Reached only when a lookup returned null; getResourceName turns i into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginViewModel getViewModel() {
        // The first call triggers creation of the view model; later calls return the same
        // instance.
        return (LoginViewModel) viewModelLazy.getValue();
    }
}
