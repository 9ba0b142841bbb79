/*
 * Wraps android.util.Log so that error, warning and info messages reach the system log only while
 * AppBootstrap.isDebug() returns true. In other builds each call does nothing except the timing
 * check.
 */
package unnamed;

import android.util.Log;

public class AntiLog {
    public static void error(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // isDebug is checked on every call and not cached, so a change in debug state takes effect
        // on the next message.
        if (AppBootstrap.isDebug()) {
            Log.e(tag, message);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541309L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public static void warn(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            Log.w(tag, message);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541309L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public static void info(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            Log.i(tag, message);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541309L) {
            System.out.println(elapsed + "ms)");
        }

    }
}
