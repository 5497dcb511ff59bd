/*
 * Stand-in for the maker's ad SDK (full-screen and banner ads). No ad network can be reached
 * here: a full-screen ad is reported closed at once, and a banner is a plain placeholder view.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoader {
    /** What a full-screen ad reports back. */
    public interface AdListener {
        void onAdClosed();
    }

    private AdLoader() {
    }

    /** Shows a full-screen ad of the given type; the stand-in reports it closed at once. */
    public static void loadAd(int type, Activity activity, Object options, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
        }
    }

    /** Fills the container with a banner placeholder, then tells the listener it is shown. */
    public static void loadBanner(Activity activity, ViewGroup container, Function1<Object, Unit> listener, int flags) {
        TextView banner = new TextView(activity);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.DKGRAY);
        banner.setBackgroundColor(Color.parseColor("#EEEEEE"));
        banner.setMinHeight((int) (60 * activity.getResources().getDisplayMetrics().density));
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.invoke(banner);
        }
    }
}
