package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment;

/**
 * Updates the login button on the phone-and-WeChat login fragment after each completed edit of the
 * watched field, through the fragment's static updateLoginButton.
 */
public final class PhoneWechatTextWatcher implements TextWatcher {
    /**
     * Both branches of afterTextChanged make the same call, so the value does not change what
     * happens.
     */
    public final int variant;
    public final PhoneAndWechatLoginFragment fragment;

    public PhoneWechatTextWatcher(PhoneAndWechatLoginFragment phoneAndWechatLoginFragment, int variant) {
        this.variant = variant;
        this.fragment = phoneAndWechatLoginFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // The Editable is not read; the fragment re-reads its own inputs when it updates the
        // button.
        switch (this.variant) {
            case 0:
                PhoneAndWechatLoginFragment.updateLoginButton(this.fragment);
                return;
            default:
                PhoneAndWechatLoginFragment.updateLoginButton(this.fragment);
                return;
        }
    }
}
