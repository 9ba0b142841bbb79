/*
 * Unlike the real SDK, which fetches ads over the network and can find none to fill, this loader
 * builds its ads locally and fails only when the slot or its code id is missing. Each result is
 * still posted to the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CSJ (Pangle) SDK's ad loader (not served): a request with a code id gets one ad of the kind
 * asked for, told on the main thread as the SDK does; a request without one gets an error.
 */
public class TTAdNative
{
  static final int ERROR_NO_CODE_ID = 40006;
  private static final Handler main = new Handler(Looper.getMainLooper());
  private final Context context;

  TTAdNative(Context context)
  {
    this.context = context;
  }

  public interface RewardVideoAdListener
  {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ad);
  }

  public interface FullScreenVideoAdListener
  {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onFullScreenVideoCached();

    void onFullScreenVideoCached(TTFullScreenVideoAd ad);
  }

  public interface NativeExpressAdListener
  {
    void onError(int code, String message);

    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  public interface NativeAdListener
  {
    void onError(int code, String message);

    void onNativeAdLoad(List<TTNativeAd> ads);
  }

  public interface FeedAdListener
  {
    void onError(int code, String message);

    void onFeedAdLoad(List<TTFeedAd> ads);
  }

  public interface DrawFeedAdListener
  {
    void onError(int code, String message);

    void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
  }

  public interface CSJSplashAdListener
  {
    void onSplashLoadSuccess(CSJSplashAd ad);

    void onSplashLoadFail(CSJAdError error);

    void onSplashRenderSuccess(CSJSplashAd ad);

    void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
  }

  private static boolean missing(AdSlot slot)
  {
    return slot == null || TextUtils.isEmpty(slot.getCodeId());
  }

  public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      TTRewardVideoAd ad = new TTRewardVideoAd(slot);
      listener.onRewardVideoAdLoad(ad);
      listener.onRewardVideoCached();
      listener.onRewardVideoCached(ad);
    });
  }

  public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
      listener.onFullScreenVideoAdLoad(ad);
      listener.onFullScreenVideoCached();
      listener.onFullScreenVideoCached(ad);
    });
  }

  private void loadExpress(AdSlot slot, NativeExpressAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      List<TTNativeExpressAd> ads = new ArrayList<>();
      // Only the express loaders honour the slot's ad count, giving at least one ad.
      for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTNativeExpressAd(context, slot));
      listener.onNativeExpressAdLoad(ads);
    });
  }

  public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener)
  {
    loadExpress(slot, listener);
  }

  public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener)
  {
    loadExpress(slot, listener);
  }

  public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener)
  {
    loadExpress(slot, listener);
  }

  public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener)
  {
    loadExpress(slot, listener);
  }

  public void loadNativeAd(AdSlot slot, NativeAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      List<TTNativeAd> ads = new ArrayList<>();
      ads.add(new TTNativeAd(context, slot));
      listener.onNativeAdLoad(ads);
    });
  }

  public void loadFeedAd(AdSlot slot, FeedAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      List<TTFeedAd> ads = new ArrayList<>();
      ads.add(new TTFeedAd(context, slot));
      listener.onFeedAdLoad(ads);
    });
  }

  public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onError(ERROR_NO_CODE_ID, "no code id");
        return;
      }
      List<TTDrawFeedAd> ads = new ArrayList<>();
      ads.add(new TTDrawFeedAd(context, slot));
      listener.onDrawFeedAdLoad(ads);
    });
  }

  /**
   * The timeout is ignored, and load and render success are told together at once.
   */
  public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout)
  {
    main.post(() -> {
      if (missing(slot)) {
        listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "no code id"));
        return;
      }
      CSJSplashAd ad = new CSJSplashAd(context, slot);
      listener.onSplashLoadSuccess(ad);
      listener.onSplashRenderSuccess(ad);
    });
  }
}
