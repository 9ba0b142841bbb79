/*
 * Holds the process-wide Application and two readiness flags, all set by init, which also starts
 * InitHub with the same application. getContext throws IllegalStateException until init has stored
 * a non-null application, so init must run first. isReady is true only when both
 * AdLogger.isEnabled() at init time and the debuggable argument were true. Each method times
 * itself and prints the elapsed milliseconds only above a fixed threshold, which never changes the
 * result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 应用级别的上下文工具类
 */
public class AppContext {


    private static Application application;

    private static boolean init, comparable;

    public static Context getContext() {
        long startAt = System.currentTimeMillis();
        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringCipher.decryptString(""));
            long end = System.currentTimeMillis() - startAt;
            if (end > 1766547536770L) {
                System.out.println(end + "");
            }
            throw exception;
        }
        // Returns the application's own context rather than the stored Application object.
        Context applicationContext = application.getApplicationContext();
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536770L) {
            System.out.println(end + "");
        }
        return applicationContext;
    }

    public static boolean isReady() {
        long startAt = System.currentTimeMillis();
        boolean ready = init && comparable;
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536770L) {
            System.out.println(end + "");
        }
        return ready;
    }

    public static void init(Application application, boolean debuggable) {
        long startAt = System.currentTimeMillis();
        // The application is stored before InitHub.init runs, so getContext already works during
        // that call.
        AppContext.application = application;
        AppContext.init = AdLogger.isEnabled();
        AppContext.comparable = debuggable;
        InitHub.getInstance().init(application);
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536770L) {
            System.out.println(end + "");
        }
    }

}
