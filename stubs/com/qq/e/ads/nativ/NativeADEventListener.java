package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT (Tencent ads) SDK's native ad event listener (not served). */
public interface NativeADEventListener
{
  void onADExposed();

  void onADClicked();

  void onADError(AdError error);

  void onADStatusChanged();
}
