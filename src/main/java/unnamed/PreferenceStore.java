/*
 * Thin wrapper over KeyValueStore: booleans pass straight through, and save and load write and
 * read one string under a single fixed key.
 */
package unnamed;

import android.content.Context;

public class PreferenceStore
{
  private final KeyValueStore store;

  public PreferenceStore()
  {
    // Without arguments, the store uses the application object from AppBootstrap and a name
    // produced by StringCipher.
    this.store = new KeyValueStore( AppBootstrap.getApplication(), StringCipher.decryptString("") );
  }

  public PreferenceStore( Context context, String name )
  {
    this.store = new KeyValueStore( context, name );
  }

  public boolean getBoolean( String key, boolean defaultValue )
  {
    return store.getBoolean( key, defaultValue );
  }

  public void putBoolean( String key, boolean value )
  {
    store.putBoolean( key, value );
  }

  public void save( String value )
  {
    store.put( StringCipher.decryptString(""), value );
  }

  public String load()
  {
    return store.get( StringCipher.decryptString("") );
  }
}
