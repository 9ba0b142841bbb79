package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu ad SDK's native video view (not served): a plain frame showing its ad. */
public class XNativeView extends FrameLayout
{
  private NativeResponse item;

  public XNativeView(Context context)
  {
    super(context);
  }

  public void setNativeItem(NativeResponse item)
  {
    this.item = item;
  }

  public void setShowProgress(boolean show)
  {
  }

  public void setProgressBarColor(int color)
  {
  }

  public void setProgressBackgroundColor(int color)
  {
  }

  public void setProgressHeightInDp(int height)
  {
  }

  public void render()
  {
    if (item != null) item.recordImpression(this);
  }
}
