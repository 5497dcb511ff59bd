package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date formats of the app's records: parsers for the server's dates, patterns for display. */
public final class DateFormats {
    /** A record's created_time. */
    public static final SimpleDateFormat FULL_PARSER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /** A record's date. */
    public static final SimpleDateFormat DATE_PARSER = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * DATE_FORMAT and TIME_FORMAT are the same pattern, and minutes are the finest unit shown.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * The year, month and day characters here are literal text in the pattern.
     */
    public static final String MONTH_FORMAT = "yyyy年MM月";
    public static final String DAY_FORMAT = "MM月dd日 HH:mm";
    /** Date and time of a body record. */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private DateFormats() {
    }
}
