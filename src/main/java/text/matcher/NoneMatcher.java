/*
 * Singleton CharMatcher that matches no character; indexIn still rejects a start outside 0 to
 * length inclusive before returning -1.
 */
package text.matcher;

import com.google.common.base.Preconditions;

public final class NoneMatcher extends NamedMatcher {
	public static final NoneMatcher INSTANCE = new NoneMatcher();

	@Override
	public final int indexIn(CharSequence sequence, int start) {
		Preconditions.checkPositionIndex(start, sequence.length());
		return -1;
	}

	@Override
	public final boolean matches(char c) {
		return false;
	}
}
