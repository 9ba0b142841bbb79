/*
 * Runs the wrapped step repeatCount times, checking the collector before each run so the loop can
 * stop early.
 */
package unnamed;

public class RepeatStep extends ForwardingStep {
    private int repeatCount;

    public RepeatStep(TaskListener taskListener, int repeatCount) {
        super(taskListener);
        // Zero is allowed: execute then does nothing and getStepCount returns 0.
        if (repeatCount < 0) {
            throw new IllegalArgumentException("Repetition count must be >= 0");
        }

        this.repeatCount = repeatCount;
    }

    @Override
    public void execute(TestResultCollector result) {
        for (int i = 0; i < repeatCount; i++) {
            // Checked before every repetition, so a stop request from one run keeps later runs
            // from starting.
            if (result.shouldStop()) {
                return;
            }

            super.execute(result);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

    @Override
    public int getStepCount() {
        // For example, a wrapped step counting 3 repeated 4 times reports 12.
        return super.getStepCount() * repeatCount;
    }
}
