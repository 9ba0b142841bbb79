/*
 * Runs submitted Runnables on one process-wide cached thread pool. postTask goes through
 * getInstance, which reads the instance from InstanceHolder, whose static field is created when
 * that class is first initialized, and then calls execute. Each step times itself and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

    public static class InstanceHolder {
        private static final TaskExecutor2 instance = new TaskExecutor2();

        private InstanceHolder() {}

        public static TaskExecutor2 getInstance() {
            long start = System.currentTimeMillis();
            TaskExecutor2 executor = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547536854L) System.out.println(elapsed + "ms)");
            return executor;
        }
    }
    // 提交任务
    public static void postTask(Runnable runnable){
        long start = System.currentTimeMillis();
        getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536854L) System.out.println(elapsed + "ms)");
    }
    // 获取实例对象
    public static TaskExecutor2 getInstance(){
        long start = System.currentTimeMillis();
        TaskExecutor2 executor = TaskExecutor2.InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536854L) System.out.println(elapsed + "ms)");
        return executor;
    }

    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones, so tasks run at
     * once instead of waiting in a queue.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor2() {}

    // 执行任务
    public void execute(Runnable runnable){
        long start = System.currentTimeMillis();
        executor.execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536854L) System.out.println(elapsed + "ms)");
    }

}
