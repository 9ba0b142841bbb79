/*
 * Implements Future by passing every call unchanged to delegate(), so a subclass overrides only
 * the methods whose behaviour it alters. The nested SimpleForwardingFuture fixes that delegate
 * once at construction.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@GwtCompatible
@CanIgnoreReturnValue
public abstract class ForwardingFuture<V> extends ForwardingObject implements Future<V> {
    @Override
    public abstract Future<? extends V> delegate();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate().isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks as the delegate does; its interrupt and execution exceptions reach the caller
        // unchanged.
        return this.delegate().get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate().get(timeout, unit);
    }

    public abstract static class SimpleForwardingFuture<V> extends ForwardingFuture<V> {
        private final Future<V> future;

        public SimpleForwardingFuture(Future<V> delegate) {
            // The delegate goes through Preconditions.checkNotNull before being stored and never
            // changes afterwards.
            this.future = Preconditions.checkNotNull(delegate);
        }

        @Override
        public final Future<V> delegate() {
            return this.future;
        }
    }
}
