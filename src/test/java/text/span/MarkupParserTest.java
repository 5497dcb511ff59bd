/*
 * Tests how MarkupParser turns text into a TokenList. Plain text is split at line breaks. Bold
 * spans become nested tokens in text order. Output stops at the given end index. A parse of plain
 * text is cached and given back for the same text and end.
 */
package text.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.LruCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spans.BoldSpan;

@RunWith(RobolectricTestRunner.class)
public class MarkupParserTest {
    /**
     * Each call gives a parser with its own eight-entry LruCache, so one test's cached results
     * never reach another.
     */
    private static MarkupParser parser() {
        MarkupParser parser = new MarkupParser();
        parser.spanCache = new LruCache(8);
        parser.handler = MarkupParser.tokenPool;
        return parser;
    }

    private static SpanToken token(TokenList list, int index) {
        return (SpanToken) list.tokens.get(index);
    }

    @Test
    public void plainTextSplitsAtLineBreaksAndIsCached() {
        MarkupParser parser = parser();
        String text = "ab\ncd";
        // The second argument is an end index, as the "abcdef" case with 3 shows; 5 here takes the
        // whole text.
        TokenList tokens = parser.parse(text, 5, false);
        assertEquals(3, tokens.tokens.size());
        assertEquals("ab", token(tokens, 0).text.toString());
        // The line break itself becomes the middle token, of type 5, between the two text pieces.
        assertEquals(5, token(tokens, 1).type);
        assertEquals("cd", token(tokens, 2).text.toString());
        assertSame(tokens, parser.parse(text, 5, false));
        // The same text with end 4 instead of 5 gives a new list, so the cache tells calls apart
        // by the end too.
        assertNotSame(tokens, parser.parse(text, 4, false));
    }

    @Test
    public void boldSpansBecomeNestedTokensInTextOrder() {
        SpannableString text = new SpannableString("xxBOLDyyHIzz");
        // Added out of order, so the parser has to sort them by start.
        text.setSpan(new BoldSpan(), 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new BoldSpan(), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        MarkupParser parser = parser();
        TokenList tokens = parser.parse(text, text.length(), false);
        String[] expected = {"xx", "BOLD", "yy", "HI", "zz"};
        assertEquals(expected.length, tokens.tokens.size());
        for (int i = 0; i < expected.length; i++) {
            SpanToken t = token(tokens, i);
            // Odd indices are the two bold spans, type 4, each holding its text in a first child;
            // even indices are the plain gaps, type 1.
            if (i % 2 == 1) {
                assertEquals(4, t.type);
                assertEquals(expected[i], token(t.children, 0).text.toString());
            } else {
                assertEquals(1, t.type);
                assertEquals(expected[i], t.text.toString());
            }
        }
        // Text with spans is never cached.
        assertNotSame(tokens, parser.parse(text, text.length(), false));
    }

    @Test
    public void tokensStopAtEndAndKeepAnUnclosedBracket() {
        TokenList head = parser().parse("abcdef", 3, false);
        assertEquals(1, head.tokens.size());
        assertEquals("abc", token(head, 0).text.toString());

        // The span starts after the "[", so the bracket is left as a lone plain token in front of
        // the bold token.
        SpannableString text = new SpannableString("[BOLD");
        text.setSpan(new BoldSpan(), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TokenList tokens = parser().parse(text, text.length(), false);
        assertEquals(2, tokens.tokens.size());
        assertEquals("[", token(tokens, 0).text.toString());
        assertEquals("BOLD", token(token(tokens, 1).children, 0).text.toString());
    }
}
