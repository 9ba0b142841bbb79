package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

/** Stand-in for the GDT (Tencent ads) SDK's native ad load listener (not served). */
public interface NativeADUnifiedListener
{
  void onADLoaded(List<NativeUnifiedADData> ads);

  void onNoAD(AdError error);
}
