/*
 * Immutable holder of an EventBus target, a Throwable and two untyped values, all set once in the
 * constructor.
 */
package unnamed;

public final class Outcome {
    public final EventBus target;
    public final Throwable error;
    public final Object first, second;

    public Outcome(EventBus target, Throwable error, Object first, Object second) {
        this.target = target;
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
