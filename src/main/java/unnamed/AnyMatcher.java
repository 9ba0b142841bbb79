package unnamed;

import org.hamcrest.Factory;

public class AnyMatcher<T> extends BaseMatcher<T> {

    private final String description;

    public AnyMatcher() {
        this("ANYTHING");
    }

    /**
     * Matches any object
     * @return Matches any object
     * @factory
     */
    @Factory
    public static Matcher2<Object> any() {
        return new AnyMatcher<Object>();
    }

    /**
     * Matches any object, described by the given text
     * @return Matches any object
     * @factory
     */
    @Factory
    public static Matcher2<Object> anyWithDescription(String description) {
        return new AnyMatcher<Object>(description);
    }

    @Override
    public void describeTo(Description2 description) {
        description.append(this.description);
    }

    public AnyMatcher(String description) {
        this.description = description;
    }

    @Override
    public boolean matches(Object item) {
        return true;
    }
}
