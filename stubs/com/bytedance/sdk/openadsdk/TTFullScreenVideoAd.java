/*
 * When shown, nothing plays and the activity is ignored: show, complete and close are told at
 * once, and never a skip or bar click.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the CSJ (Pangle) SDK's full-screen video (not served): shown, it plays through at once and closes. */
public class TTFullScreenVideoAd
{
  private final AdSlot slot;
  private FullScreenVideoAdInteractionListener listener;
  private TTAppDownloadListener downloadListener;

  TTFullScreenVideoAd(AdSlot slot)
  {
    this.slot = slot;
  }

  public interface FullScreenVideoAdInteractionListener
  {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();
  }

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener)
  {
    this.listener = listener;
  }

  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
    this.downloadListener = downloadListener;
  }

  public Map<String, Object> getMediaExtraInfo()
  {
    return new HashMap<>();
  }

  public int getInteractionType()
  {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  public void showFullScreenVideoAd(Activity activity)
  {
    FullScreenVideoAdInteractionListener l = listener;
    if (l == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      l.onAdShow();
      l.onVideoComplete();
      l.onAdClose();
    });
  }

  public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName)
  {
    showFullScreenVideoAd(activity);
  }
}
