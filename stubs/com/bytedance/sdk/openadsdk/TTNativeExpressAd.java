/*
 * The express view is a blank View: render reports success at the slot's accepted size and shown
 * at once, nothing appears for an interaction ad, and the dislike callback is kept but never
 * called.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CSJ (Pangle) SDK's express ad (not served): render makes a plain view of the asked size and
 * tells it rendered and shown; an interaction ad shows on an activity the same way.
 */
public class TTNativeExpressAd
{
  private final Context context;
  private final AdSlot slot;
  private View view;
  private ExpressAdInteractionListener listener;
  private TTAdDislike.DislikeInteractionCallback dislikeCallback;

  TTNativeExpressAd(Context context, AdSlot slot)
  {
    this.context = context;
    this.slot = slot;
  }

  public interface ExpressAdInteractionListener
  {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener)
  {
    this.listener = listener;
  }

  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback)
  {
    this.dislikeCallback = callback;
  }

  public void setSlideIntervalTime(int intervalTime)
  {
  }

  public void setCanInterruptVideoPlay(boolean canInterrupt)
  {
  }

  public int getInteractionType()
  {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  public Map<String, Object> getMediaExtraInfo()
  {
    return new HashMap<>();
  }

  public View getExpressAdView()
  {
    if (view == null) view = new View(context);
    return view;
  }

  public void render()
  {
    View v = getExpressAdView();
    if (listener != null) {
      listener.onRenderSuccess(v, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
      listener.onAdShow(v, getInteractionType());
    }
  }

  public void showInteractionExpressAd(Activity activity)
  {
    render();
  }

  public void reportError(String message)
  {
  }

  public void destroy()
  {
    view = null;
    listener = null;
  }
}
