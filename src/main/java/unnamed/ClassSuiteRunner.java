/*
 * Reports a test class as a single JUnit suite description, and running it only signals that this
 * suite finished, without executing any tests itself.
 */
package unnamed;

import org.junit.runner.Description;

public class ClassSuiteRunner extends AbstractRunner {
    private final Class<?> testClass;

    public ClassSuiteRunner(Class<?> testClass) {
        this.testClass = testClass;
    }

    @Override
    public void run(TestNotifier notifier) {
        notifier.fireTestFinished(getDescription());
    }

    @Override
    public Description getDescription() {
        return Description.createSuiteDescription(testClass);
    }
}
