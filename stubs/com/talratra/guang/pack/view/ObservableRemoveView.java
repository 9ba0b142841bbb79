package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad core's marker view (com.talratra.guang, which the tree lacks): a view that tells its listener
 * when it leaves the window, as ViewRemoveHelper watches a container's ad through it.
 */
public class ObservableRemoveView extends View
{
  public interface OnRemoveListener
  {
    void onRemove();
  }

  private OnRemoveListener removeListener;

  public ObservableRemoveView(Context context)
  {
    super(context);
  }

  public void setRemoveListener(OnRemoveListener removeListener)
  {
    this.removeListener = removeListener;
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (removeListener != null) removeListener.onRemove();
  }
}
