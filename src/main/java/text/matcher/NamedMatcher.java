/*
 * Base CharMatcher whose toString always returns the fixed text CharMatcher.none().
 */
package text.matcher;

import com.google.common.base.CharMatcher;

public abstract class NamedMatcher extends CharMatcher {
	public final String description = "CharMatcher.none()";

	@Override
	public final String toString() {
		return this.description;
	}
}
