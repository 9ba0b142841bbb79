/*
 * Runs a subclass's computeResult once on whichever thread calls run, keeping the returned value
 * or thrown exception for get. Two gates coordinate waiters: startSync opens when run begins,
 * doneSync when it ends, and get, awaitCompletion and isDone all read doneSync. A shared lock
 * orders run against cancel, so a cancel before run opens both gates and makes run return at once,
 * while a cancel during run only sets the flag and optionally interrupts the runner.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UnknownNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ExecutableFuture<R, E extends Exception> implements RunnableFuture<R>
{
  private final Sync startSync = new Sync();

  private final Sync doneSync = new Sync();

  private final Object lock = new Object();

  @Nullable
  private Thread runner;

  @Nullable
  private R result;

  @Nullable
  private Exception failure;

  private boolean cancelled;

  @UnknownNull
  public abstract R computeResult() throws E;

  @UnknownNull
  private R getResult() throws ExecutionException
  {
    // Cancellation is checked before failure or result, so a run that finished after cancel(true)
    // still reports CancellationException.
    if (this.cancelled) {

              throw new CancellationException();
    }
    final Exception failure = this.failure;
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return this.result;
  }

  public void onCancelled()
  {
  }

  public final void awaitStart()
  {
    this.startSync.acquire();
  }

  public final void awaitCompletion()
  {
    this.doneSync.acquire();
  }

  @Override
  public final boolean cancel(final boolean interruptThread)
  {
    synchronized (this.lock) {
      if (this.cancelled || this.doneSync.isReleased()) {
        return false;
      }
      this.cancelled = true;
      onCancelled();
      final Thread runner = this.runner;
      if (runner != null) {
        if (interruptThread) {
          runner.interrupt();
        }
      } else {

        // No runner means run has not started and will return early without opening the gates, so
        // they are opened here or waiters would block forever.
        this.startSync.release();
        this.doneSync.release();
      }
      return true;
    }
  }

  @UnknownNull
  @Override
  public final R get() throws ExecutionException, InterruptedException
  {
    this.doneSync.acquireInterruptibly();
    return getResult();
  }

  @UnknownNull
  @Override
  public final R get(final long timeout, final TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException
  {
    // The timeout is truncated to milliseconds, so 500 microseconds becomes 0.
    if (this.doneSync.tryAcquire(TimeUnit.MILLISECONDS.convert(timeout, unit))) {
      return getResult();
    }
    throw new TimeoutException();
  }

  @Override
  public final boolean isCancelled()
  {
    return this.cancelled;
  }

  @Override
  public final boolean isDone()
  {
    return this.doneSync.isReleased();
  }

  @Override
  public final void run()
  {
    synchronized (this.lock) {
      if (this.cancelled) {
        return;
      }
      this.runner = Thread.currentThread();
    }
    this.startSync.release();
    try {
      this.result = computeResult();
    } catch (Exception e) {
      // Unchecked exceptions land here too and reach get wrapped in ExecutionException; an Error
      // skips this block, but finally still opens doneSync.
      this.failure = e;
    } finally {
      synchronized (this.lock) {
        this.doneSync.release();
        this.runner = null;

        // Clear any interrupt left over from cancel(true).
        Thread.interrupted();
      }
    }
  }
}
