package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (Tencent ads) SDK's version info (not served). */
public final class SDKStatus
{
  private SDKStatus() { }

  public static String getPluginVersion()
  {
    return "0";
  }

  public static String getSDKVersion()
  {
    return "0";
  }
}
