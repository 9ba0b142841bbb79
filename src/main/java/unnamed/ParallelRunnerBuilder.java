/*
 * Builds JUnit runners that run either a suite's classes or a class's test methods concurrently.
 * After the base factory creates a runner, a flag decides whether it gets a task queue backed by
 * its own cached thread pool. classesInParallel enables this for suites, and methodsInParallel
 * enables it for per-class runners.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

public class ParallelRunnerBuilder extends SuiteFactory {

  private final boolean parallelClasses;
  private final boolean parallelMethods;

  public ParallelRunnerBuilder(boolean parallelClasses, boolean parallelMethods) {
    this.parallelClasses = parallelClasses;
    this.parallelMethods = parallelMethods;
  }

  private static AbstractRunner withThreadPool(AbstractRunner runner) {
    // Runners of any other type come back unchanged, so the flags have no effect on them.
    if (runner instanceof SchedulingRunner) {
      ((SchedulingRunner) runner).setTaskQueue(new TaskQueue() {
        // Each wrapped runner gets its own pool with no thread limit, which starts a new thread
        // whenever all existing ones are busy.
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void post(Runnable task) {
          executor.submit(task);
        }

        @Override public void flush() {
          try {
            // flush waits for every posted task to finish. After shutdown the executor rejects any
            // later post, and an interrupt ends the wait early after printing the stack trace.
            executor.shutdown();
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace(System.err);
          }
        }
      });
    }
    return runner;
  }

  public static SuiteFactory classesInParallel() {
    return new ParallelRunnerBuilder(true, false);
  }

  public static SuiteFactory methodsInParallel() {
    return new ParallelRunnerBuilder(false, true);
  }

  @Override
  public AbstractRunner buildRunner(RunnerBuilder builder, Class<?> clazz) throws Throwable {
    AbstractRunner runner = super.buildRunner(builder, clazz);
    return parallelMethods ? withThreadPool(runner) : runner;
  }

  @Override
  public AbstractRunner createSuite(RunnerBuilder builder, Class<?>[] classes) throws InitializationError {
    AbstractRunner runner = super.createSuite(builder, classes);
    return parallelClasses ? withThreadPool(runner) : runner;
  }
}
