package unnamed;

public class PreferenceStore
{
  private final KeyValueStore store;

  public PreferenceStore()
  {
    this.store = new KeyValueStore( AppBootstrap.getApplication(), StringCipher.decryptString("") );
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
