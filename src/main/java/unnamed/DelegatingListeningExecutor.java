/*
 * Forwards every submit variant of the listening executor interface unchanged to the executor
 * returned by delegate(), so subclasses override only the methods whose behaviour they want to
 * change.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;

/**
 * A {@link ListeningExecutor} that forwards all its submit methods to another executor.
 */
@GwtIncompatible
@CanIgnoreReturnValue
public abstract class DelegatingListeningExecutor extends ForwardingExecutor implements
        ListeningExecutor {

    /**
     * Redeclared abstract with the narrower ListeningExecutor type so the submit methods can call
     * submit on it; it is called afresh for each submit.
     */
    @Override
    public abstract ListeningExecutor delegate();

    @Override
    public <T> CallbackFuture<T> submit(final Callable<T> task) {
        return delegate().submit(task);
    }

    @Override
    public CallbackFuture<?> submit(final Runnable task) {
        return delegate().submit(task);
    }

    @Override
    public <T> CallbackFuture<T> submit(final Runnable task, final T result) {
        return delegate().submit(task, result);
    }

}
