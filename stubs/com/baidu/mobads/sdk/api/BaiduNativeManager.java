/*
 * Unlike the Baidu SDK, no network request is made: a non-empty position id yields one ad built
 * from that id, and the request parameters are ignored.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu ad SDK's native ad loader (not served): one ad for a position id, else "no ad". */
public class BaiduNativeManager
{
  private final Context context;
  private final String posId;
  private String appSid;

  public BaiduNativeManager(Context context, String posId)
  {
    this.context = context;
    this.posId = posId;
  }

  public BaiduNativeManager(Context context, String posId, boolean cacheVideo)
  {
    this(context, posId);
  }

  public interface FeedAdListener
  {
    void onNativeLoad(List<NativeResponse> ads);

    void onNativeFail(int code, String message, NativeResponse response);

    void onNoAd(int code, String message, NativeResponse response);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();
  }

  public interface ExpressAdListener
  {
    void onNativeLoad(List<ExpressResponse> ads);

    void onNativeFail(int code, String message, ExpressResponse response);

    void onNoAd(int code, String message, ExpressResponse response);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();
  }

  public void setAppSid(String appSid)
  {
    this.appSid = appSid;
  }

  public void loadFeedAd(RequestParameters parameters, FeedAdListener listener)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(posId)) {
        listener.onNoAd(BaiduAd.ERROR_NO_AD, "no ad", null);
        return;
      }
      List<NativeResponse> ads = new ArrayList<>();
      ads.add(new XAdNativeResponse(posId));
      listener.onNativeLoad(ads);
    });
  }

  public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(posId)) {
        listener.onNoAd(BaiduAd.ERROR_NO_AD, "no ad", null);
        return;
      }
      List<ExpressResponse> ads = new ArrayList<>();
      ads.add(new ExpressResponse(context, posId));
      listener.onNativeLoad(ads);
    });
  }
}
