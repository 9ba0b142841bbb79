package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

/** Stand-in for the GDT ad SDK's entry (not served): start succeeds once an app id was given. */
public final class GDTAdSdk
{
  private static String appId;
  private static boolean started;

  private GDTAdSdk() { }

  public interface OnStartListener
  {
    void onStartSuccess();

    void onStartFailed(Exception e);
  }

  public static void initWithoutStart(Context context, String id)
  {
    appId = id;
  }

  public static void start(OnStartListener listener)
  {
    if (TextUtils.isEmpty(appId)) {
      listener.onStartFailed(new IllegalStateException("no app id"));
      return;
    }
    started = true;
    listener.onStartSuccess();
  }

  /** The started SDK's manager: its buyer id and a position's SDK info for a server-to-server bid (none before the start). */
  public static GDTAdManager getGDTAdManger()
  {
    return new GDTAdManager(started ? appId : null);
  }

  public static final class GDTAdManager
  {
    private final String appId;

    GDTAdManager(String appId)
    {
      this.appId = appId;
    }

    public String getBuyerId(java.util.Map<String, Object> params)
    {
      return appId == null ? "" : "buyer-" + appId;
    }

    public String getSDKInfo(String posId)
    {
      return appId == null ? "" : appId + ":" + posId;
    }
  }

  public static boolean isStarted()
  {
    return started;
  }
}
