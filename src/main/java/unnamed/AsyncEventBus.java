package unnamed;

import com.google.common.annotations.Beta;

import java.util.concurrent.Executor;

/**
 * Event bus that dispatches through an {@link Executor}.
 */
@Beta
public class AsyncEventBus extends EventDispatchBase {

  /**
   * Creates a new AsyncEventBus with the given identifier and the default exception handler.
   */
  public AsyncEventBus(String identifier, Executor executor) {
    super(identifier, executor, Dispatcher.create(), DefaultExceptionHandler.INSTANCE);
  }

  /**
   * Creates a new AsyncEventBus. All exceptions thrown by a subscriber will be handled
   * by the input error handler.
   */
  public AsyncEventBus(Executor executor, ExceptionHandler handler) {
    // Both constructors without an identifier use "default".
    super("default", executor, Dispatcher.create(), handler);
  }

  /**
   * Creates a new AsyncEventBus that takes the specified {@code executor} to run
   * subscribers, with the default exception handler.
   */
  public AsyncEventBus(Executor executor) {
    super("default", executor, Dispatcher.create(), DefaultExceptionHandler.INSTANCE);
  }
}
