package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on the main thread (at once when already on it, or posted, or delayed) or on a background
 * pool, under the names callers use.
 */
public final class TaskRunner
{
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private static final ExecutorService background = Executors.newCachedThreadPool();

  // On the main thread: at once when already on it, else posted
  public static void execute(Runnable task)
  {
    if (Looper.myLooper() == Looper.getMainLooper()) task.run();
    else mainHandler.post(task);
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
