package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK's full-screen video (not served): shown, it plays through at once. */
public class KsFullScreenVideoAd extends KsAd
{
  private FullScreenVideoAdInteractionListener listener;

  KsFullScreenVideoAd(KsScene scene)
  {
    super(scene);
  }

  public interface FullScreenVideoAdInteractionListener
  {
    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onSkippedVideo();
  }

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener)
  {
    this.listener = listener;
  }

  /**
   * Unlike the real SDK, this opens no video page and ignores the activity and config. It posts
   * start, end and dismiss at once, so nothing plays and there is no skip or error.
   */
  public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config)
  {
    FullScreenVideoAdInteractionListener l = listener;
    if (l == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      l.onVideoPlayStart();
      l.onVideoPlayEnd();
      l.onPageDismiss();
    });
  }
}
