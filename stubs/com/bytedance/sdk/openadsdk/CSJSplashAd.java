package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the CSJ (Pangle) SDK's splash ad (not served): shown in a container, it tells shown, then closed. */
public class CSJSplashAd
{
  private final Context context;
  private final AdSlot slot;
  private View splashView;
  private SplashAdListener listener;

  CSJSplashAd(Context context, AdSlot slot)
  {
    this.context = context;
    this.slot = slot;
  }

  public interface SplashAdListener
  {
    void onSplashAdShow(CSJSplashAd ad);

    void onSplashAdClick(CSJSplashAd ad);

    void onSplashAdClose(CSJSplashAd ad, int closeType);
  }

  public void setSplashAdListener(SplashAdListener listener)
  {
    this.listener = listener;
  }

  public View getSplashView()
  {
    if (splashView == null) splashView = new View(context);
    return splashView;
  }

  public Map<String, Object> getMediaExtraInfo()
  {
    return new HashMap<>();
  }

  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
  }

  public int getInteractionType()
  {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  /**
   * The real SDK reports close on skip or countdown end; this stub reports show and then close
   * (type 1) at once, with a blank view.
   */
  public void showSplashView(ViewGroup container)
  {
    container.removeAllViews();
    container.addView(getSplashView());
    if (listener != null) {
      listener.onSplashAdShow(this);
      listener.onSplashAdClose(this, 1);
    }
  }
}
