package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose native library can't load under Robolectric: the members
 * the app calls, each store a SharedPreferences file named after its MMKV id. Writes are seen at once. A typed
 * read of a key stored as another type gives the default, as MMKV's decoding does.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context appContext;
    private static String rootDir;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    // The store's file in the process's running application (one per process on a device; a new one for each test)
    private SharedPreferences prefs() {
        Context app = ActivityThread.currentApplication();
        // Values live in a SharedPreferences file named "mmkv." plus the id, not in MMKV's own
        // mapped files under the root directory, which this stub never creates or reads.
        return (app != null ? app : appContext).getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(mmapID);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("default");
    }

    /**
     * Each encode here answers true, since the put methods always return this; MMKV's own encode
     * can answer false when its native write fails.
     */
    public boolean encode(String key, String value) { return putString(key, value) == this; }
    public boolean encode(String key, boolean value) { return putBoolean(key, value) == this; }
    public boolean encode(String key, int value) { return putInt(key, value) == this; }
    public boolean encode(String key, long value) { return putLong(key, value) == this; }
    public boolean encode(String key, float value) { return putFloat(key, value) == this; }
    public boolean encode(String key, Set<String> value) { return putStringSet(key, value) == this; }

    public String decodeString(String key) { return getString(key, null); }
    public String decodeString(String key, String defaultValue) { return getString(key, defaultValue); }
    public int decodeInt(String key) { return getInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return getInt(key, defaultValue); }
    public long decodeLong(String key) { return getLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return getLong(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return getBoolean(key, defaultValue); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return getStringSet(key, defaultValue); }

    public boolean containsKey(String key) { return contains(key); }
    public void clearAll() { clear(); }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs().getAll(); }
    @Override public String getString(String key, String defValue) {
        try { return prefs().getString(key, defValue); } catch (ClassCastException e) { return defValue; }
    }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) {
        try { return prefs().getStringSet(key, defValues); } catch (ClassCastException e) { return defValues; }
    }
    @Override public int getInt(String key, int defValue) {
        try { return prefs().getInt(key, defValue); } catch (ClassCastException e) { return defValue; }
    }
    @Override public long getLong(String key, long defValue) {
        try { return prefs().getLong(key, defValue); } catch (ClassCastException e) { return defValue; }
    }
    @Override public float getFloat(String key, float defValue) {
        try { return prefs().getFloat(key, defValue); } catch (ClassCastException e) { return defValue; }
    }
    @Override public boolean getBoolean(String key, boolean defValue) {
        try { return prefs().getBoolean(key, defValue); } catch (ClassCastException e) { return defValue; }
    }
    @Override public boolean contains(String key) { return prefs().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * MMKV itself throws UnsupportedOperationException for listener registration, but this stub
     * registers the listener on the backing preferences file instead.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().unregisterOnSharedPreferenceChangeListener(listener); }

    // SharedPreferences.Editor: each write is applied at once, as MMKV's are
    @Override public Editor putString(String key, String value) { prefs().edit().putString(key, value).apply(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { prefs().edit().putStringSet(key, values).apply(); return this; }
    @Override public Editor putInt(String key, int value) { prefs().edit().putInt(key, value).apply(); return this; }
    @Override public Editor putLong(String key, long value) { prefs().edit().putLong(key, value).apply(); return this; }
    @Override public Editor putFloat(String key, float value) { prefs().edit().putFloat(key, value).apply(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return this; }
    @Override public Editor remove(String key) { prefs().edit().remove(key).apply(); return this; }
    @Override public Editor clear() { prefs().edit().clear().apply(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
