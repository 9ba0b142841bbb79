/*
 * Routes both matches and accept into the single abstract matchesKey; matches passes
 * Description2.EMPTY and returns the result, while accept discards it.
 */
package unnamed;

public abstract class KeyedMatcher<T> extends BaseMatcher<T> {

    @Override
    public final boolean matches(Object item) {
        return matchesKey(item, Description2.EMPTY);
    }

    @Override
    public final void accept(Object item, Description2 description) {
        matchesKey(item, description);
    }

    public abstract boolean matchesKey(Object item, Description2 description);

}
