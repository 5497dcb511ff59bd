/*
 * Ordered tokens from one parse; maxLength is the end they cover and is checked when the cache is
 * reused.
 */
package text.span;

import java.util.ArrayList;

public final class TokenList {
	public final int mode;
	public final int maxLength;
	public final ArrayList tokens;

	public TokenList(int length) {
		mode = 0;
		maxLength = length;
		tokens = new ArrayList();
	}

	public final void add(SpanToken token) {
		if (token.type == 2) {

		}
		tokens.add(token);
	}
}
