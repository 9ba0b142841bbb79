package unnamed;

import android.os.Handler;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.ExecutorService;

/**
 * Runs tasks on the main thread (at once when already on it, or posted, or delayed) or on a background
 * pool, under the names callers use: UtilCode's ThreadUtils does the work, as for MainThreadHelper.
 */
public final class TaskRunner
{
  private static final Handler mainHandler = ThreadUtils.getMainHandler();
  private static final ExecutorService background = ThreadUtils.getCachedPool();

  // On the main thread: at once when already on it, else posted
  public static void execute(Runnable task)
  {
    ThreadUtils.runOnUiThread(task);
  }

  public static void runOnUiThread(Runnable task) { execute(task); }
  public static void runOnMainThread(Runnable task) { execute(task); }
  public static void runOnMain(Runnable task) { execute(task); }
  public static void run(Runnable task) { execute(task); }

  // Posted to the main thread, now or after a delay
  public static void post(Runnable task) { mainHandler.post(task); }
  public static void runDeferred(Runnable task) { mainHandler.post(task); }
  public static void postDelayed(Runnable task, long delayMillis) { mainHandler.postDelayed(task, delayMillis); }
  public static void runDelayed(Runnable task, long delayMillis) { mainHandler.postDelayed(task, delayMillis); }
  public static void schedule(Runnable task, long delayMillis) { mainHandler.postDelayed(task, delayMillis); }
  public static void cancel(Runnable task) { mainHandler.removeCallbacks(task); }

  // On the background pool
  public static void runAsync(Runnable task) { background.execute(task); }
  public static void runOnBackground(Runnable task) { background.execute(task); }
  public static void runInBackground(Runnable task) { background.execute(task); }

  public static void executeAsync(Runnable task, boolean inBackground)
  {
    if (inBackground) runAsync(task);
    else post(task);
  }
}
