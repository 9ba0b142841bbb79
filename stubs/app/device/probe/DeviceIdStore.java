package app.device.probe;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the security SDK's device id store (the SDK's own class, lost from the tree): an id made once and
 * kept while the app runs.
 */
public final class DeviceIdStore
{
  private static String id;

  public static synchronized String getOrCreateId(Context context)
  {
    if (id == null) id = UUID.randomUUID().toString();
    return id;
  }
}
