package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the CSJ (Pangle) ad SDK's entry (not served): init keeps the config, start succeeds once an app id
 * was given.
 */
public final class TTAdSdk
{
  private static TTAdConfig config;
  private static boolean started;
  private static final TTAdManager manager = new TTAdManager();

  private TTAdSdk() { }

  public interface Callback
  {
    void success();

    void fail(int code, String message);
  }

  public static void init(Context context, TTAdConfig adConfig)
  {
    config = adConfig;
  }

  public static void start(Callback callback)
  {
    if (config == null || TextUtils.isEmpty(config.getAppId())) {
      callback.fail(4000, "no app id");
      return;
    }
    started = true;
    callback.success();
  }

  public static TTAdManager getAdManager()
  {
    return manager;
  }

  public static boolean isSdkReady()
  {
    return started;
  }

  public static void updateAdConfig(TTAdConfig adConfig)
  {
  }
}
