/*
 * Passes matching and mismatch reporting straight to a wrapped Matcher2 and changes only the
 * description, and its static factories build instance-of or equality matchers and wrap them.
 */
package unnamed;

import org.hamcrest.Factory;

/**
 * Decorator for {@link Matcher2}s that prefixes the description with "is ".
 */
public class IsMatcher<T> extends BaseMatcher<T> {

    private final Matcher2<T> matcher;

    public IsMatcher(Matcher2<T> matcher) {
        this.matcher = matcher;
    }

    @Factory
    public static <T> Matcher2<T> wrap(Matcher2<T> matcher) {
        return new IsMatcher<T>(matcher);
    }

    @Factory
    public static <T> Matcher2<T> isInstanceOf(Class<T> type) {
        // The deprecated isInstanceOfLegacy below has an identical body, so both return the same
        // kind of matcher.
        return wrap(InstanceOfMatchers.instanceOf(type));
    }

    /**
     * @deprecated Same as {@link #isInstanceOf}.
     */
    @Deprecated
    @Factory
    public static <T> Matcher2<T> isInstanceOfLegacy(Class<T> type) {
        return wrap(InstanceOfMatchers.instanceOf(type));
    }

    @Factory
    public static <T> Matcher2<T> isEqualTo(T value) {
        return wrap(EqualityMatchers.equalTo(value));
    }

    @Override
    public void describeTo(Description2 description) {
        // A wrapped matcher described as X is reported as "is X".
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object arg) {
        // The result is always the wrapped matcher's result, so wrapping never changes what
        // matches.
        return matcher.matches(arg);
    }

    @Override
    public void describeMismatch(Object item, Description2 description) {
        matcher.describeMismatch(item, description);
    }
}
