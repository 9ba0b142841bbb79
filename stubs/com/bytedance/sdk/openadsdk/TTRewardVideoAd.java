/*
 * When shown, nothing plays: show, complete, a valid reward of type 0 and close are told at once,
 * and never onRewardVerify. The expiry is a fixed 30 minutes after creation.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CSJ (Pangle) SDK's reward video (not served): shown, it plays through at once: shown, video
 * complete, reward arrived, closed, each told on the main thread.
 */
public class TTRewardVideoAd
{
  private final AdSlot slot;
  private final long expiration = System.currentTimeMillis() + 30 * 60_000L;
  private RewardAdInteractionListener listener;
  private TTAppDownloadListener downloadListener;

  TTRewardVideoAd(AdSlot slot)
  {
    this.slot = slot;
  }

  public interface RewardAdInteractionListener
  {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

    void onSkippedVideo();
  }

  public void setRewardAdInteractionListener(RewardAdInteractionListener listener)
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

  public long getExpirationTimestamp()
  {
    return expiration;
  }

  public int getInteractionType()
  {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  public void showRewardVideoAd(Activity activity)
  {
    RewardAdInteractionListener l = listener;
    if (l == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      l.onAdShow();
      l.onVideoComplete();
      l.onRewardArrived(true, 0, new Bundle());
      l.onAdClose();
    });
  }

  public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName)
  {
    showRewardVideoAd(activity);
  }
}
