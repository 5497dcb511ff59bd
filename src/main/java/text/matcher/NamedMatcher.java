package text.matcher;

import common.ServiceLocator;

/**
 * Every subclass reports the same fixed description from toString.
 */
public abstract class NamedMatcher extends ServiceLocator {
	public final String description = "CharMatcher.none()";

	@Override
	public final String toString() {
		return this.description;
	}
}
