/*
 * Runs a phone and verification-code login screen. inflateBinding looks up seven required views in
 * a fixed order and throws, naming the first one that is absent. initView pads the top bar below
 * the status bar and attaches 200L-debounced click handlers to back, send-code and login. It then
 * adds watchers to both fields, calls checkInputs once and launches PhoneLoginRepeatCoroutine on
 * the view lifecycle scope. observeState and initData do nothing, so initView starts the only
 * coroutine here.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.whcy.healthstepmeter.R;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.handlers.PhoneLoginClickHandler;
import app.ui.handlers.PhoneLoginRepeatCoroutine;
import app.ui.handlers.PhoneLoginTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodel.OwnerProducer;
import viewmodel.ViewModelInitializer;

import click.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class PhoneLoginFragment extends BaseLazyFragment<FragmentPhoneLoginBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Lazily holds the LoginViewModel; LazyThreadSafetyMode.NONE takes no lock, so the first
     * access must come from one thread.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public PhoneLoginFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 8);
        // Nothing is built here; the ViewModelInitializer runs on the first getViewModel call.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 6));
    }

    /**
     * Throws via checkNotNull when binding is null, rather than returning null.
     */
    public static final FragmentPhoneLoginBinding getBinding(PhoneLoginFragment fragment) {
        ViewBinding currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        return (FragmentPhoneLoginBinding) currentBinding;
    }

    @Override
    public final void observeState() {}

    @Override
    public final void initView() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentPhoneLoginBinding loginBinding = (FragmentPhoneLoginBinding) currentBinding;
        View topLayout = loginBinding.llTop;
        int statusBarHeight = ImmersionBar.getStatusBarHeight(requireContext());
        // Replaces only the top padding, status bar height plus AppUtils.dpToPx(10), so the top bar clears the
        // status bar.
        int topPadding = AppUtils.dpToPx(10) + statusBarHeight;
        topLayout.setPadding(topLayout.getPaddingLeft(), topPadding, topLayout.getPaddingRight(), topLayout.getPaddingBottom());
        ImageView backView = loginBinding.ivBack;
        // Click handlers are keyed 0 for back, 1 for send-code and 2 for login, each with a 200L
        // debounce interval.
        ClickDebouncer.setDebouncedClick(200L, backView, new PhoneLoginClickHandler(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView phoneEdit = ((FragmentPhoneLoginBinding) currentBinding).editPhone;
        // Watcher key 0 is for the phone field and key 1 for the verification-code field.
        phoneEdit.addTextChangedListener(new PhoneLoginTextWatcher(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView verifyCodeEdit = ((FragmentPhoneLoginBinding) currentBinding).editVerifyCode;
        verifyCodeEdit.addTextChangedListener(new PhoneLoginTextWatcher(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ShapeTextView sendCodeButton = ((FragmentPhoneLoginBinding) currentBinding).btnSendCode;
        ClickDebouncer.setDebouncedClick(200L, sendCodeButton, new PhoneLoginClickHandler(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ShapeTextView loginButton = ((FragmentPhoneLoginBinding) currentBinding).btnLogin;
        ClickDebouncer.setDebouncedClick(200L, loginButton, new PhoneLoginClickHandler(this, 2));
        // Runs after both watchers are attached and before the coroutine starts, and needs binding
        // to be set.
        checkInputs();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Launched in the view lifecycle owner's scope, so it is cancelled when the fragment's
        // view is destroyed.
        AppUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new PhoneLoginRepeatCoroutine(this)::run, 3);
    }

    @Override
    public final void initData() {}

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_phone_login, null, false);
        // i tracks the id being looked up, so the exception names the first missing view;
        // label_title is only checked for presence, not stored.
        int i = R.id.btn_login;
        ShapeTextView loginButton = ViewBindings.findChildViewById(view, R.id.btn_login);
        if (loginButton != null) {
            i = R.id.btn_send_code;
            ShapeTextView sendCodeButton = ViewBindings.findChildViewById(view, R.id.btn_send_code);
            if (sendCodeButton != null) {
                i = R.id.edit_phone;
                AppCompatEditText phoneEdit = ViewBindings.findChildViewById(view, R.id.edit_phone);
                if (phoneEdit != null) {
                    i = R.id.edit_verify_code;
                    AppCompatEditText verifyCodeEdit = ViewBindings.findChildViewById(view,
                            R.id.edit_verify_code);
                    if (verifyCodeEdit != null) {
                        i = R.id.iv_back;
                        ImageView backView = ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (backView != null) {
                            i = R.id.label_title;
                            if (ViewBindings.findChildViewById(view, R.id.label_title) != null) {
                                i = R.id.ll_top;
                                LinearLayoutCompat topLayout = ViewBindings.findChildViewById(view,
                                        R.id.ll_top);
                                if (topLayout != null) {
                                    // The root must be a ConstraintLayout, or the cast throws
                                    // ClassCastException.
                                    return new FragmentPhoneLoginBinding((ConstraintLayout) view, loginButton,
                                            sendCodeButton, phoneEdit, verifyCodeEdit, backView, topLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached only if a lookup returned null; the full resource name of i goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    /**
     * A null text from either field is skipped, while a null binding throws from checkNotNull.
     */
    public final void checkInputs() {
        // Both input lengths are read, but the results are not used
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CharSequence phoneText = ((FragmentPhoneLoginBinding) currentBinding).editPhone.getText();
        if (phoneText != null) {
            phoneText.length();
        }
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CharSequence verifyCodeText = ((FragmentPhoneLoginBinding) currentBinding).editVerifyCode.getText();
        if (verifyCodeText != null) {
            verifyCodeText.length();
        }
    }
}
