package spans;

import android.text.SpannableString;
import android.text.Spanned;

/** Text with each of the given spans laid over the whole of it. */
public final class SpanFormatter {
    private SpanFormatter() {
    }

    public static SpannableString format(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            // Every span covers 0 to length. Passing the same object twice only moves it, so pass
            // distinct instances. With exclusive ends, text inserted at either edge stays
            // unstyled.
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
