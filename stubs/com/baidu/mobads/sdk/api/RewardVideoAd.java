/*
 * Unlike the Baidu SDK, no video plays: show grants the reward at once, and the user id, extra
 * info and download policy reach no server.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Baidu ad SDK's reward video (not served): shown, it plays through at once and pays. */
public class RewardVideoAd extends BaiduAd
{
  private final RewardVideoAdListener listener;
  private boolean ready;
  private String userId;
  private String extraInfo;

  public interface RewardVideoAdListener
  {
    void onAdShow();

    void onAdClick();

    void onAdClose(float playScale);

    void onAdFailed(String reason);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void playCompletion();

    void onAdSkip(float playScale);

    void onRewardVerify(boolean rewardVerify);

    void onAdLoaded();
  }

  public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener)
  {
    super(posId);
    this.listener = listener;
  }

  public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener, boolean useSurfaceView)
  {
    this(context, posId, listener);
  }

  public void setDownloadAppConfirmPolicy(int policy)
  {
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public void setExtraInfo(String extraInfo)
  {
    this.extraInfo = extraInfo;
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
      listener.onRewardVerify(true);
      listener.onAdClose(1f);
    });
  }
}
