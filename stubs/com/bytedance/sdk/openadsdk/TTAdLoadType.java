package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's load kinds (not served): a load for show, a preload, or unknown. */
public enum TTAdLoadType
{
  UNKNOWN,
  LOAD,
  PRELOAD
}
