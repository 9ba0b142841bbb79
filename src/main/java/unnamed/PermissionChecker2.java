package unnamed;

import android.content.Context;

/**
 * The last handler of a push message (PushIntentHelper): the SDK's own handlers, looked up by name, are
 * not in the app, so a message that none of them took goes to the SDK's log.
 */
public class PermissionChecker2
{
  public static void check(Context context, String message)
  {
    AdLogger.warn(PermissionChecker2.class.getSimpleName(), message);
  }
}
