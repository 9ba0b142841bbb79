package app.device.probe;

import android.content.Context;

/**
 * Stand-in for the security SDK's native module controller (the SDK's own class, lost from the tree): its native
 * module can't be had, so it has no info or state, and stops at once.
 */
public final class ModuleController
{
  private static final ModuleController INSTANCE = new ModuleController();

  public static ModuleController getInstance(Context context)
  {
    return INSTANCE;
  }

  public Object info()
  {
    return null;
  }

  public Object state()
  {
    return null;
  }

  public void stop()
  {
  }
}
