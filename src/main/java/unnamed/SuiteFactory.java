/*
 * Builds JUnit Suite runners whose child runners are obtained through this factory. createSuite
 * wraps the given builder in an anonymous builder that calls buildRunner for each class, so a
 * subclass overriding buildRunner changes how every child runner is made.
 */
package unnamed;

import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;

public class SuiteFactory {
	public static SuiteFactory create() {
		return new SuiteFactory();
	}

	public AbstractRunner buildRunner(final RunnerBuilder builder, Class<?> cls)
			throws Throwable {
		return builder.runnerForClass(cls);
	}

	public AbstractRunner createSuite(final RunnerBuilder builder, Class<?>[] cls) throws InitializationError {
		// The anonymous builder routes each class through SuiteFactory.this.buildRunner, not
		// straight to the outer builder.
		return new Suite(new RunnerBuilder() {
			@Override
			public AbstractRunner runnerForClass(Class<?> cls) throws Throwable {
				return SuiteFactory.this.buildRunner(builder, cls);
			}
		}, cls);
	}
}
