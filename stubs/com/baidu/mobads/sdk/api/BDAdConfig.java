package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Stand-in for the Baidu ad SDK's start config (not served): its app sid; init starts the SDK. */
public class BDAdConfig
{
  private static String startedAppsid;
  private final String appsid;

  private BDAdConfig(String appsid)
  {
    this.appsid = appsid;
  }

  public void init()
  {
    startedAppsid = appsid;
  }

  /** The app sid the SDK was started with, or null. */
  public static String getStartedAppsid()
  {
    return startedAppsid;
  }

  public static class Builder
  {
    private String appsid;

    public Builder setAppName(String appName) { return this; }
    public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }

    public BDAdConfig build(Context context)
    {
      return new BDAdConfig(appsid);
    }
  }
}
