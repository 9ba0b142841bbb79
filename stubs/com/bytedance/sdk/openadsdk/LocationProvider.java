package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's location (not served): what the host lets the SDK know of the device's place. */
public interface LocationProvider
{
  double getLatitude();

  double getLongitude();
}
