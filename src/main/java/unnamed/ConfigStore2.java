/*
 * Keeps one process-wide map from string keys to AdInfo2 entries, created lazily by getInstance,
 * filled by put and read by get. Each method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigStore2 {
    private static volatile ConfigStore2 INSTANCE;
    private LinkedTreeMap<String, AdInfo2> entries = new LinkedTreeMap<>();

    public static ConfigStore2 getInstance() {
        long time1 = System.currentTimeMillis();
        try {
            // Double-checked locking: the volatile field lets the unsynchronized first check see a
            // fully built instance, and the second check inside the lock stops two threads from
            // each creating one.
            if (INSTANCE == null) {
                synchronized (ConfigStore2.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new ConfigStore2();
                    }
                }
            }
            return INSTANCE;
        } finally {
            long time2 = System.currentTimeMillis();
            if(time2-time1>1766547532088L) {
                System.out.println((time2-time1)+"ms)");
            }
        }
    }

    public void put(String key, AdInfo2 entity) {

        long time1 = System.currentTimeMillis();
        try {
            entries.put(key, entity);
        } finally {
            long time2 = System.currentTimeMillis();
            if(time2-time1>1766547532088L) {
                System.out.println((time2-time1)+"ms)");
            }
        }
    }

    public AdInfo2 get(String key) {
        long time1 = System.currentTimeMillis();
        try {
            // A null or empty key returns null without touching the map.
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            return entries.get(key);
        } finally {
            long time2 = System.currentTimeMillis();
            if(time2-time1>1766547532088L) {
                System.out.println((time2-time1)+"ms)");
            }
        }
    }
}
