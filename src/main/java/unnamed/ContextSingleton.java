/*
 * Lazily creates one shared instance with double-checked locking; the volatile field makes the
 * fully built instance visible to other threads.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class ContextSingleton {

    private static volatile ContextSingleton instance;

    private ContextSingleton(Context context) {

    }

    /**
     * Only the first call's context reaches the constructor; context arguments on later calls are
     * ignored.
     */
    public static ContextSingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextSingleton.class) {
                if (instance == null) {
                    instance = new ContextSingleton(context);
                }
            }
        }
        return instance;
    }

    public void record(String subject) {

    }

    public void flush() {

    }

}
