package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT (Tencent ads) SDK's native ad container (not served): a plain frame. */
public class NativeAdContainer extends FrameLayout
{
  public NativeAdContainer(Context context)
  {
    super(context);
  }
}
