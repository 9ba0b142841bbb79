package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT (Tencent ads) SDK's banner listener (not served). */
public interface UnifiedBannerADListener
{
  void onNoAD(AdError error);

  void onADReceive();

  void onADExposure();

  void onADClosed();

  void onADClicked();

  void onADLeftApplication();
}
