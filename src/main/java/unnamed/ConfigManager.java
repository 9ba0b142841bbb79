/*
 * Keeps one lazily created instance per process, built with double-checked locking on the class
 * and a volatile field, and forwards flush() to a TraceReporter made from the first caller's
 * Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ConfigManager {

    private final TraceReporter helper;

    public static ConfigManager getInstance(Context context) {
        // Contexts passed after the first creation are ignored.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(context);
                }
            }
        }
        return instance;
    }

    private static volatile ConfigManager instance = null;

    private ConfigManager(@NonNull final Context context) {
        helper = new TraceReporter(context);
    }

    public void flush() {
        helper.flush();
    }
}
