/*
 * Node of a parse result: type 1 holds plain text and type 4 holds a bold span whose children come
 * from parsing its text again with span lookup and caching off. MarkupParser uses type 5 for line
 * breaks.
 */
package text.span;

public final class SpanToken {
    public CharSequence text;
    public TokenList children;
    public int type;

    public static SpanToken plainToken(CharSequence charSequence) {
        SpanToken spanToken = new SpanToken();
        spanToken.type = 1;
        spanToken.text = charSequence;
        return spanToken;

    }

    public static SpanToken spanToken(CharSequence charSequence, MarkupParser markupParser) {
        SpanToken spanToken = new SpanToken();
        spanToken.type = 4;
        int length = charSequence.length();
        spanToken.children = markupParser.parse(charSequence, length, true);
        return spanToken;
    }
}
