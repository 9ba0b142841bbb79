package unnamed;

public final class NotCharMatcher extends AbstractCharMatcher {

	private final char literal;

	/**
	 * Creates a matcher that matches every character except the given one.
	 *
	 * @param literal
	 *            the only character that does not match
	 * @param negating
	 *            passed on to the base matcher
	 */
	public NotCharMatcher(char literal, boolean negating) {
		super(negating);
		this.literal = literal;
	}

	@Override
	public String toString() {
		return isStar() ? "*" : "?";
	}

	@Override
	public final boolean matches(char c) {
		return c != literal;
	}
}
