package clicks;

import android.app.Activity;
import android.view.View;

/** Click actions on an activity's views: 16 closes the activity. */
public final class ViewClickListener implements View.OnClickListener {
    private final Activity activity;

    public ViewClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click finishes the activity. finish only requests the close, and the activity
        // still runs its pause and destroy callbacks.
        activity.finish();
    }
}
