package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) ad SDK's privacy switches (not served): what the SDK may read of the device. */
public abstract class TTCustomController
{
  public boolean alist() { return true; }
  public boolean isCanUseLocation() { return true; }
  public boolean isCanUsePhoneState() { return true; }
  public boolean isCanUseAndroidId() { return true; }
  public String getAndroidId() { return null; }
  public String getDevImei() { return null; }
  public String getDevOaid() { return null; }
}
