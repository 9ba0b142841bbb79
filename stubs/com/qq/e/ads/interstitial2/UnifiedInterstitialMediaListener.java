package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT (Tencent ads) SDK's interstitial video listener (not served). */
public interface UnifiedInterstitialMediaListener
{
  void onVideoInit();

  void onVideoLoading();

  void onVideoReady(long videoDuration);

  void onVideoStart();

  void onVideoPause();

  void onVideoComplete();

  void onVideoError(AdError error);

  void onVideoPageOpen();

  void onVideoPageClose();
}
