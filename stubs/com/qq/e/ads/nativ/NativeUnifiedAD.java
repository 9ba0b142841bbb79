package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GDT (Tencent ads) SDK's native ad loader (not served): gives the count asked for, or "no ad". */
public class NativeUnifiedAD
{
  private final String posId;
  private final NativeADUnifiedListener listener;

  public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener)
  {
    this.posId = posId;
    this.listener = listener;
  }

  public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token)
  {
    this(context, posId, listener);
  }

  public void loadData(int count)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(posId)) {
        listener.onNoAD(new AdError(GdtAd.ERROR_NO_AD, "no ad"));
        return;
      }
      List<NativeUnifiedADData> ads = new ArrayList<>();
      // Unlike the real SDK, this makes no request and never returns fewer than asked. A count of
      // 0 still yields 1 ad.
      for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData(posId));
      listener.onADLoaded(ads);
    });
  }
}
