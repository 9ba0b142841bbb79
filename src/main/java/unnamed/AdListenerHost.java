/*
 * Interface that combines Dispatcher with a setter for an ActionDispatcher.
 */
package unnamed;

public interface AdListenerHost extends Dispatcher {
    void setActionDispatcher(ActionDispatcher actionDispatcher);
}
