package unnamed;

/** Told each event of one position's ad (an AdListener3 that the position's loaders tell) (the listener of AdSlotController, RewardVideoAdManager and the wrappers). */
public interface AdListener2 extends AdListener3, AdErrorListener
{
  void onAdShowed(LabeledValue labeledValue);

  void onAdExposed();

  void onAdRendered(LabeledValue labeledValue);

  void onAdClicked();

  void onAdClosed();

  void onAdFailed(String s);

  void onAdLoaded();

  void onSkippedVideo();

  void onVideoPlayStart();

  void onRewardVerify(AdInfo3 adInfo);

  void onVideoPlayEnd();

  void onAdDismissed();

  void onAdReceived();

  default void onRewardVerified(AdInfo3 adInfo) { onRewardVerify(adInfo); }

  /** A network's page dismissal, told before its close (a position hears the close once). */
  @Override
  default void onDismiss() { onAdDismissed(); }

  /** The ad failed with a code and its message. */
  default void onFailure(LabeledValue error) { onAdFailed(error.getLabel()); }

  default void onError(LabeledValue error) { onFailure(error); }

  /** A reward video's reward came invalid: its amount as value and its name as label. */
  default void onRewardError(LabeledValue reward) { }
}
