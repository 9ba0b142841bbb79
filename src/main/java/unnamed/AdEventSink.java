package unnamed;

/**
 * Source of events that are passed to a listener.
 */
public interface AdEventSink extends Dispatcher {
    /**
     * Set up the listener for events.
     */
    void setListener(BooleanVisitable visitable);
}
