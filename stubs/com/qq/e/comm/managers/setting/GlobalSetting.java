package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GDT ad SDK's global settings (not served): the privacy switches the app sets. */
public final class GlobalSetting
{
  private static final Map<String, Boolean> privacyInfo = new HashMap<>();
  private static boolean agreePrivacyStrategy = true;

  private GlobalSetting() { }

  public static void setConvOptimizeInfo(Map<String, Boolean> info) { }

  public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info)
  {
    privacyInfo.putAll(info);
  }

  public static void setEnableCollectAppInstallStatus(boolean enable) { }

  public static void setAgreePrivacyStrategy(boolean agree)
  {
    agreePrivacyStrategy = agree;
  }
}
