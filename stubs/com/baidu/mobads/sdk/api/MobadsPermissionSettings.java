package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's permission switches (not served): what the SDK may read of the device. */
public final class MobadsPermissionSettings
{
  private static boolean readDeviceId;
  private static boolean storage;
  private static boolean location;
  private static boolean appList;

  private MobadsPermissionSettings() { }

  public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }
  public static void setPermissionStorage(boolean allowed) { storage = allowed; }
  public static void setPermissionLocation(boolean allowed) { location = allowed; }
  public static void setPermissionAppList(boolean allowed) { appList = allowed; }
}
