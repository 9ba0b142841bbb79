/*
 * Broadcasts JUnit test-run events to a list of RunListener objects, each event method wrapping
 * its listener call in an anonymous ListenerDispatch. dispatch calls the listeners in list order
 * and turns any exception a listener throws into a failure. fireFailures then reports those
 * failures only to the listeners that did not throw. Listeners without the ThreadSafe annotation
 * are wrapped on add and remove. A volatile stop flag set by pleaseStop makes fireTestStarted
 * throw, while the other events still go out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.StoppedByUserException;

/**
 * Notifies the registered listeners of test run events.
 */
public class RunNotifier {
    /**
     * A copy-on-write list, so a dispatch iterates a snapshot while other threads add or remove
     * listeners.
     */
    private final List<RunListener> listeners = new CopyOnWriteArrayList<RunListener>();
    /**
     * Volatile so that pleaseStop called on one thread is seen by fireTestStarted on another.
     */
    private volatile boolean stopped = false;

    public abstract class ListenerDispatch {
        private final List<RunListener> listeners;

        /**
         * The no-argument form targets every listener of the enclosing notifier. The list form
         * lets fireFailures restrict a dispatch to a subset.
         */
        public ListenerDispatch() {
            this(RunNotifier.this.listeners);
        }

        public ListenerDispatch(List<RunListener> listeners) {
            this.listeners = listeners;
        }

        public abstract void notifyListener(RunListener each) throws Exception;

        /**
         * Notifies each listener; failures thrown by listeners are then reported
         * to the listeners that succeeded.
         */
        public void dispatch() {
            int n = listeners.size();
            List<RunListener> listeners1 = new ArrayList<>(n);
            List<Failure> myFailures = new ArrayList<>(n);
            // Take listeners A, B and C where B throws. listeners1 ends up as [A, C] with one
            // failure, and fireFailures reports it to A and C only. If C then throws while
            // handling it, that failure goes on to A alone. Each round narrows the list until a
            // round produces no failures.
            for (RunListener each1 : listeners) {
                try {
                    notifyListener(each1);
                    listeners1.add(each1);
                } catch (Exception e) {
                    // TEST_MECHANISM marks the failure as coming from a listener rather than from
                    // a test.
                    myFailures.add(new Failure(Description.TEST_MECHANISM, e));
                }
            }
            fireFailures(listeners1, myFailures);
        }
    }

    public void fireTestRunStarted(final Description description) {
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testRunStarted(description);
            }
        }.dispatch();
    }

    public void fireTestRunFinished(final Result result) {
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testRunFinished(result);
            }
        }.dispatch();
    }

    /**
     * Throws {@link StoppedByUserException} once {@link #pleaseStop()} has been called.
     */
    public void fireTestStarted(final Description description)
            throws StoppedByUserException {
        // The check comes before any listener is notified, so after a stop no listener receives
        // testStarted.
        if (stopped) {
            throw new StoppedByUserException();
        }
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testStarted(description);
            }
        }.dispatch();
    }

    public void fireTestFailure(Failure failure) {
        // Uses the full list. A listener that throws while handling the failure has its exception
        // reported to the listeners that did not throw.
        fireFailures(listeners, Arrays.asList(failure));
    }

    public void fireTestAssumptionFailed(final Failure failure) {
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testAssumptionFailure(failure);
            }
        }.dispatch();
    }

    public void fireTestIgnored(final Description description) {
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testIgnored(description);
            }
        }.dispatch();
    }

    public void fireTestFinished(final Description description) {
        new ListenerDispatch() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testFinished(description);
            }
        }.dispatch();
    }

    /**
     * Add a listener
     *
     * @param listener
     *            listener to add
     */
    public void addListener(RunListener listener) {
        // A null listener fails fast with a NullPointerException carrying this message.
        listeners.add(wrapIfNotThreadSafe(
                Objects.requireNonNull(listener, "Cannot add a null listener")));
    }

    /**
     * Add a listener at the front of the listeners list.
     *
     * @param listener
     *            listener to add
     */
    public void addFirstListener(RunListener listener) {
        // Inserting at index 0 makes this listener notified before every listener added earlier.
        listeners.add(0, wrapIfNotThreadSafe(
                Objects.requireNonNull(listener, "Cannot add a null listener")));
    }

    /**
     * Remove a listener
     *
     * @param listener
     *            listener to remove
     */
    public void removeListener(RunListener listener) {
        Objects.requireNonNull(listener, "Cannot remove a null listener");
        // The argument is wrapped the same way as on add, so the list's equals-based removal
        // compares the wrapped form.
        listeners.remove(wrapIfNotThreadSafe(listener));
    }

    /**
     * Makes later calls to {@link #fireTestStarted(Description)} throw.
     */
    public void pleaseStop() {
        // Only fireTestStarted checks the flag, and nothing shown resets it.
        stopped = true;
    }

    /**
     * Wraps listeners that are not annotated as thread-safe.
     */
    public RunListener wrapIfNotThreadSafe(RunListener listener) {
        // Classes carrying the ThreadSafe annotation are stored as they are. All others are
        // wrapped in a SynchronizedRunListener built with this notifier.
        return listener.getClass().isAnnotationPresent(RunListener.ThreadSafe.class) ?
                listener :
                new SynchronizedRunListener(listener, this);
    }

    private void fireFailures(List<RunListener> listeners, final List<Failure> failures) {
        // The empty case ends the chain of failure rounds and avoids a dispatch that would do
        // nothing.
        if (failures.isEmpty()) {
            return;
        }
        new ListenerDispatch(listeners) {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                for (Failure failure : failures) {
                    each.testFailure(failure);
                }
            }
        }.dispatch();
    }
}
