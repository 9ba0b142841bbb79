/*
 * Holds process-wide static state: initialize records the start time in milliseconds since the
 * epoch, stores the context and builds a Manager from the context and config. The getters hand out
 * these values and other static fields. getProvider lazily builds a DeviceIdStore from the stored
 * context, so initialize should run first or the store receives a null context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class AppState {

    @SuppressLint("StaticFieldLeak")
    private static Manager manager;
    private static Context version;
    private static long initTime;
    private static boolean enabled;
    private static EventRegistry store = new EventRegistry();
    private static String defaultName = "default";
    private static volatile int version2;
    private static volatile String cachedId;
    private static volatile ConcurrentHashMap<Integer, String> cache;
    private static Helper helper = new Helper();
    private static volatile DeviceIdStore provider = null;

    public static int getVersion() {
        return version2;
    }

    /**
     * Each call overwrites the stored time, context and manager rather than keeping the first
     * ones.
     */
    public static void initialize(Context context, InitConfig config) {
        initTime = System.currentTimeMillis();
        version = context;
        manager = new Manager(context, config);
    }

    public static Context getAppContext() {
        return version;
    }

    public static long getInitTime() {
        return initTime;
    }

    public static Manager getManager() {
        return manager;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static EventRegistry getStore() {
        return store;
    }

    public static Helper getHelper() {
        return helper;
    }

    public static String getCachedId() {
        return cachedId;
    }

    public static DeviceIdStore getProvider() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the lock ensures that only one instance is created even when threads race
        // here.
        if (provider == null) {
            synchronized (AppState.class) {
                if (provider == null) {
                    provider = new DeviceIdStore(version);
                }
            }
        }
        return provider;
    }

    public static String getDefaultName() {
        return defaultName;
    }

    public static ConcurrentHashMap<Integer, String> getCache() {
        return cache;
    }
}
