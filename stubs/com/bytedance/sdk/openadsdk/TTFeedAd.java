package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ (Pangle) SDK's feed ad (not served): a native ad. */
public class TTFeedAd extends TTNativeAd
{
  TTFeedAd(Context context, AdSlot slot)
  {
    super(context, slot);
  }

  public double getVideoDuration()
  {
    return 0;
  }
}
