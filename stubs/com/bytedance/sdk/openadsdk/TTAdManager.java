package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ (Pangle) SDK's ad manager (not served): makes ad loaders and bidding tokens. */
public class TTAdManager
{
  public TTAdNative createAdNative(Context context)
  {
    return new TTAdNative(context);
  }

  /** A server-bidding token for the slot: its code id and the ad type asked for. */
  public String getBiddingToken(AdSlot slot, boolean serverBidding, int adType)
  {
    return slot == null || slot.getCodeId() == null ? null : slot.getCodeId() + ":" + adType;
  }

  public String getPluginVersion()
  {
    return "0";
  }

  public String getSDKVersion()
  {
    return "0";
  }
}
