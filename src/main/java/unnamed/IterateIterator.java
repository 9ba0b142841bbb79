/*
 * An endless sequence: the initial value, then nextFunction applied to it, and so on, e.g. initial
 * 1 with doubling yields 1, 2, 4, 8.
 */
package unnamed;

public class IterateIterator<T> extends ComputedIterator<T> {
    private final ValueOperator<T> nextFunction;
    private T current;

    public IterateIterator(T initial, ValueOperator<T> nextFunction) {
        this.nextFunction = nextFunction;
        this.current = initial;
    }

    @Override
    public T computeNext() {
        T result = current;
        // The successor is computed before the current value is returned, so the function always
        // runs one step ahead of what has been handed out.
        current = nextFunction.apply(current);
        return result;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
