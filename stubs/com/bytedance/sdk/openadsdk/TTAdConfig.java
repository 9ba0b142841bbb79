package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) ad SDK's start config (not served): the app id and the settings the app passes. */
public class TTAdConfig
{
  private final String appId;
  private final TTCustomController customController;

  private TTAdConfig(Builder builder)
  {
    appId = builder.appId;
    customController = builder.customController;
  }

  public String getAppId()
  {
    return appId;
  }

  public TTCustomController getCustomController()
  {
    return customController;
  }

  public static class Builder
  {
    private String appId;
    private TTCustomController customController;

    public Builder appId(String appId) { this.appId = appId; return this; }
    /**
     * Only appId and customController are kept; this and the other setters drop their values,
     * which the real config stores.
     */
    public Builder appName(String appName) { return this; }
    public Builder titleBarTheme(int theme) { return this; }
    public Builder allowShowNotify(boolean allow) { return this; }
    public Builder debug(boolean debug) { return this; }
    public Builder directDownloadNetworkType(int... types) { return this; }
    public Builder supportMultiProcess(boolean support) { return this; }
    public Builder customController(TTCustomController controller) { this.customController = controller; return this; }
    public Builder data(String data) { return this; }

    public TTAdConfig build()
    {
      return new TTAdConfig(this);
    }
  }
}
