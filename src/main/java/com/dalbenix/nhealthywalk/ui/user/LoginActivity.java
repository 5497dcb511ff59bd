/*
 * Places the chosen login fragment in the content root once, then starts a coroutine on the
 * activity's lifecycle scope.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;


import app.ui.handlers.LoginLaunchCoroutine;
import util.AppUtils;

/**
 * The login screen: PhoneAndWechatLoginFragment, or PhoneLoginFragment when started with
 * EXTRA_PHONE_LOGIN set. LoginLaunchCoroutine finishes it once a user is logged in.
 */
public final class LoginActivity extends AppCompatActivity {
    public static final String EXTRA_PHONE_LOGIN = "phone_login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation, the fragment manager restores the fragment
        // already shown, and replacing it would discard its state.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getBooleanExtra(EXTRA_PHONE_LOGIN, false)
                    ? new PhoneLoginFragment() : new PhoneAndWechatLoginFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
        // Launched on every onCreate, including after recreation; the lifecycle scope cancels it
        // when the activity is destroyed.
        AppUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoginLaunchCoroutine(this, null), 3);
    }
}
