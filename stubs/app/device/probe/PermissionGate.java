package app.device.probe;

/**
 * Stand-in for the security SDK's permission gate (the SDK's own class, lost from the tree): the SDK's permission
 * object, which only the SDK makes; there is none here, so its probes go without the permission.
 */
public final class PermissionGate
{
  public static Object get()
  {
    return null;
  }
}
