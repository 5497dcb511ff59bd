/*
 * Checks that the shared NoneMatcher never finds a match, leaves text unchanged on removal, names
 * itself "CharMatcher.none()", and rejects a start below zero or past the text's length.
 */
package text.matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NoneMatcherTest {
    @Test
    public void matchesNothingAndChecksTheStart() {
        NoneMatcher none = NoneMatcher.INSTANCE;
        assertEquals(-1, none.indexIn("abc", 0));
        // A start equal to the length is still allowed, so it gives -1 instead of throwing.
        assertEquals(-1, none.indexIn("abc", 3));
        assertEquals("abc", none.removeFrom("abc"));
        assertEquals("CharMatcher.none()", none.toString());
        assertThrows(IndexOutOfBoundsException.class, () -> none.indexIn("abc", 4));
        assertThrows(IndexOutOfBoundsException.class, () -> none.indexIn("abc", -1));
    }
}
