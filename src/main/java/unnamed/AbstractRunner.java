package unnamed;

import org.junit.runner.Description;

/**
 * Represents a runnable test.
 */
public abstract class AbstractRunner implements Describable {

    /**
     * Runs the tests.
     *
     * @param notifier will be informed of events while tests are being run
     */
    public abstract void run(RunNotifier notifier);

    /**
     * @return a Description showing the tests to be run by the receiver
     */
    @Override
    public abstract Description getDescription();

    /**
     * Returns the number of tests in the description of this runner.
     *
     * @return the test count of {@link #getDescription()}.
     */
    public int countTests() {
        return getDescription().testCount();
    }
}
