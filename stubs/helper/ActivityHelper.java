/*
 * Stand-in for the maker's ActivityHelper, which isn't served and which nothing in the app
 * describes: start() opens its plain placeholder screen, Page.
 */
package helper;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        activity.startActivity(new Intent(activity, Page.class));
    }

    public static final class Page extends AppCompatActivity {
    }
}
