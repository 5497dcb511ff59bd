package date;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Date helpers. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Formats the time (ms) with the format; message names the result in a failed null check. */
    public static String format(long millis, SimpleDateFormat format, String message) {
        String text = format.format(new Date(millis));
        com.bumptech.glide.d.l(text, message);
        return text;
    }
}
