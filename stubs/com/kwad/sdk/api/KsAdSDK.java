package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/** Stand-in for the Kuaishou ad SDK's entry (not served): start takes once an app id was given at init. */
public final class KsAdSDK
{
  private static SdkConfig config;
  private static boolean started;
  private static boolean personalRecommend = true;
  private static final KsLoadManager loadManager = new KsLoadManager();

  private KsAdSDK() { }

  public static boolean init(Context context, SdkConfig sdkConfig)
  {
    config = sdkConfig;
    return !TextUtils.isEmpty(sdkConfig.getAppId());
  }

  public static void start()
  {
    started = config != null && !TextUtils.isEmpty(config.getAppId());
  }

  public static KsLoadManager getLoadManager()
  {
    return loadManager;
  }

  public static boolean isStarted()
  {
    return started;
  }

  public static void setPersonalRecommend(boolean enabled)
  {
    personalRecommend = enabled;
  }
}
