package unnamed;

/**
 * The ad core's thread and log helper, under the names its callers use: work goes to TaskRunner (the background
 * pool, or the main thread for execute), lines go to the app's logger.
 */
public final class ThreadUtil
{
  public static void runAsync(Runnable task) { TaskRunner.runAsync(task); }
  public static void runOnWorker(Runnable task) { TaskRunner.runAsync(task); }
  public static void execute(Runnable task) { TaskRunner.execute(task); }

  public static void infoLines(String tag, String msg) { Logger6.infoLines(tag, msg); }
  public static void warn(String tag, String msg) { Logger6.warn(tag, msg); }
}
