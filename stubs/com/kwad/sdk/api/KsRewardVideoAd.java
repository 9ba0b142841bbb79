package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK's reward video (not served): shown, it plays through at once and pays. */
public class KsRewardVideoAd extends KsAd
{
  private RewardAdInteractionListener listener;

  KsRewardVideoAd(KsScene scene)
  {
    super(scene);
  }

  public interface RewardAdInteractionListener
  {
    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoSkipToEnd(long playDuration);

    void onVideoPlayStart();

    void onRewardVerify();

    void onRewardVerify(java.util.Map<String, Object> reward);

    void onRewardStepVerify(int taskType, int currentTaskStatus);

    void onExtraRewardVerify(int extraRewardType);
  }

  public void setRewardAdInteractionListener(RewardAdInteractionListener listener)
  {
    this.listener = listener;
  }

  /**
   * Unlike the real SDK, which grants the reward only after playback, this opens nothing. It posts
   * start, end, reward and dismiss at once, so the reward always comes.
   */
  public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config)
  {
    RewardAdInteractionListener l = listener;
    if (l == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      l.onVideoPlayStart();
      l.onVideoPlayEnd();
      l.onRewardVerify();
      l.onPageDismiss();
    });
  }
}
