package unnamed;

import android.content.Context;

/** The device's advertising id (OAID) as the device-id SDKs found it (AppBootstrap's cache); empty when none. */
public final class IdentifierManager
{
  private static final IdentifierManager INSTANCE = new IdentifierManager();

  public interface Callback
  {
    void onIdentifier(String identifier);
  }

  public static IdentifierManager getInstance()
  {
    return INSTANCE;
  }

  public void fetch(Context context, Callback callback)
  {
    callback.onIdentifier(AppBootstrap.getDefaultCache().getOaid());
  }
}
