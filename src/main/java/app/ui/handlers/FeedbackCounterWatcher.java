package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;

/**
 * Shows the feedback text's length against 500 in a counter view and asks the activity to re-check
 * its submit state after each completed edit.
 */
public final class FeedbackCounterWatcher implements TextWatcher {
    public final FeedbackActivity activity;
    public final TextView counterView;

    public FeedbackCounterWatcher(TextView textView, FeedbackActivity feedbackActivity) {
        this.counterView = textView;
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
        // A null Editable skips both the counter update and the submit refresh.
        if (s != null) {
            TextView textView = this.counterView;
            // The counter view may be null, and then only the submit state is refreshed.
            if (textView != null) {
                // For example, 37 characters shows "37/500". The 500 is display text only, and
                // nothing here limits the input.
                textView.setText(s.length() + "/500");
            }
            FeedbackActivity.refreshSubmitState(this.activity);
        }
    }
}
