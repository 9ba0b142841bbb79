/*
 * Runs startup tasks at most once every ten minutes of elapsed realtime, tracked by a static
 * timestamp that all callers share; config loads on every call, and any exception is logged and
 * reported as false.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class ThrottledTaskRunner {

    private static long lastRunSeconds = 0;

    public static boolean runThrottled(Context context) {

        try {
            ConfigManager2.getInstance().loadConfig(context);

            final long nowSeconds = SystemClock.elapsedRealtime() / 1000;
            // Example: at 700 s since boot with no earlier run, 700 − 0 ≥ 600, so the tasks run;
            // at 1000 s, 1000 − 700 = 300, so the call returns false.
            if (nowSeconds - lastRunSeconds < (10 * 60)) {
                return false;
            }

            lastRunSeconds = nowSeconds;

            StartupTaskRunner.runStartupTasks(context);

            return true;

        } catch (Exception e) {
            ErrorLog.logError(e);
        }

        return false;

    }

    public static void setErrorListener(MessageListener listener) {

        ErrorLog.setListener(listener);

    }

    public interface MessageListener {

        void onMessage(String message);

    }

}
