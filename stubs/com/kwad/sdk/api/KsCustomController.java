package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's privacy switches (not served): what the SDK may read of the device. */
public abstract class KsCustomController
{
  public boolean canReadLocation() { return true; }
  public boolean canUsePhoneState() { return true; }
  public String getImei() { return null; }
  public boolean canUseOaid() { return true; }
  public String getOaid() { return null; }
  public boolean canUseMacAddress() { return true; }
  public boolean canReadInstalledPackages() { return true; }
  public String getAndroidId() { return null; }
  public boolean canUseNetworkState() { return true; }
}
