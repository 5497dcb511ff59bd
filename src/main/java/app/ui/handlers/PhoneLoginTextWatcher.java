package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

/**
 * Calls checkInputs on the phone-login fragment whenever the watched text changes. It reacts in
 * onTextChanged, during the edit, while the callback that runs after the edit is left empty.
 */
public final class PhoneLoginTextWatcher implements TextWatcher {
    /**
     * Both branches of onTextChanged call the same method, so every value gives the same
     * behaviour; only the instances differ.
     */
    public final int variant;
    public final PhoneLoginFragment fragment;

    public PhoneLoginTextWatcher(PhoneLoginFragment phoneLoginFragment, int variant) {
        this.variant = variant;
        this.fragment = phoneLoginFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Whatever the variant, this gives one checkInputs call per text change.
        switch (this.variant) {
            case 0:
                {
                    this.fragment.checkInputs();
                    return;
                }
            default:
                {
                    this.fragment.checkInputs();
                    return;
                }
        }
    }
}
