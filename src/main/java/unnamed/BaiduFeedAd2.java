/*
 * Loads one Baidu native feed ad through BaiduNativeManager and adapts its callbacks to the
 * inherited bidding-loader contract. startLoad builds request parameters, sets the app sid from
 * the global config and registers a FeedAdListener. On a non-empty load, the first NativeResponse
 * is kept in feedResponse and its price goes to updatePrice. A BaiduNativeAd wrapping it is then
 * stored in adWrapper before onAdLoaded is sent. On a native failure, a no-ad result or an empty
 * list, reportFailure runs and then loadNext. showAd later points the wrapper at the showing
 * activity and marks the ad shown, while the static helpers give the anonymous listener read and
 * write access to this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd2 extends BiddingAdLoader {
  
  /**
   * Holds the first response from the latest successful load; it stays null until onNativeLoad
   * stores one, so getAdInstance returns null before that and findAdInstance reflects on whatever
   * is held when it runs.
   */
  private NativeResponse feedResponse;
  
  /**
   * Created once per loader and reused by every startLoad call, which resets its app sid before
   * each request.
   */
  private final BaiduNativeManager nativeManager;

  public BaiduFeedAd2(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, AdContainer container, String adPositionId) {
    super(context, adRequest, positionConfig, adListener, container, adPositionId);
    // The manager starts with the context and defaultKey given here; startLoad calls setAppSid
    // with the config's default key before each request.
    nativeManager = new BaiduNativeManager(context, defaultKey);
  }

    /**
     * Reports the empty-list case from onNativeLoad through reportFailure; notifyLoadFailed and
     * notifyNoAd make the same call for onNativeFail and onNoAd.
     */
    public static void notifyFailed(BaiduFeedAd2 ad, String message) {
        // Each method from here on times its own body this way: it prints the elapsed milliseconds
        // only when they exceed the long constant set at its top, and the timing does not change
        // what the method does or returns.
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.reportFailure(message);
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    /**
     * onLpClosed calls onAdClosed on the listener this returns only after getListenerForNull,
     * which reads the same field, has found it non-null.
     */
    public static AdListener3 getAdListener(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.adListener;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adListener;
    }

    /**
     * Used by onNoAd; the message is the error code and the SDK message joined by the separator
     * string built there.
     */
    public static void notifyNoAd(BaiduFeedAd2 ad, String message) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.reportFailure(message);
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    /**
     * Supplies the construction context to the BaiduNativeAd built on load; showAd later replaces
     * that wrapper's context with the showing activity.
     */
    public static Context getContext(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        Context context = ad.context;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return context;
    }

    /**
     * Returns positionId, which onNoAd passes to Logger6.error as its first argument; the
     * getSlotIdFor helpers return the same field for the other callbacks.
     */
    public static String getAdPositionId(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Gives the listener that the new BaiduNativeAd receives at load, so the wrapper reports to
     * the same listener as this loader until showAd installs an AdListenerGroup on it.
     */
    public static AdListener3 getAdListenerRef(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.adListener;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adListener;
    }

    /**
     * Stores the wrapper that showAd later reads from adWrapper and returns the same object;
     * onNativeLoad ignores the return value.
     */
    public static NativeAdData setDelegate(BaiduFeedAd2 ad, NativeAdData nativeAdData) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.adWrapper = nativeAdData;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return nativeAdData;
    }

    /**
     * Called from onNativeFail after notifyLoadFailed, so the failure is reported before loadNext
     * moves on; retryLoadAd and callLoadAdEmpty make the same call for onNoAd and the empty-list
     * case.
     */
    public static void callLoadAd(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    /**
     * Returns the listener that onNativeLoad sends onAdLoaded to, after getListenerForShow has
     * read the same field and found it non-null.
     */
    public static AdListener3 getListenerForLoad(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.adListener;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adListener;
    }

    /**
     * The onNoAd counterpart of callLoadAd, run only after notifyNoAd has reported the failure.
     */
    public static void retryLoadAd(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    /**
     * Returns positionId as the log tag for onVideoDownloadSuccess.
     */
    public static String getSlotIdForSuccess(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Log tag for onVideoDownloadFailed, which only logs and neither reports a failure nor calls
     * loadNext.
     */
    public static String getSlotIdForDownloadFail(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Log tag written by onNativeLoad before it checks whether the list is empty.
     */
    public static String getSlotIdForLoad(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Replaces any earlier response with the first item of a new load; the getFeedResponse calls
     * that follow in onNativeLoad read this value.
     */
    public static NativeResponse setFeedResponse(BaiduFeedAd2 ad, NativeResponse nativeResponse) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.feedResponse = nativeResponse;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return nativeResponse;
    }

    /**
     * Log tag for onLpClosed.
     */
    public static String getSlotIdForClose(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Reports the combined code-and-message string built in onNativeFail.
     */
    public static void notifyLoadFailed(BaiduFeedAd2 ad, String message) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.reportFailure(message);
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    /**
     * Null check that gates onAdLoaded; the price and the wrapper are set whether or not a
     * listener exists.
     */
    public static AdListener3 getListenerForShow(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.adListener;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adListener;
    }

    /**
     * Read three times in onNativeLoad just after setFeedResponse, for the price, the price level
     * and the wrapper.
     */
    public static NativeResponse getFeedResponse(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = ad.feedResponse;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return nativeResponse;
    }

    /**
     * Log tag for onNativeFail.
     */
    public static String getSlotIdForFail(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        String adPositionId = ad.positionId;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adPositionId;
    }

    /**
     * Null check that gates onAdClosed in onLpClosed.
     */
    public static AdListener3 getListenerForNull(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener = ad.adListener;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adListener;
    }

    /**
     * Moves on with loadNext after a null or empty list has been reported through notifyFailed.
     */
    public static void callLoadAdEmpty(BaiduFeedAd2 ad) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

  @Override
    public Object getAdInstance() {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = feedResponse;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return obj;
    }

    @Override
    public void startLoad() {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters build = buildRequestParameters().build();
        String defaultKey = AppBootstrap.getConfig().getDefaultKey();
        nativeManager.setAppSid(defaultKey);
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onLpClosed() {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                Logger6.infoLines(BaiduFeedAd2.getSlotIdForClose(BaiduFeedAd2.this), StringCipher.decryptString(""));
                if (BaiduFeedAd2.getListenerForNull(BaiduFeedAd2.this) != null) {
                    BaiduFeedAd2.getAdListener(BaiduFeedAd2.this).onAdClosed();
                }
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > timestamp) {
                    System.out.println(deltaTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeFail(int errorCode, String message, NativeResponse nativeResponse) {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                // Joins code and message with a separator string; for example, code 40 and message
                // "timeout" become 40, then the separator, then timeout, and this one string is
                // both logged and reported.
                String str = errorCode + StringCipher.decryptString("") + message;
                Logger6.error(BaiduFeedAd2.getSlotIdForFail(BaiduFeedAd2.this), StringCipher.decryptString("") + str);
                // reportFailure runs before loadNext, so whatever it records is in place before
                // the next step starts.
                BaiduFeedAd2.notifyLoadFailed(BaiduFeedAd2.this, str);
                BaiduFeedAd2.callLoadAd(BaiduFeedAd2.this);
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > timestamp) {
                    System.out.println(deltaTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeLoad(List<NativeResponse> list) {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                Logger6.infoLines(BaiduFeedAd2.getSlotIdForLoad(BaiduFeedAd2.this), StringCipher.decryptString(""));
                // A null or empty list is treated like a failure; when several responses arrive
                // only the first is used and the rest are dropped.
                if (list != null && list.size() != 0) {
                    BaiduFeedAd2.setFeedResponse(BaiduFeedAd2.this, list.get(0));
                    BaiduFeedAd2 baiduFeedAd2 = BaiduFeedAd2.this;
                    // The price from getPECPM and the level from getECPMLevel reach updatePrice
                    // before the wrapper is built and before onAdLoaded, so updatePrice has
                    // already run when onAdLoaded fires.
                    baiduFeedAd2.updatePrice(BaiduFeedAd2.getFeedResponse(baiduFeedAd2).getPECPM(), BaiduFeedAd2.getFeedResponse(BaiduFeedAd2.this).getECPMLevel());
                    BaiduFeedAd2 baiduFeedAd22 = BaiduFeedAd2.this;
                    // The wrapper gets the construction context for now; showAd swaps in the
                    // activity when the ad is displayed.
                    BaiduFeedAd2.setDelegate(baiduFeedAd22, new BaiduNativeAd(BaiduFeedAd2.getContext(baiduFeedAd22), BaiduFeedAd2.getFeedResponse(BaiduFeedAd2.this), BaiduFeedAd2.getAdListenerRef(BaiduFeedAd2.this)));
                    if (BaiduFeedAd2.getListenerForShow(BaiduFeedAd2.this) != null) {
                        BaiduFeedAd2.getListenerForLoad(BaiduFeedAd2.this).onAdLoaded();
                    }
                    long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                    if (deltaTime > timestamp) {
                        System.out.println(deltaTime + "");
                        return;
                    }
                    return;
                }
                // Reached only for a null or empty list: report through notifyFailed, then
                // loadNext, the same order as the other failure paths.
                BaiduFeedAd2.notifyFailed(BaiduFeedAd2.this, StringCipher.decryptString(""));
                BaiduFeedAd2.callLoadAdEmpty(BaiduFeedAd2.this);
                long deltaTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime2 > timestamp) {
                    System.out.println(deltaTime2 + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNoAd(int errorCode, String message, NativeResponse nativeResponse) {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                String str = errorCode + StringCipher.decryptString("") + message;
                Logger6.error(BaiduFeedAd2.getAdPositionId(BaiduFeedAd2.this), StringCipher.decryptString("") + str);
                BaiduFeedAd2.notifyNoAd(BaiduFeedAd2.this, str);
                BaiduFeedAd2.retryLoadAd(BaiduFeedAd2.this);
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > timestamp) {
                    System.out.println(deltaTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadFailed() {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                Logger6.error(BaiduFeedAd2.getSlotIdForDownloadFail(BaiduFeedAd2.this), StringCipher.decryptString(""));
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > timestamp) {
                    System.out.println(deltaTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadSuccess() {
                long timestamp = 1766547539967L;
                long currentTimeMillis = System.currentTimeMillis();
                Logger6.infoLines(BaiduFeedAd2.getSlotIdForSuccess(BaiduFeedAd2.this), StringCipher.decryptString(""));
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > timestamp) {
                    System.out.println(deltaTime + "");
                }
            }
        });
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    @Override
    public boolean isReady() {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        boolean isReady = super.isReady();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return isReady;
    }

    @Override
    public void showAd(Activity activity) {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdData nativeAdData = adWrapper;
        if (nativeAdData != null) {
            // Only a BaiduNativeAd gets the activity; other NativeAdData types keep their own
            // context but still receive the new listener.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            BaiduFeedAd2 baiduFeedAd = this;
            // The group wraps this loader's listener with null as its second argument and replaces
            // the listener the wrapper got at load; its onAdReceived only defers to the group's
            // own handling.
            adWrapper.setAdListener(new AdListenerGroup(baiduFeedAd.adListener, null) {
                @Override
                public void onAdReceived() {
                    long timestamp = 1766547539967L;
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdReceived();
                    long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                    if (deltaTime > timestamp) {
                        System.out.println(deltaTime + "");
                    }
                }
            });
        }
        // setState comes before notifyShown, so code run from notifyShown already finds state 2.
        setState(2);
        notifyShown();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long timestamp = 1766547539967L;
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > timestamp) {
            System.out.println(deltaTime + "");
        }
        return adSourceType;
    }
  
  @Override
  public Object findAdInstance() throws Throwable {
      long timestamp = 1766547539967L;
      long currentTimeMillis = System.currentTimeMillis();
      Object obj = ReflectUtils.reflect(feedResponse).field(StringCipher.decryptString("")).get();
      long deltaTime = System.currentTimeMillis() - currentTimeMillis;
      if (deltaTime > timestamp) {
          System.out.println(deltaTime + "");
      }
      return obj;
  }
}
