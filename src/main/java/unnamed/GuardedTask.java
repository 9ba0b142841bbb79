/*
 * Runs the wrapped step inside the collector's protect call, bracketed by overridable onStart and
 * onFinish hooks. If onStart or the step throws, onFinish is skipped.
 */
package unnamed;

public class GuardedTask extends ForwardingStep {
    public GuardedTask(TaskListener taskListener) {
        super(taskListener);
    }

    @Override
    public void execute(final TestResultCollector collector) {
        try {
            collector.protect(this, new GuardedBlock() {
                @Override
                public void invoke() throws Exception {
                    onStart();
                    runWrapped(collector);
                    onFinish();
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    //************************************ Event handlers ************************************

    public void onStart() throws Exception {
    }

    public void onFinish() throws Exception {
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
