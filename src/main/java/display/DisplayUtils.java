package display;

import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;

/** Screen measures: the status bar's height, from ImmersionBar. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }
}
