package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** Stand-in for the GDT (Tencent ads) SDK's banner (not served): a plain view that tells received, then exposed. */
public class UnifiedBannerView extends FrameLayout implements IBidding
{
  private final Bid bid;
  private final UnifiedBannerADListener listener;

  private static final class Bid extends GdtAd
  {
    Bid(String posId)
    {
      super(posId);
    }

    boolean empty()
    {
      return missing();
    }
  }

  public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener)
  {
    super(activity);
    this.bid = new Bid(posId);
    this.listener = listener;
  }

  public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                           Map<String, String> params, String token)
  {
    this(activity, posId, listener);
  }

  public void setRefresh(int seconds)
  {
  }

  public void loadAD()
  {
    // told on the main thread, whether or not the view is in a window yet (View.post waits for one)
    new Handler(Looper.getMainLooper()).post(() -> {
      if (bid.empty()) {
        listener.onNoAD(new com.qq.e.comm.util.AdError(GdtAd.ERROR_NO_AD, "no ad"));
        return;
      }
      listener.onADReceive();
      listener.onADExposure();
    });
  }

  public Map<String, Object> getExtraInfo()
  {
    return bid.getExtraInfo();
  }

  @Override
  public int getECPM()
  {
    return bid.getECPM();
  }

  @Override
  public String getECPMLevel()
  {
    return bid.getECPMLevel();
  }

  @Override
  public void sendWinNotification(int price)
  {
    bid.sendWinNotification(price);
  }

  @Override
  public void sendLossNotification(int price, int reason, String winner)
  {
    bid.sendLossNotification(price, reason, winner);
  }

  public void destroy()
  {
    bid.destroy();
  }
}
