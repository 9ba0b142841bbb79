package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's start config (not served): the app id and the settings the app passes. */
public class SdkConfig
{
  private final String appId;

  private SdkConfig(Builder builder)
  {
    appId = builder.appId;
  }

  public String getAppId()
  {
    return appId;
  }

  public static class Builder
  {
    private String appId;

    public Builder appId(String appId) { this.appId = appId; return this; }
    public Builder appName(String appName) { return this; }
    public Builder showNotification(boolean show) { return this; }
    public Builder debug(boolean debug) { return this; }
    public Builder appKey(String appKey) { return this; }
    public Builder appWebKey(String appWebKey) { return this; }
    public Builder customController(KsCustomController controller) { return this; }

    public SdkConfig build()
    {
      return new SdkConfig(this);
    }
  }
}
