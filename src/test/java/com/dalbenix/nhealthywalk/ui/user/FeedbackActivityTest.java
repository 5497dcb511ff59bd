/*
 * Fills in FeedbackActivity's two fields and checks the rules for enabling submit: content must
 * have text and the contact must not be blank. It also checks that the counter shows typed
 * characters out of 500, and that a submit reaches the ApiService bound in Koin as a
 * content/contact pair. After the submit, a non-cancelable FeedbackSubmitSuccessDialog is found by
 * its tag and closes on its confirm button.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dalbenix.nhealthywalk.databinding.ActivityFeedbackBinding;
import com.dalbenix.nhealthywalk.dialog.FeedbackSubmitSuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import api.ApiService;
import kotlin.Pair;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void feedbackCountsAndIsSentOnlyWhenFilled() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = activity.getBinding();
        assertFalse(binding.btnSubmit.isEnabled());

        binding.etContent.setText("计步不准");
        // The counter counts characters, so the four-character content gives "4/500".
        assertEquals("4/500", binding.tvCount.getText().toString());
        assertFalse(binding.btnSubmit.isEnabled());
        // A contact of only spaces counts as empty, so the button stays disabled.
        binding.etContact.setText("  ");
        assertFalse(binding.btnSubmit.isEnabled());
        binding.etContact.setText("13800000000");
        assertTrue(binding.btnSubmit.isEnabled());

        binding.btnSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // The ApiService resolved from Koin is a LocalServer here, which keeps each feedback it
        // receives as a pair.
        LocalServer server = (LocalServer) KoinJavaComponent.get(ApiService.class);
        assertEquals(Collections.singletonList(new Pair<>("计步不准", "13800000000")), server.getFeedbacks());
        // Submitting disables the button again.
        assertFalse(binding.btnSubmit.isEnabled());

        FeedbackSubmitSuccessDialog success = (FeedbackSubmitSuccessDialog)
                activity.getSupportFragmentManager().findFragmentByTag("FeedbackSubmitSuccessDialog");
        // The Dialog is kept before confirming so its showing state can still be checked after the
        // fragment dismisses it.
        Dialog dialog = success.getDialog();
        assertFalse(success.isCancelable());
        success.binding.btrConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
