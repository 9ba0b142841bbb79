package unnamed;

import android.content.Context;

/** Another name callers use for KeyValueStore, with the forms only its callers use. */
public class PrefsStore4 extends KeyValueStore
{
  public PrefsStore4(Context context, String name)
  {
    super(context, name);
  }

  public boolean getBoolean(String key) { return getBoolean(key, false); }
  public void setBoolean(String key, boolean value) { putBoolean(key, value); }
  public void setInt(String key, int value) { putInt(key, value); }
  public boolean contains(String key) { return containsKey(key); }
  public void putValue(String key, String value) { putString(key, value); }
}
