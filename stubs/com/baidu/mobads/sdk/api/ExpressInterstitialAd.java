/*
 * Unlike the Baidu SDK, load fetches nothing over the network and show draws nothing.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Baidu ad SDK's interstitial (not served): shown, it tells exposed, then closed. */
public class ExpressInterstitialAd extends BaiduAd
{
  private ExpressInterstitialListener listener;
  private boolean ready;

  public ExpressInterstitialAd(Context context, String posId)
  {
    super(posId);
  }

  public void setLoadListener(ExpressInterstitialListener listener)
  {
    this.listener = listener;
  }

  public void load()
  {
    MAIN.post(() -> {
      if (listener == null) return;
      if (missing()) {
        listener.onNoAd(ERROR_NO_AD, "no ad");
        return;
      }
      ready = true;
      listener.onADLoaded();
      listener.onAdCacheSuccess();
    });
  }

  public boolean isReady()
  {
    return ready;
  }

  public void show(Activity activity)
  {
    if (!ready || listener == null) return;
    ready = false;
    ExpressInterstitialListener l = listener;
    MAIN.post(() -> {
      l.onADExposed();
      l.onAdClose();
    });
  }
}
