package app.device.probe;

import android.content.Context;

/**
 * Stand-in for the security SDK's context holder (the SDK's own class, lost from the tree): the app context that
 * the SDK's probe handlers read, as the SDK's start hands it in.
 */
public final class ContextHolder
{
  private static final ContextHolder INSTANCE = new ContextHolder();
  private Context appContext;

  public static ContextHolder getInstance()
  {
    return INSTANCE;
  }

  public Context getAppContext()
  {
    return appContext;
  }

  public void setAppContext(Context appContext)
  {
    this.appContext = appContext;
  }
}
