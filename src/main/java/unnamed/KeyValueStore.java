/*
 * Wraps one named MMKV store obtained through MmkvCache and gives typed reads and writes on it,
 * with fixed defaults for missing keys. The static forms return the raw MMKV of a name, needing no
 * Context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/** A named store of the app's values: the MMKV store of that name, through MmkvCache. */
public class KeyValueStore
{
  /**
   * Protected so subclasses can use MMKV calls this class doesn't wrap.
   */
  protected final MMKV store;

  public KeyValueStore(Context context, String name)
  {
    store = MmkvCache.INSTANCE.getInstance(context, name);
  }

  // The forms callers use for the store of a name alone
  public static MMKV getStore(String name) { return MmkvCache.INSTANCE.getInstanceById(name); }
  public static MMKV openStore(String name) { return MmkvCache.INSTANCE.getInstanceById(name); }
  public static MMKV open(String name) { return MmkvCache.INSTANCE.getInstanceById(name); }

  public String get(String key) { return getString(key); }
  public void put(String key, String value) { putString(key, value); }

  /**
   * Missing keys read as null for strings and 0 for int and long; for booleans the caller gives
   * the default.
   */
  public String getString(String key) { return store.getString(key, null); }
  public void putString(String key, String value) { store.putString(key, value); }
  public int getInt(String key) { return store.getInt(key, 0); }
  public void putInt(String key, int value) { store.putInt(key, value); }
  public long getLong(String key) { return store.getLong(key, 0L); }
  public void putLong(String key, long value) { store.putLong(key, value); }
  public boolean getBoolean(String key, boolean defaultValue) { return store.getBoolean(key, defaultValue); }
  public void putBoolean(String key, boolean value) { store.putBoolean(key, value); }

  public boolean containsKey(String key) { return store.contains(key); }
  /**
   * False for a missing key and for one holding an empty string, while containsKey is true for the
   * latter.
   */
  public boolean containsNonEmpty(String key) { return !TextUtils.isEmpty(getString(key)); }
  public void remove(String key) { store.remove(key); }
}
