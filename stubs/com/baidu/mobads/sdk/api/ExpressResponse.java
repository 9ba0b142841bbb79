/*
 * Unlike the Baidu SDK, render draws no ad: it reports success at once with a blank view sized 0
 * by 0, and the dislike and close listeners are stored but never called.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Stand-in for the Baidu ad SDK's express ad (not served): render makes a plain view and tells it rendered; bound to its activity as shown, exposed. */
public class ExpressResponse extends BaiduAd
{
  private final Context context;
  private View view;
  private ExpressInteractionListener listener;
  private ExpressDislikeListener dislikeListener;
  private ExpressCloseListener closeListener;

  ExpressResponse(Context context, String posId)
  {
    super(posId);
    this.context = context;
  }

  public interface ExpressInteractionListener
  {
    void onAdClick();

    void onAdExposed();

    void onAdRenderFail(View view, String reason, int code);

    void onAdRenderSuccess(View view, float width, float height);

    void onAdUnionClick();
  }

  public interface ExpressDislikeListener
  {
    void onDislikeWindowShow();

    void onDislikeItemClick(String reason);

    void onDislikeWindowClose();
  }

  public interface ExpressCloseListener
  {
    void onAdClose(ExpressResponse response);
  }

  public void setInteractionListener(ExpressInteractionListener listener)
  {
    this.listener = listener;
  }

  public void setAdDislikeListener(ExpressDislikeListener listener)
  {
    this.dislikeListener = listener;
  }

  public void setAdCloseListener(ExpressCloseListener listener)
  {
    this.closeListener = listener;
  }

  /** Shown in an activity: the stand-in tells the ad exposed. */
  public void bindInteractionActivity(Activity activity)
  {
    if (listener != null) listener.onAdExposed();
  }

  public boolean isAdAvailable()
  {
    return true;
  }

  public int getStyleType()
  {
    return 0;
  }

  public View getExpressAdView()
  {
    if (view == null) view = new View(context);
    return view;
  }

  public void render()
  {
    if (listener != null) {
      listener.onAdRenderSuccess(getExpressAdView(), 0, 0);
    }
  }
}
