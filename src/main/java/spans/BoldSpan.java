package spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** A bold range in text; MarkupParser parses each such range as a nested token. */
public class BoldSpan extends StyleSpan {
    public BoldSpan() {
        // Each range needs its own instance: one span object covers only one range of a text.
        super(Typeface.BOLD);
    }
}
