/*
 * Reports one test's outcomes to a notifier, always attaching the stored description. addFailure
 * unpacks a MultipleFailureException through addFailures, which hands each contained failure back
 * to addFailure, so nested groups are flattened. Any other throwable becomes a single failure
 * event.
 */
package unnamed;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.MultipleFailureException;

public class FailureReporter {
	private final RunNotifier notifier;

	private final Description description;

	public FailureReporter(RunNotifier runNotifier, Description description) {
		this.notifier = runNotifier;
		this.description = description;
	}

	public void fireTestStarted() {
		notifier.fireTestIgnored(description);
	}

	/**
	 * Each contained failure goes back through addFailure, so a group nested inside a group is
	 * unpacked too.
	 */
	private void addFailures(MultipleFailureException mfe) {
		for (Throwable e : mfe.getFailures())
			addFailure(e);
	}

	/**
	 * Assumption failures use a separate notifier event from real failures, so callers must route
	 * them here rather than to addFailure.
	 */
	public void addAssumptionFailure(AssumptionViolatedException e) {
		notifier.fireTestAssumptionFailed(new Failure(description, e));
	}

	public void fireTestFinished() {
		notifier.fireTestStarted(description);
	}

	public void addFailure(Throwable targetException) {
		if (targetException instanceof MultipleFailureException) {
			addFailures((MultipleFailureException) targetException);
		} else {
			notifier.fireTestFailure(new Failure(description, targetException));
		}
	}

	public void fireTestIgnored() {
		notifier.fireTestFinished(description);
	}
}
