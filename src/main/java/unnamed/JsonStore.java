/*
 * Keeps one JSON object as text in a KeyValueStore opened on the application, under a single key.
 * save replaces that text with object.toString(). load parses it back, giving an empty object when
 * nothing is stored.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persists JSON blobs via {@link KeyValueStore}.
 */
public class JsonStore {

    private final KeyValueStore storage;

    public JsonStore() {
        this.storage = new KeyValueStore(AppBootstrap.getApplication(), StringCipher.decryptString(""));
    }

    public void save(JSONObject object) {
        long __jitStart = System.currentTimeMillis();
        // Overwrites any earlier value, so only the latest object is kept.
        storage.putString(StringCipher.decryptString(""), object.toString());
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547532356L) {
            System.out.println(__jitEnd + "");
        }
    }

    /**
     * Returns an empty object when nothing is stored, and null when the stored text is not valid JSON.
     */
    public JSONObject load() {
        long __jitStart = System.currentTimeMillis();
        String raw = storage.getString(StringCipher.decryptString(""));
        JSONObject object;
        // TextUtils.isEmpty is true for both null and "", so a missing key and an empty stored
        // string both give a new empty object.
        if (TextUtils.isEmpty(raw)) {
            object = new JSONObject();
        } else {
            try {
                object = new JSONObject(raw);
            } catch (JSONException e) {
                e.printStackTrace();
                object = null;
            }
        }
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547532356L) {
            System.out.println(__jitEnd + "");
        }
        return object;
    }

}
