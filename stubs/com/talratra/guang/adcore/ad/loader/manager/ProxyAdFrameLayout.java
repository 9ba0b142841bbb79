// Stand-in for the ad core's frame layout (com.talratra.guang.adcore.ad.loader.manager), which the tree lacks: the
// container that ActivityAdLayoutManager wraps an ad page's content in. It tells the manager its size at each layout,
// so that two layouts of the same size mark the page's layout as stable.
package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ActivityAdLayoutManager;

public class ProxyAdFrameLayout extends FrameLayout
{
  public ProxyAdFrameLayout(Context context)
  {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    ActivityAdLayoutManager.getInstance().updateSize(getWidth(), getHeight());
  }
}
