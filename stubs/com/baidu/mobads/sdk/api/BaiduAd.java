package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in base of the Baidu ad SDK's ads (not served): a request for a position id loads, one without gets "no
 * ad"; a bid result is taken and told back; answers come on the main thread.
 */
public class BaiduAd
{
  public static final int ERROR_NO_AD = 3040;
  protected static final Handler MAIN = new Handler(Looper.getMainLooper());
  protected final String posId;
  protected String appSid;
  protected RequestParameters requestParameters;
  private boolean won;

  protected BaiduAd(String posId)
  {
    this.posId = posId;
  }

  protected boolean missing()
  {
    return TextUtils.isEmpty(posId);
  }

  /** Answers a load on the main thread: [loaded] for a position id, else [failed] with "no ad". */
  protected void answerLoad(Runnable loaded, java.util.function.Consumer<String> failed)
  {
    MAIN.post(() -> {
      if (missing()) failed.accept("no ad");
      else loaded.run();
    });
  }

  public void setAppSid(String appSid)
  {
    this.appSid = appSid;
  }

  public void setRequestParameters(RequestParameters requestParameters)
  {
    this.requestParameters = requestParameters;
  }

  /** The ad's encrypted price: none here (the loaders then read the price level). */
  public String getPECPM()
  {
    return "";
  }

  public String getECPMLevel()
  {
    return "";
  }

  public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener)
  {
    won = true;
    if (listener != null) listener.onBiddingResult(true, "", new HashMap<>(info));
  }

  public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener)
  {
    won = false;
    if (listener != null) listener.onBiddingResult(true, "", new HashMap<>(info));
  }

  public void destroy()
  {
  }
}
