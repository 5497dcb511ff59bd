/*
 * initView attaches watchers to both text fields and a debounced submit handler, and initData sets
 * the submit button's starting state. refreshSubmitState is static and takes the activity, so code
 * outside the instance can re-check the button. submit reads both trimmed fields, passes them to
 * the Repository from Koin, clears the fields and shows the success dialog.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivityFeedbackBinding;
import com.dalbenix.nhealthywalk.dialog.FeedbackSubmitSuccessDialog;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import org.koin.java.KoinJavaComponent;

import app.ui.handlers.FeedbackCounterWatcher;
import app.ui.handlers.FeedbackTextWatcher;
import click.ClickDebouncer;
import data.Repository;
import kotlin.Unit;

/**
 * Feedback screen: the feedback text (up to 500 characters, counted) and a contact; submit is
 * enabled while both are filled, sends them to the server and shows the success dialog.
 */
public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ActivityFeedbackBinding binding = getBinding();
        binding.etContent.addTextChangedListener(new FeedbackCounterWatcher(binding.tvCount, this));
        binding.etContact.addTextChangedListener(new FeedbackTextWatcher(this));
        // submit runs only through this click, and a disabled button receives no clicks, so both
        // fields hold text whenever it runs.
        ClickDebouncer.setDebouncedClick(binding.btnSubmit, view -> {
            submit();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initData() {
        // With both fields empty at start, this leaves submit disabled until both hold text.
        refreshSubmitState(this);
    }

    /** Enables submit only while both the feedback and the contact hold text. */
    public static void refreshSubmitState(FeedbackActivity activity) {
        ActivityFeedbackBinding binding = activity.getBinding();
        // Trimmed text is compared, so a field of only spaces counts as empty; for example,
        // content "ok" with contact " " keeps submit disabled.
        binding.btnSubmit.setEnabled(!text(binding.etContent).isEmpty() && !text(binding.etContact).isEmpty());
    }

    private static String text(android.widget.EditText field) {
        return field.getText().toString().trim();
    }

    private void submit() {
        ActivityFeedbackBinding binding = getBinding();
        // The Repository is fetched from Koin on each submit rather than held by the activity.
        Repository repository = KoinJavaComponent.get(Repository.class);
        // The return value of submitFeedback is not checked; the fields are cleared and the
        // success dialog shown as soon as the call returns.
        repository.submitFeedback(text(binding.etContent), text(binding.etContact));
        binding.etContent.setText("");
        binding.etContact.setText("");
        new FeedbackSubmitSuccessDialog().show(getSupportFragmentManager(), "FeedbackSubmitSuccessDialog");
    }
}
