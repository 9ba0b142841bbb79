/*
 * Immutable holder pairing an EventBus with an arbitrary value, both set once in the constructor.
 */
package unnamed;

public final class ValuePair {
    public final EventBus handle;
    public final Object value;

    public ValuePair(EventBus handle, Object value) {
        this.handle = handle;
        this.value = value;
    }
}
