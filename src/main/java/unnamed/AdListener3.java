package unnamed;

/**
 * Told each event of one network's ad (an AdLoader's listener; a position's AdListener2 is one). The networks'
 * loaders tell an event under several names; each other name hands on to the event it is.
 */
public interface AdListener3
{
  void onAdLoaded();
  void onAdFailed(String s);
  void onAdExposed();
  void onAdClicked();
  void onAdClosed();
  void onSkippedVideo();
  void onVideoPlayStart();
  void onVideoPlayEnd();
  void onRewardVerify(AdInfo3 adInfo);

  default void onAdShow() { onAdExposed(); }
  /** A splash's countdown is about to end (GDT's splash tells it once). */
  default void onCountdownEnding() { }
  default void onShow() { onAdExposed(); }
  default void onAdShowed() { onAdExposed(); }
  default void onAdExposure() { onAdExposed(); }
  // CSJ's reward and full-screen loaders tell the page's dismissal under these names, then the close
  default void onClosed() { onAdDismissed(); }
  default void onClose() { onAdClosed(); }
  default void onAdClose() { onAdClosed(); }
  default void onDismiss() { onAdClosed(); }
  default void onPageDismissed() { onAdDismissed(); }
  default void onFailed() { onAdFailed(null); }
  default void onEvent() { onRewardVerify(null); }
  default void onReward() { onRewardVerify(null); }
  default void onRewardVerify() { onRewardVerify(null); }
  default void onComplete() { onVideoPlayEnd(); }
  default void onVideoComplete() { onVideoPlayEnd(); }
  default void onVideoCompleted() { onVideoPlayEnd(); }
  default void onVideoFinished() { onVideoPlayEnd(); }
  default void onCompletion() { onVideoPlayEnd(); }
  default void onPlayEnd() { onVideoPlayEnd(); }
  default void onVideoPlayed() { onVideoPlayEnd(); }
  default void onVideoStarted() { onVideoPlayStart(); }
  default void onPlayStart() { onVideoPlayStart(); }
  default void notifyShow() { onAdExposed(); }
  default void notifyClose() { onAdDismissed(); }
  default void notifyEmpty() { onAdFailed(null); }
  default void onAdFinished() { onVideoPlayEnd(); }
  default void onVideoFinish() { onVideoPlayEnd(); }
  default void notifyVideoComplete() { onVideoPlayEnd(); }
  // told before the close and after it (the ad let go); no event of their own here
  default void beforeAdClosed() { }
  default void onAdClosing() { }
  default void onAdDestroy() { }
  // a page's dismissal and the ad received: only a position's AdListener2 acts on them
  default void onAdDismissed() { }
  default void onAdReceived() { }
}
