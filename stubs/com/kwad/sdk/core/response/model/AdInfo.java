package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou ad SDK's ad data (not served): the advertiser's app and text. */
public class AdInfo
{
  public AdBaseInfo adBaseInfo = new AdBaseInfo();

  public static class AdBaseInfo
  {
    public String appName;
    public String corporationName;
    public String appPackageName;
    public String productName;
    public String adDescription;
  }
}
