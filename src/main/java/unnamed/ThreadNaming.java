/*
 * Static helpers that wrap a Runnable or Callable so it runs under a thread name taken from a
 * supplier at run time and then gets back the previous name. Renaming goes through
 * trySetThreadName, which returns false instead of throwing when renaming is refused. The wrappers
 * restore the old name only when the rename succeeded. Other helpers return a Callable that gives
 * back a fixed value, and one that submits a Callable to a ListeningExecutor.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Callable;

@GwtCompatible(
    emulated = true
)
public final class ThreadNaming {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private ThreadNaming() {}

    public static boolean trySetThreadName(String threadName, Thread thread) {
        return setThreadNameQuietly(threadName, thread);
    }

    // Returns false when the security manager forbids renaming the thread
    @GwtIncompatible
    private static boolean setThreadNameQuietly(String threadName, Thread thread) {
        try {
            thread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static <T> Callable<T> callableReturning(final T value) {
        return new Callable<T>() {
            @Override
            public T call() {
                // Gives back the same captured value on every call, including null.
                return value;
            }
        };
    }

    @Beta
    @GwtIncompatible
    public static <T> TrackedFuture<T> submitForFuture(final Callable<T> callable, final ListeningExecutor executor) {
        // The arguments are checked when the wrapper is built; the submission itself happens only
        // when call() is invoked.
        Checks.checkNotNull(callable);
        Checks.checkNotNull(executor);
        return new TrackedFuture<T>() {
            @Override
            public CallbackFuture<T> call() throws Exception {
                return executor.submit(callable);
            }
        };
    }

    @GwtIncompatible
    public static Runnable runWithThreadName(final Runnable runnable, final ValueSupplier<String> nameSupplier) {
        Checks.checkNotNull(nameSupplier);
        Checks.checkNotNull(runnable);
        return new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                // The old name and the new one from the supplier are read on each run, on
                // whichever thread executes the wrapper.
                String name = thread.getName();
                boolean renamed = trySetThreadName((String) nameSupplier.get(), thread);

                try {
                    runnable.run();
                } finally {
                    // The finally block restores the name even if runnable throws, and skips the
                    // restore when the rename failed, because the name was never changed.
                    if(renamed) {
                        trySetThreadName(name, thread);
                    }
                }
            }
        };
    }

    @GwtIncompatible
    public static <T> Callable<T> callWithThreadName(final Callable<T> callable, final ValueSupplier<String> nameSupplier) {
        Checks.checkNotNull(nameSupplier);
        Checks.checkNotNull(callable);
        return new Callable<T>() {
            @Override
            public T call() throws Exception {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                boolean renamed = trySetThreadName((String) nameSupplier.get(), thread);

                try {
                    // The callable's result or exception passes through unchanged; only the thread
                    // name is touched around it.
                    return callable.call();
                } finally {
                    if(renamed) {
                        trySetThreadName(name, thread);
                    }
                }
            }
        };
    }
}
