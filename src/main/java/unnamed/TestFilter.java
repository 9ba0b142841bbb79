/*
 * Lets an object narrow its tests with a RunnerFilter; apply throws NoTestsRemainException when
 * the filter leaves no tests.
 */
package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;

public interface TestFilter {
    public abstract void apply(RunnerFilter filter) throws NoTestsRemainException;
}
