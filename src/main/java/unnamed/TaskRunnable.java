/*
 * Runs the held executor through TaskExecutor.runTask, logging any Exception via FileLogger
 * instead of letting it leave run().
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskExecutor executor;

    public TaskRunnable(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            TaskExecutor.runTask(this.executor);
        } catch (Exception e) {
            FileLogger.logException(e);
        }

    }
}
