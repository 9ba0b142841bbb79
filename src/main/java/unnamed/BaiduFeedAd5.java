/*
 * Loads a single feed ad through the SDK's BaiduNativeManager and hands it to the BiddingAdLoader
 * base class. startLoad builds the request and sets its width and app sid, then fires loadFeedAd;
 * the anonymous FeedAdListener stores the first NativeResponse, passes its price to updatePrice,
 * wraps it in adWrapper and calls onAdLoaded. An empty list, a failure or a no-fill each call
 * reportFailure and then retryLoad. showAd depends on a finished load, since it rebinds the stored
 * wrapper to the showing Activity and a fresh listener before notifyShown. The listener reaches
 * instance fields only through the static helpers at the bottom.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd5 extends BiddingAdLoader {

    /**
     * Built once in the constructor, but startLoad resets its app sid from AppBootstrap's config
     * before every request.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list, so getAdInstance returns null and
     * findAdInstance reflects on null before a successful load.
     */
    private NativeResponse nativeResponse;

    /**
     * defaultKey is read after the base constructor returns, so the manager gets whatever key
     * BiddingAdLoader set there.
     */
    public BaiduFeedAd5(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdContainer adContainer, String slotId) {
        super(context, adRequest, configItem, adListener, adContainer, slotId);
        this.nativeManager = new BaiduNativeManager(context, this.defaultKey);
    }

    @Override
    public Object getAdInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands back the raw SDK response rather than the adWrapper built from it.
        NativeResponse nativeResponse2 = this.nativeResponse;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return nativeResponse2;
    }

    @Override
    public void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // The builder comes from the base class, and only the width is adjusted here before
        // build().
        RequestParameters.Builder buildRequestParameters = buildRequestParameters();
        AdContainer container = this.adContainer;
        ViewGroup containerView;
        int width;
        // A missing container, a missing view or a view not yet laid out all give width 0, for
        // example a 1080 px wide container yields setWidth(1080) while an unmeasured one leaves
        // the builder without a width.
        if (container != null && (containerView = container.getContainerView()) != null) {
            width = containerView.getWidth();
        } else {
            width = 0;
        }
        if (width > 0) {
            buildRequestParameters.setWidth(width);
        }
        // Reading the key here instead of in the constructor means each request uses the
        // configured key current at load time.
        this.nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // The result comes back only through the listener callbacks below, so startLoad returns
        // nothing about success and callers wait for onAdLoaded or a retry.
        this.nativeManager.loadFeedAd(buildRequestParameters.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger6.infoLines(BaiduFeedAd5.getLoadSlotId(BaiduFeedAd5.this), StringCipher.decryptString(""));
                // A null or empty list is handled as a failure: it reports and retries, and leaves
                // nativeResponse and adWrapper holding whatever they held before.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd5.reportEmptyLoad(BaiduFeedAd5.this, StringCipher.decryptString(""));
                    BaiduFeedAd5.retryAfterEmpty(BaiduFeedAd5.this);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1766547539977L) {
                        System.out.println(l + "");
                    }
                    return;
                }
                // Only the first response is kept, and any further ones in the list are dropped.
                BaiduFeedAd5.setNativeResponse(BaiduFeedAd5.this, list.get(0));
                // This has to follow setNativeResponse, because both price values are read back
                // from the stored response.
                BaiduFeedAd5.this.updatePrice(BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this).getPECPM(), BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this).getECPMLevel());
                // style type 37 is a video feed ad whose material is preloaded
                if (BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this).getStyleType() == 37) {
                    // Only in this branch is the video material preloaded, right after the wrapper
                    // is stored.
                    Logger6.infoLines(BaiduFeedAd5.getNativeLoadSlotId(BaiduFeedAd5.this), StringCipher.decryptString(""));
                    // The wrapper gets the context captured at construction, and showAd later
                    // swaps in the showing Activity; the next line casts the response to
                    // XAdNativeResponse for preloading.
                    BaiduFeedAd5.setFeedAd(BaiduFeedAd5.this, new BaiduNativeAd2(BaiduFeedAd5.getContext(BaiduFeedAd5.this), BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this), BaiduFeedAd5.getAdContextRef(BaiduFeedAd5.this)));
                    ((XAdNativeResponse) BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this)).preloadVideoMaterial();
                } else {
                    // Every style other than 37 takes this branch and is wrapped in
                    // BaiduNativeAdapter instead.
                    Logger6.infoLines(BaiduFeedAd5.getNativeLoadTag(BaiduFeedAd5.this), StringCipher.decryptString(""));
                    // getAdConfig returns adListener, so the adapter receives the loader's
                    // listener.
                    BaiduFeedAd5.setExpressAd(BaiduFeedAd5.this, new BaiduNativeAdapter(BaiduFeedAd5.getNativeResponse(BaiduFeedAd5.this), BaiduFeedAd5.getAdConfig(BaiduFeedAd5.this)));
                }
                // getAdListener and getAdCallback both return the same adListener field, so this
                // check guards the call that follows.
                if (BaiduFeedAd5.getAdListener(BaiduFeedAd5.this) != null) {
                    BaiduFeedAd5.getAdCallback(BaiduFeedAd5.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String s, NativeResponse nativeResponse) {
                long currentTimeMillis = System.currentTimeMillis();
                // Joins the numeric code, a fixed separator and the SDK message; code 3 with
                // message "x" gives "3", the separator, then "x".
                String errorMsg = errorCode + StringCipher.decryptString("") + s;
                Logger6.error(BaiduFeedAd5.getFailSlotId(BaiduFeedAd5.this), StringCipher.decryptString("") + errorMsg);
                // The failure is reported before retryLoad, so the report always precedes the next
                // attempt.
                BaiduFeedAd5.reportNativeFail(BaiduFeedAd5.this, errorMsg);
                BaiduFeedAd5.retryAfterFail(BaiduFeedAd5.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                String slotId = BaiduFeedAd5.getLpClosedSlotId(BaiduFeedAd5.this);
                Logger6.infoLines(slotId, StringCipher.decryptString(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                String slotId = BaiduFeedAd5.getVideoFailSlotId(BaiduFeedAd5.this);
                Logger6.infoLines(slotId, StringCipher.decryptString(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String s, NativeResponse nativeResponse) {
                long currentTimeMillis = System.currentTimeMillis();
                String errInfo = errorCode + StringCipher.decryptString("") + s;
                Logger6.error(BaiduFeedAd5.getNoAdSlotId(BaiduFeedAd5.this), StringCipher.decryptString("") + errInfo);
                BaiduFeedAd5.reportNoAd(BaiduFeedAd5.this, errInfo);
                BaiduFeedAd5.retryAfterNoAd(BaiduFeedAd5.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                String slotId = BaiduFeedAd5.getVideoSuccessSlotId(BaiduFeedAd5.this);
                Logger6.infoLines(slotId, StringCipher.decryptString(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1766547539977L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return type;
    }

    @Override
    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaded = super.isLoaded();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return loaded;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object instance = ReflectUtils.reflect(this.nativeResponse).field(StringCipher.decryptString("")).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return instance;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adWrapper != null) {
            // Only the video wrapper holds a context, and it was built with the loader's
            // construction context, so it is pointed at the showing Activity here.
            if (this.adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) this.adWrapper).setContext(activity);
            }
            // Each showAd call replaces the wrapper's listener with a new AdListenerGroup around
            // adListener, whose second argument is null.
            this.adWrapper.setAdListener(new AdListenerGroup(this.adListener, null) {

                @Override
                public void onAdReceived() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdReceived();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1766547539977L) {
                        System.out.println(l + "");
                    }
                }
            });
        }
        notifyShown();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns adListener; onNativeLoad calls onAdLoaded through this.
     */
    public static AdListener3 getAdCallback(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd5.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Writes adWrapper and returns the same object; setFeedAd does exactly the same.
     */
    public static NativeAdData setExpressAd(BaiduFeedAd5 baiduFeedAd5, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.adWrapper = nativeAdData;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return nativeAdData;
    }

    /**
     * Returns adListener, not a configuration object.
     */
    public static AdListener3 getAdConfig(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd5.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * The only writer of nativeResponse in this class, called from onNativeLoad.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd5 baiduFeedAd5, NativeResponse nativeResponse2) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.nativeResponse = nativeResponse2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return nativeResponse2;
    }

    /**
     * All the slot-id getters return the same slotId field, used as the log tag.
     */
    public static String getNativeLoadSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static String getFailSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd5.nativeResponse;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return response;
    }

    public static AdListener3 getAdListener(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd5.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * reportNativeFail, reportNoAd and reportEmptyLoad all forward unchanged to reportFailure.
     */
    public static void reportNativeFail(BaiduFeedAd5 baiduFeedAd5, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.reportFailure(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    public static String getNoAdSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    /**
     * retryAfterEmpty, retryAfterFail and retryAfterNoAd all call retryLoad with no delay or count
     * of their own.
     */
    public static void retryAfterEmpty(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.retryLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    public static String getLpClosedSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static String getVideoFailSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static String getLoadSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static String getVideoSuccessSlotId(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static String getNativeLoadTag(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = baiduFeedAd5.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return slotId;
    }

    public static NativeAdData setFeedAd(BaiduFeedAd5 baiduFeedAd5, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.adWrapper = nativeAdData;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return nativeAdData;
    }

    /**
     * Returns the context given at construction, which BaiduNativeAd2 receives before showAd
     * replaces it.
     */
    public static Context getContext(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAd5.context;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return context;
    }

    public static void retryAfterFail(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.retryLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns adListener, which BaiduNativeAd2 receives as its third constructor argument.
     */
    public static AdListener3 getAdContextRef(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd5.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static void reportNoAd(BaiduFeedAd5 baiduFeedAd5, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.reportFailure(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    public static void retryAfterNoAd(BaiduFeedAd5 baiduFeedAd5) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.retryLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }

    public static void reportEmptyLoad(BaiduFeedAd5 baiduFeedAd5, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd5.reportFailure(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1766547539978L) {
            System.out.println(l + "");
        }
    }
}
