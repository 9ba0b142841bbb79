package com.bytedance.sdk.openadsdk;

import java.util.Map;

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
  public boolean isCanUseWifiState() { return true; }
  public boolean isCanUseWriteExternal() { return true; }
  public boolean isCanUsePermissionRecordAudio() { return true; }
  public boolean isCanUseMessage() { return true; }
  public LocationProvider getTTLocation() { return null; }
  public String getMacAddress() { return null; }
  /** The mediation's own privacy settings, which the host may give. */
  public Object getMediationPrivacyConfig() { return null; }
  public Map<String, Object> userPrivacyConfig() { return null; }
}
