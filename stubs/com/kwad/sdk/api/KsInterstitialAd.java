package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK's interstitial (not served): shown, it tells shown, then closed. */
public class KsInterstitialAd extends KsAd
{
  private AdInteractionListener listener;

  KsInterstitialAd(KsScene scene)
  {
    super(scene);
  }

  public interface AdInteractionListener
  {
    void onAdClicked();

    void onAdShow();

    void onAdClosed();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onSkippedAd();
  }

  public void setAdInteractionListener(AdInteractionListener listener)
  {
    this.listener = listener;
  }

  /**
   * Unlike the real SDK, this displays nothing and ignores the activity and config. It posts
   * shown, closed and dismissed at once, with no video callbacks.
   */
  public void showInterstitialAd(Activity activity, KsVideoPlayConfig config)
  {
    AdInteractionListener l = listener;
    if (l == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      l.onAdShow();
      l.onAdClosed();
      l.onPageDismiss();
    });
  }
}
