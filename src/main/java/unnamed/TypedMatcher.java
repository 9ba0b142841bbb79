package unnamed;

/**
 * Base class for all matchers that require dynamic type checks.
 */
public abstract class TypedMatcher<T> extends BaseMatcher<T> {

	private static final MethodName MATCHES_METHOD = new MethodName("matchesSafely", 1, 0);
	private final Class<?> expectedType;
	
	/**
	 * Creates a typed matcher.
	 */
	public TypedMatcher() {
		this(MATCHES_METHOD);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final boolean matches(Object actual) {
		return actual != null && expectedType.isInstance(actual) && matchesSafely((T)actual);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void describeMismatch(Object actual, Description2 description) {
		if(actual == null)
			super.describeMismatch(actual, description);
		else if(!expectedType.isInstance(actual))
			description.appendText("was a ").appendText(actual.getClass().getName()).appendText(" (").appendValue(actual).appendText(")");
		else
			describeMismatchSafely((T)actual, description);
	}
	
	/**
	 * Subclasses should override this. The item will already have been checked for the specific
	 * type.
	 * 
	 * @param item the object to be matched.
	 * @return {@code true} if the matcher matches the item; {@code false} otherwise.
	 */
	public abstract boolean matchesSafely(T item);
	
	/**
	 * Subclasses should override this. The item will already have been checked for the specific
	 * type and matched.
	 * 
	 * @param item the item to describe.
	 * @param mismatchDescription the description to append to.
	 */
	public void describeMismatchSafely(T item, Description2 mismatchDescription) {
		super.describeMismatch(item, mismatchDescription);
	}

	/**
	 * @param expectedType explicit expected type of this matcher.
	 */
	public TypedMatcher(Class<?> expectedType) {
		this.expectedType = expectedType;
	}

	public TypedMatcher(MethodName matchesMethod) {
		expectedType = matchesMethod.findExpectedType(getClass());
	}
}
