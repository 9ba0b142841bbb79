/*
 * Collects test outcomes and tells listeners about them. runTest adds the test's size to the run
 * count, runs the test through protect, and notifies listeners at start and end. protect records
 * an AssertionFailedError as a failure and any other Throwable as an error, and rethrows
 * ThreadDeath. Each notification loop iterates a copy of the listener list taken under the
 * object's monitor, so a listener that adds or removes listeners does not disturb that loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import junit.framework.AssertionFailedError;

public class TestResultCollector {
    public List<FailureRecord> failures;
    public List<FailureRecord> errors;
    public List<ResultListener> listeners;
    /**
     * Adds each test's size() value; a test whose size is 3 raises the count from 0 to 3.
     */
    public int runCount = 0;
    /**
     * Set by stop and read by shouldStop; runTest itself does not check it.
     */
    private boolean stopped = false;

    public TestResultCollector() {
        failures = new ArrayList<FailureRecord>();
        errors = new ArrayList<FailureRecord>();
        listeners = new ArrayList<ResultListener>();
    }

    /**
     * Taking the copy under the monitor lets callers iterate it outside the monitor while
     * addListener and removeListener change the real list.
     */
    private synchronized List<ResultListener> copyListeners() {
        List<ResultListener> result = new ArrayList<ResultListener>();
        result.addAll(listeners);
        return result;
    }

    public synchronized void addError(TaskListener test, Throwable t) {
        errors.add(new FailureRecord(test, t));
        for (ResultListener each : copyListeners())
            each.onError(test, t);
    }

    /**
     * Because protect catches every Throwable except ThreadDeath, endTest still runs after a
     * failing test; a ThreadDeath skips endTest.
     */
    public void runTest(final TestTask asTestCase) {
        startTest(asTestCase);
        ProtectedBlock p = new ProtectedBlock() {
            @Override
            public void invoke() throws Throwable {
                asTestCase.execute();
            }
        };
        protect(asTestCase, p);
        endTest(asTestCase);
    }

    public synchronized int errorCount() {
        return errors.size();
    }

    public synchronized boolean shouldStop() {
        return stopped;
    }

    public void protect(TaskListener test, ProtectedBlock p) {
        try {
            p.invoke();
        }
        catch (AssertionFailedError e) {
            addFailure(test, e);
        }
        catch (ThreadDeath e) { // ThreadDeath is rethrown, not recorded
            throw e;
        }
        catch (Throwable e) {
            addError(test, e);
        }
    }

    public synchronized void stop() {
        stopped = true;
    }

    /**
     * Calls other synchronized methods while already holding the monitor, which works because Java
     * monitors are reentrant.
     */
    public synchronized boolean wasSuccessful() {
        return failureCount() == 0 && errorCount() == 0;
    }

    /**
     * size() is read outside the monitor; only the increment of runCount is synchronized.
     */
    public void startTest(TaskListener test) {
        final int count = test.size();
        synchronized (this) {
            runCount += count;
        }
        for (ResultListener each : copyListeners())
            each.onStart(test);
    }

    public synchronized int getRunCount() {
        return runCount;
    }

    public synchronized void removeListener(ResultListener listener) {
        listeners.remove(listener);
    }

    public synchronized void addListener(ResultListener listener) {
        listeners.add(listener);
    }

    /**
     * Enumerates the live errors list, not a copy.
     */
    public synchronized Enumeration<FailureRecord> errors() {
        return Collections.enumeration(errors);
    }

    public synchronized void addFailure(TaskListener test, AssertionFailedError t) {
        failures.add(new FailureRecord(test, t));
        for (ResultListener each : copyListeners())
            each.onFailure(test, t);
    }

    public void endTest(TaskListener test) {
        for (ResultListener each : copyListeners())
            each.onEnd(test);
    }

    public synchronized int failureCount() {
        return failures.size();
    }

    /**
     * Like errors(), this walks the live failures list.
     */
    public synchronized Enumeration<FailureRecord> failures() {
        return Collections.enumeration(failures);
    }
}
