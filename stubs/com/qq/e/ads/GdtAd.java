package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in base of the GDT (Tencent ads) SDK's ads (not served): a request for a position id loads, one without
 * gets "no ad"; the price is what the bid set; answers come on the main thread.
 */
public abstract class GdtAd implements IBidding
{
  public static final int ERROR_NO_AD = 5004;
  protected static final Handler MAIN = new Handler(Looper.getMainLooper());
  protected final String posId;
  private int ecpm = -1;
  private boolean valid = true;

  protected GdtAd(String posId)
  {
    this.posId = posId;
  }

  protected boolean missing()
  {
    return TextUtils.isEmpty(posId);
  }

  protected static AdError noAd()
  {
    return new AdError(ERROR_NO_AD, "no ad");
  }

  @Override
  public int getECPM()
  {
    return Math.max(ecpm, 0);
  }

  @Override
  public String getECPMLevel()
  {
    return "";
  }

  public void setBidECPM(int price)
  {
    ecpm = price;
  }

  @Override
  public void sendWinNotification(int price)
  {
    ecpm = price;
  }

  public void sendWinNotification(Map<String, Object> info)
  {
  }

  @Override
  public void sendLossNotification(int price, int reason, String winner)
  {
    valid = false;
  }

  public void sendLossNotification(Map<String, Object> info)
  {
    valid = false;
  }

  public Map<String, Object> getExtraInfo()
  {
    return new HashMap<>();
  }

  public boolean isValid()
  {
    return valid;
  }

  public void destroy()
  {
    valid = false;
  }
}
