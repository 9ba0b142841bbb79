package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link java.util.concurrent.FutureTask} that implements {@link
 * CallbackFuture}.
 *
 */
@GwtIncompatible
public class ListenableFutureTask<V> extends FutureTask<V> implements CallbackFuture<V> {
    // The execution list to hold our listeners and their executors.
    private final ListenerList executionList = new ListenerList();

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Callable}.
     */
    public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Runnable}, and arrange that {@code get} will return the
     * given result on successful completion.
     *
     * @param runnable the runnable task
     * @param result   the result to return on successful completion. If you don't
     *                 need a particular result, consider using constructions of the form:
     *                 {@code CallbackFuture<?> f = ListenableFutureTask.create(runnable,
     *                 null)}
     */
    public static <V> ListenableFutureTask<V> create(Runnable runnable, V result) {
        return new ListenableFutureTask<V>(runnable, result);
    }

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    public ListenableFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    @Override
    public void done() {
        // FutureTask calls done() on normal completion, failure and cancellation, so listeners are
        // dispatched for every outcome.
        executionList.execute();
    }

    /**
     * Timeouts longer than 2147483647999999999 nanoseconds are capped at that
     * value and passed on in nanoseconds.
     */
    @Override
    @CanIgnoreReturnValue
    public V get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        long timeoutNanos = unit.toNanos(timeout);
        // Timeouts up to the cap keep their own unit. toNanos saturates at Long.MAX_VALUE instead
        // of overflowing, so a timeout of Long.MAX_VALUE days arrives here as Long.MAX_VALUE and
        // is cut to the cap in nanoseconds.
        return (timeoutNanos <= 2147483647999999999L) ? super.get(timeout, unit) :
                super.get(Math.min(timeoutNanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        // executionList keeps each listener with its executor until done() runs them.
        executionList.add(listener, exec);
    }
}
