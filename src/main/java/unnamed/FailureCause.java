/*
 * Abstract base whose subclasses report a Throwable through getFailure.
 */
package unnamed;

public abstract class FailureCause {
    public abstract Throwable getFailure();
}
