package app.device.probe;

import android.content.Context;

/**
 * Stand-in for the security SDK's context info (the SDK's own class, lost from the tree): what the SDK reads from the
 * app context is known only to the SDK; it collects nothing here.
 */
public final class ContextInfo
{
  public static ContextInfo from(Context context)
  {
    return new ContextInfo();
  }

  public Object collect()
  {
    return null;
  }
}
