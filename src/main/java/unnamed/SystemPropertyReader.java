/*
 * Reads an Android system property by name, calling SystemProperties.get directly and, if that
 * throws, calling a get(String) method by reflection on a shared, lazily created instance.
 */
package unnamed;

import android.os.SystemProperties;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static volatile Object systemPropertiesInstance;

    public final Object getSystemPropertiesInstance() {

        // Double-checked locking on the volatile field creates at most one instance; if creation
        // fails, the field stays null and a later call tries again.
        if (systemPropertiesInstance == null) {
            synchronized (SystemPropertyReader.class) {
                if (systemPropertiesInstance == null) {
                    try {
                        systemPropertiesInstance = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return systemPropertiesInstance;
    }

    /**
     * 获取系统属性值，失败时改用反射
     */
    public String getProperty(final String key) {
        String value = "";
        try {
            value = SystemProperties.get(key);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                // A null instance makes getClass throw, which the Throwable catch absorbs, so the
                // empty default is returned.
                Object obj = getSystemPropertiesInstance();
                Method method = obj.getClass().getMethod("get",
                        String.class);

                value = (String) method.invoke(obj, key);
            } catch (IllegalArgumentException e0) {
                throw e0;
            } catch (Throwable ignored) {
            }
        }
        return value;
    }
}
