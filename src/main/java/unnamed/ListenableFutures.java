/*
 * Turns plain Futures into CallbackFuture ones so callers can attach listeners. A future that is
 * already a CallbackFuture comes back as the same object; any other is wrapped in an adapter that
 * forwards Future calls to it. The adapter's first addListener call either runs the listener list
 * at once, if the delegate is already done, or hands the executor a task that blocks until the
 * delegate finishes and then runs the list.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

@Beta
@GwtIncompatible
public final class ListenableFutures {
  public static <V extends Object> CallbackFuture<V> listenableFutureOf(Future<V> future) {
    if (future instanceof CallbackFuture) {
      return (CallbackFuture) future;
    } else {
      return new ListenableFutureAdapter<>(future);
    }
  }

  public static <V extends Object> CallbackFuture<V> wrapWithExecutor(
      Future<V> luckyFuture, Executor luckyExecutor) {
    // The executor must be non-null even when the future is returned as is and the executor is not
    // used.
    Preconditions2.checkNotNull(luckyExecutor);
    if (luckyFuture instanceof CallbackFuture) {
      return (CallbackFuture) luckyFuture;
    } else {
      return new ListenableFutureAdapter<>(luckyFuture, luckyExecutor);
    }
  }

  private ListenableFutures() {}

  public static class ListenableFutureAdapter<V> extends ForwardingFuture<V>
      implements CallbackFuture<V> {
    private static final ThreadFactory DEFAULT_THREAD_FACTORY =
        new ThreadFactoryBuilder()
            .setDaemon(true)
            .setNameFormat("ListenableFutureAdapter-thread-%d")
            .build();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so each adapted future that is
     * being waited on holds one pooled thread until it finishes.
     */
    private static final Executor DEFAULT_EXECUTOR =
        Executors.newCachedThreadPool(DEFAULT_THREAD_FACTORY);
    private final ExecutionList listeners = new ExecutionList();
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final Future<V> futureDelegate;
    private final Executor executor;

    public ListenableFutureAdapter(Future<V> delegate) {
      this(delegate, DEFAULT_EXECUTOR);
    }

    public ListenableFutureAdapter(Future<V> delegate, Executor executor) {
      this.futureDelegate = Preconditions2.checkNotNull(delegate);
      this.executor = Preconditions2.checkNotNull(executor);
    }

    @Override
    public Future<V> delegate() {
      return this.futureDelegate;
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
      this.listeners.add(listener, exec);
      // Only the call that flips started from false to true starts the wait; later calls just add
      // their listener to the list.
      if (this.started.compareAndSet(false, true)) {
        if (this.futureDelegate.isDone()) {
          this.listeners.execute();
        } else {
          this.executor.execute(
              new Runnable() {
                @Override
                public void run() {
                  try {
                    FutureUtils.awaitQuietly(ListenableFutureAdapter.this.futureDelegate);
                  } catch (Throwable t) {
                    // Listeners run whether the future succeeded or failed.
                  }

                  ListenableFutureAdapter.this.listeners.execute();
                }
              });
        }
      }
    }
  }
}
