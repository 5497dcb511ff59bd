package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;

/**
 * Re-checks the feedback activity's submit state after every completed edit; the two earlier
 * callbacks stay empty, so partial changes are ignored.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Unlike the counter watcher, this runs even when the Editable is null.
        FeedbackActivity.refreshSubmitState(this.activity);
    }
}
