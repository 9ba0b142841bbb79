/*
 * Builds a JUnit Result holding a given list of failures by replaying each one into the listener
 * that the Result itself creates, so the failures are recorded in that Result.
 */
package unnamed;

import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class FailureResultBuilder {
    private final List<Failure> failures;

    public FailureResultBuilder(List<Failure> failures) {
        this.failures = failures;
    }

    public Result toResult() {
        Result result = new Result();
        RunListener listener = result.createListener();
        for (Failure each : failures) {
            try {
                listener.testFailure(each);
            } catch (Exception e) {
                // Any exception from the listener is rethrown unchecked, which ends the build.
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return result;
    }
}
