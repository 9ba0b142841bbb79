package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for the CSJ (Pangle) SDK's start config (not served): what the host starts the SDK with. */
public interface AdConfig
{
  String getAppId();

  String getAppName();

  boolean isPaid();

  String getKeywords();

  String getData();

  int getTitleBarTheme();

  boolean isAllowShowNotify();

  boolean isDebug();

  int[] getDirectDownloadNetworkType();

  boolean isSupportMultiProcess();

  TTCustomController getCustomController();

  int getPluginUpdateConfig();

  int getAgeGroup();

  int getThemeStatus();

  Object getMediationConfig();

  boolean isUseMediation();

  Map<String, Object> getInitExtra();
}
