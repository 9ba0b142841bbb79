/*
 * Collects key-value settings as strings in a concurrent map and can copy them into a JSON object
 * under a single key. The put methods share one path: store the string form, write a debug line,
 * then call recordChange, which may add warning lines. Each method times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueStore2 {
    /**
     * Ignores key and value; it logs one warning pair when AdConfigFetcher reports enabled and
     * another when the preload manager says preload has started, so one change yields zero, one or
     * two warnings.
     */
    private void recordChange(String key, Object value) {

        long startTime = System.currentTimeMillis();
        if (AdConfigFetcher.isEnabled()) {
            Logger6.warnLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        if (AdPreLoadManager.getInstance().isPreLoadStarted()) {
            Logger6.warnLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException, so every put and
     * remove needs a non-null key, and putString also needs a non-null value.
     */
    private final Map<String, String> entries = new ConcurrentHashMap<>();

    public void putInt(String key, int value) {

        long startTime = System.currentTimeMillis();
        // String.valueOf stores 7 as the text "7" and putBoolean stores false as "false", so
        // getEntries only ever yields strings.
        entries.put(key, String.valueOf(value));
        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString("") + value);
        recordChange(key, value);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

    public boolean hasEntries() {

        long startTime = System.currentTimeMillis();
        boolean rt = entries.size() > 0;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
        return rt;
    }

    public void putBoolean(String key, boolean value) {

        long startTime = System.currentTimeMillis();
        entries.put(key, String.valueOf(value));
        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString("") + value);
        recordChange(key, value);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

    public void writeEntries(JSONObject jsonObject) {

        long startTime = System.currentTimeMillis();
        // An empty store adds nothing, so the target object gains no key at all rather than an
        // empty category.
        if (entries.size() > 0) {
            // A JSONException is swallowed, leaving jsonObject without the key instead of failing
            // the caller.
            try {
                JSONObject category = new JSONObject(entries);
                jsonObject.put(StringCipher.decryptString(""), category);
            } catch (JSONException ignore) {
                // ignored
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

    public void putString(String key, String value) {

        long startTime = System.currentTimeMillis();
        entries.put(key, value);
        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString("") + value);
        recordChange(key, value);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

    public Map<String, String> getEntries() {

        long startTime = System.currentTimeMillis();
        // Returns the live map, not a snapshot, so callers see later puts and removes, and any
        // change they make alters this store.
        Map<String, String> rt = entries;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
        return rt;
    }

    public void remove(String key) {
        long startTime = System.currentTimeMillis();
        entries.remove(key);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532168L
        ) {
            System.out.println(elapsed + "");
        }
    }

}
