/*
 * Encrypts a text value with the key from CipherUtils and saves it under a single key in a named
 * preferences file through PrefsStore2.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SecurePrefs {

    /**
     * Description 存储加密后的数据到SharedPreferences
     * @param context     ctx
     * @param prefequence sp文件名
     * @param key         存储数据key
     * @param value       存储数据（文本）
     */
    public synchronized static void putEncryptedValue(Context context, String prefequence, String key, String value) {
        // An empty file name or key, or a null context, makes the call a silent no-op.
        if (StringChecks.isEmpty(prefequence) || StringChecks.isEmpty(key) || context == null) {
            return;
        }
        // Any exception from encryption or saving is swallowed, so the caller gets no signal of
        // whether the value was written.
        try {
            String encryptedValue = CipherUtils.encrypt(CipherUtils.getKey(), value);
            Map<String, String> datas = new HashMap<>();
            datas.put(key, encryptedValue);
            PrefsStore2.save(context, prefequence, datas);
        } catch (Throwable ignored) {
        }
    }

}
