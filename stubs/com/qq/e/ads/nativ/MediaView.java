package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT (Tencent ads) SDK's native video view (not served): a plain frame. */
public class MediaView extends FrameLayout
{
  public MediaView(Context context)
  {
    super(context);
  }
}
