package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's ad loader (not served): a request for a position id gets one ad of the kind
 * asked for, told on the main thread; a request without a position id gets an error.
 */
public class KsLoadManager
{
  static final int ERROR_NO_POS_ID = 40003;
  private static final Handler main = new Handler(Looper.getMainLooper());

  public interface RewardVideoAdListener
  {
    void onError(int code, String message);

    void onRewardVideoResult(List<KsRewardVideoAd> ads);

    void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
  }

  public interface FullScreenVideoAdListener
  {
    void onError(int code, String message);

    void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

    void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
  }

  public interface InterstitialAdListener
  {
    void onError(int code, String message);

    void onRequestResult(int adNumber);

    void onInterstitialAdLoad(List<KsInterstitialAd> ads);
  }

  public interface FeedAdListener
  {
    void onError(int code, String message);

    void onFeedAdLoad(List<KsFeedAd> ads);
  }

  public interface DrawAdListener
  {
    void onError(int code, String message);

    void onDrawAdLoad(List<KsDrawAd> ads);
  }

  public interface NativeAdListener
  {
    void onError(int code, String message);

    void onNativeAdLoad(List<KsNativeAd> ads);
  }

  public interface SplashScreenAdListener
  {
    void onError(int code, String message);

    void onRequestResult(int adNumber);

    void onSplashScreenAdLoad(KsSplashScreenAd ad);
  }

  private static boolean missing(KsScene scene)
  {
    return scene == null || scene.getPosId() <= 0;
  }

  public String getBidRequestToken(KsScene scene)
  {
    // The real SDK returns an opaque bidding token here, while this stub returns the position id
    // as text, or null when there is none.
    return missing(scene) ? null : String.valueOf(scene.getPosId());
  }

  public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener)
  {
    // Unlike the real SDK, which requests ads over the network and may fail or return none for a
    // valid position id, every load here makes no request. Any positive position id gets exactly
    // one ad on the next main-thread turn, whatever the scene's ad count.
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsRewardVideoAd> ads = new ArrayList<>();
      ads.add(new KsRewardVideoAd(scene));
      listener.onRewardVideoResult(ads);
      listener.onRewardVideoAdLoad(ads);
    });
  }

  public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsFullScreenVideoAd> ads = new ArrayList<>();
      ads.add(new KsFullScreenVideoAd(scene));
      listener.onFullScreenVideoResult(ads);
      listener.onFullScreenVideoAdLoad(ads);
    });
  }

  public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsInterstitialAd> ads = new ArrayList<>();
      ads.add(new KsInterstitialAd(scene));
      listener.onRequestResult(ads.size());
      listener.onInterstitialAdLoad(ads);
    });
  }

  public void loadConfigFeedAd(KsScene scene, FeedAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsFeedAd> ads = new ArrayList<>();
      ads.add(new KsFeedAd(scene));
      listener.onFeedAdLoad(ads);
    });
  }

  public void loadDrawAd(KsScene scene, DrawAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsDrawAd> ads = new ArrayList<>();
      ads.add(new KsDrawAd(scene));
      listener.onDrawAdLoad(ads);
    });
  }

  public void loadNativeAd(KsScene scene, NativeAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      List<KsNativeAd> ads = new ArrayList<>();
      ads.add(new KsNativeAd(scene));
      listener.onNativeAdLoad(ads);
    });
  }

  public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener)
  {
    main.post(() -> {
      if (missing(scene)) {
        listener.onError(ERROR_NO_POS_ID, "no position id");
        return;
      }
      listener.onRequestResult(1);
      listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
    });
  }
}
