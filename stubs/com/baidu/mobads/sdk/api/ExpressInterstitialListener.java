package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's interstitial listener (not served). */
public interface ExpressInterstitialListener
{
  void onADLoaded();

  void onAdCacheSuccess();

  void onAdCacheFailed();

  void onADExposed();

  void onADExposureFailed();

  void onAdClick();

  void onAdClose();

  void onAdFailed(int code, String reason);

  void onNoAd(int code, String reason);

  void onLpClosed();
}
