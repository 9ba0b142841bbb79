/*
 * Stores a string encrypted with CipherUtils' default key under a preferences file and key, and
 * reads it back decrypted. Both methods lock on the class object, so a load and a save never
 * interleave within the process, and each method swallows every failure.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecureValueStore {
    public static String loadSecureValue(Context context, String prefsName, String key) {
        synchronized (SecureValueStore.class) {
            // Returns null for missing inputs, for an absent or empty stored value, and for any
            // Throwable from reading or decrypting, so null does not tell these cases apart.
            if (context == null || StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key)) {
                return null;
            }
            try {
                String encoded = PrefsStore2.getString(context, prefsName, key, "");
                if (StringUtils.isEmpty(encoded)) {
                    return null;
                }
                return CipherUtils.decrypt(CipherUtils.getDefaultKey(), encoded);
            } catch (Throwable unused) {
                return null;
            }
        }
    }

    public static void saveSecureValue(Context context, String prefsName, String key, String value) {
        synchronized (SecureValueStore.class) {
            if (StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key) || context == null) {
                return;
            }
            try {
                String encoded = CipherUtils.encrypt(CipherUtils.getDefaultKey(), value);
                HashMap<String, String> map = new HashMap<>();
                map.put(key, encoded);
                // Writes a one-entry map. A failed encrypt skips the write, and any error is
                // dropped without notice.
                PrefsStore2.putStrings(context, prefsName, map);
            } catch (Throwable unused) {
            }
        }
    }
}
