/*
 * Declares a dispatcher that also takes a single Event2 through handle.
 */
package unnamed;

public interface EventHandler extends Dispatcher {
    void handle(Event2 event);
}
