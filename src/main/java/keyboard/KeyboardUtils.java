package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token is used, so a detached view hides nothing. Flag 0 hides the
        // keyboard however it was shown.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
