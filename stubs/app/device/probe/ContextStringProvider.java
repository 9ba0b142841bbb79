package app.device.probe;

import android.content.Context;

/**
 * Stand-in for the security SDK's context string (the SDK's own class, lost from the tree): what the SDK reads from
 * the app context is known only to the SDK; it gives an empty string here.
 */
public final class ContextStringProvider
{
  public static String get(Context context)
  {
    return "";
  }
}
