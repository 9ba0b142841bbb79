/*
 * Lets a chained handler accept a result string only when it parses as a JSON object whose field
 * under a decrypted key is non-empty and equals a decrypted expected value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResultChecker extends ChainedHandler {
    @Override
    public boolean canHandle(Context context, String result) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(result);
            // optString gives an empty string when the key is missing, so the isEmpty check also
            // rejects that case.
            String value = json.optString(StringCipher.decryptString(""));
            if (!TextUtils.isEmpty(value)) {
                if (value.equals(StringCipher.decryptString(""))) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532179L) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532179L) {
            System.out.println(elapsed + "");
        }
        return false;
    }
}
