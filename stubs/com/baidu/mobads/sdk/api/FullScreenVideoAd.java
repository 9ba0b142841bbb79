/*
 * Unlike the Baidu SDK, no video is downloaded or played: load reports the download as done, and
 * show reports a full play, both at once.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Baidu ad SDK's full-screen video (not served): shown, it plays through at once and closes. */
public class FullScreenVideoAd extends BaiduAd
{
  private final FullScreenVideoAdListener listener;
  private boolean ready;

  public interface FullScreenVideoAdListener
  {
    void onAdShow();

    void onAdClick();

    void onAdClose(float playScale);

    void onAdFailed(String reason);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void playCompletion();

    void onAdSkip(float playScale);

    void onAdLoaded();
  }

  public FullScreenVideoAd(Context context, String posId, FullScreenVideoAdListener listener)
  {
    super(posId);
    this.listener = listener;
  }

  public FullScreenVideoAd(Context context, String posId, FullScreenVideoAdListener listener, boolean useSurfaceView)
  {
    this(context, posId, listener);
  }

  public void load()
  {
    answerLoad(() -> {
      ready = true;
      listener.onAdLoaded();
      listener.onVideoDownloadSuccess();
    }, listener::onAdFailed);
  }

  public boolean isReady()
  {
    return ready;
  }

  public void show()
  {
    show(null);
  }

  public void show(Activity activity)
  {
    if (!ready) return;
    ready = false;
    MAIN.post(() -> {
      listener.onAdShow();
      listener.playCompletion();
      listener.onAdClose(1f);
    });
  }
}
