package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The app's date formats. */
public final class DateFormats {
    /** Date and time of a record. */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private DateFormats() {
    }
}
