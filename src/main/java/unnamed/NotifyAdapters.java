/*
 * Lazily creates one data adapter and one layout adapter, each loaded by class name through
 * reflection. A default implementation is used when the class is absent or cannot be instantiated.
 * Each adapter is initialized once, with the context of the first caller.
 */
package unnamed;

import android.content.Context;

public class NotifyAdapters {
    private static String DATA_ADAPTER_CLASS = "com.vivo.push.util.NotifyDataAdapter";
    private static NotifyDataProvider dataAdapter = null;
    private static String LAYOUT_ADAPTER_CLASS = "com.vivo.push.util.NotifyLayoutAdapter";
    private static NotifyLayoutProvider layoutAdapter;

    /**
     * Returns the fallback on any failure: a missing class, a failed no-arg construction or a null
     * instance. The caller's cast still throws if the loaded class does not implement the expected
     * interface.
     */
    private static Object createInstance(String className, Object fallback) {
        Object instance = null;
        Class<?> clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            // Class not found, use fallback
        }

        if (clazz != null) {
            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                // Instantiation failed, use fallback
            }
        }

        return instance != null ? instance : fallback;
    }

    public static NotifyDataProvider getDataAdapter(Context context) {
        ensureInitialized(context);
        return dataAdapter;
    }

    public static NotifyLayoutProvider getLayoutAdapter(Context context) {
        ensureInitialized(context);
        return layoutAdapter;
    }

    private static synchronized void ensureInitialized(Context context) {
        if (dataAdapter == null) {
            dataAdapter = (NotifyDataProvider) createInstance(DATA_ADAPTER_CLASS, new DefaultNotifyDataProvider());
            dataAdapter.init(context);
        }

        if (layoutAdapter == null) {
            layoutAdapter = (NotifyLayoutProvider) createInstance(LAYOUT_ADAPTER_CLASS, new DefaultNotifyLayoutProvider());
            layoutAdapter.init(context);
        }
    }
}
