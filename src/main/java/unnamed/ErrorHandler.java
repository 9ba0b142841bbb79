/*
 * Declares a callback that receives a thrown exception with its method call.
 */
package unnamed;

/**
 * Handles exceptions.
 */
public interface ErrorHandler {

    void handle(Throwable exception, MethodCall methodCall);
}
