package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Date text. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The time in millis as text in the pattern; message names the value if it were null. */
    public static String format(long millis, String pattern, String message) {
        // A new formatter is made on each call, so callers on different threads share nothing. The
        // device locale applies.
        String text = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
        // message only ends up in the exception thrown if text were null.
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }
}
