/*
 * Delivers a fixed result to the delegate after delayMs, unless onResult is called first. The
 * constructor schedules notifyResult with TaskRunner, and onResult cancels that task before
 * forwarding. The completion callback is run only from notifyResult, the timed path.
 */
package unnamed;

public class DelayedResultCallback<T> implements ResultCallback<T> {
    private Runnable completionCallback;
    private final ResultCallback<T> delegate;
    private final Runnable resultTask;

    public DelayedResultCallback(ResultCallback<T> delegate, int delayMs, T result) {
        this.delegate = delegate;
        // The result is captured at construction, so the timed path always delivers this value.
        this.resultTask = () -> {
            this.notifyResult(result);
        };
        // The timer starts here, so setCompletionCallback must run before delayMs elapses for the
        // callback to be seen.
        TaskRunner.schedule(this.resultTask, delayMs);
    }

    private void notifyResult(T result) {
        long startTime = System.currentTimeMillis();
        onResult(result);
        if (this.completionCallback != null) {
            this.completionCallback.run();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1766547532181L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void onResult(T result) {
        long startTime = System.currentTimeMillis();
        // Cancelling the scheduled task means a result passed in directly is not followed by the
        // delayed default.
        TaskRunner.cancel(this.resultTask);
        // With a null delegate the result is dropped, but the cancel above still happens.
        if (this.delegate != null) {
            this.delegate.onResult(result);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1766547532181L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void setCompletionCallback(Runnable callback) {
        long startTime = System.currentTimeMillis();
        this.completionCallback = callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1766547532181L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
