package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ (Pangle) SDK's draw (full-screen feed) ad (not served): a feed ad. */
public class TTDrawFeedAd extends TTFeedAd
{
  TTDrawFeedAd(Context context, AdSlot slot)
  {
    super(context, slot);
  }

  public void setCanInterruptVideoPlay(boolean canInterrupt)
  {
  }
}
