/*
 * Loads one Baidu native feed ad for a bidding slot and plugs it into the shared BiddingAdLoader
 * flow. startLoad registers an anonymous FeedAdListener with the BaiduNativeManager built in the
 * constructor. On success, the first NativeResponse is stored and its price goes to updatePrice.
 * It is then wrapped in BaiduNativeAd2 or BaiduNativeAdapter as adWrapper, and only after that is
 * adListener told onAdLoaded. On all three failure paths (error, no fill, empty list), the message
 * is recorded through markLoadFailed and then loadNext is called. showAd later attaches a listener
 * group to whatever wrapper was stored, and the static helpers only read or write inherited fields
 * for the callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Relies on the inherited fields positionId, adKey, adListener, adWrapper and context, which the
 * anonymous listener reaches only through the static helpers below.
 */
public class BaiduFeedAd extends BiddingAdLoader {

    /**
     * Created once per instance in the constructor and reused by every startLoad call, so repeated
     * loads share one manager and the app sid set on it.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Holds the first response of the latest successful load. It is null until onNativeLoad stores
     * one, and getAdInstance and findAdInstance read it from here.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem config, AdListener3 callback, AdContainer container, String businessId) {
        super(context, adRequest, config, callback, container, businessId);
        // Reads positionId from the parent, so the manager targets whatever slot id the parent
        // constructor left in that field.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void startLoad() {
        long bMinimumSdkTime = System.currentTimeMillis();
        // Each callback reaches this instance's state only through the static helpers that take
        // BaiduFeedAd.this.
        BaiduNativeManager.FeedAdListener listener = new BaiduNativeManager.FeedAdListener() {

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeFail(int reason, String message, NativeResponse response) {
                long dMinimumSdkTime = System.currentTimeMillis();
                // Joins the numeric code and the message around a StringCipher string. With reason
                // 40 and message "timeout", the text is "40", then that string, then "timeout".
                String mergedMsg = reason + StringCipher.decryptString("") + message;
                Logger6.error(BaiduFeedAd.getCodeId(BaiduFeedAd.this), StringCipher.decryptString("") + mergedMsg);
                // markLoadFailed runs before loadNext, which is the same record-then-advance order
                // used by onNoAd and the empty-list case.
                BaiduFeedAd.recordFailure(BaiduFeedAd.this, mergedMsg);
                BaiduFeedAd.reloadAd(BaiduFeedAd.this);
                long dSqureMinimumSdkTime = (System.currentTimeMillis() - dMinimumSdkTime);
                if (dSqureMinimumSdkTime > 1766547539965L) {
                    System.out.println(dSqureMinimumSdkTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNativeLoad(List<NativeResponse> list) {
                long eMinimumSdkTime = System.currentTimeMillis();
                Logger6.infoLines(BaiduFeedAd.getSlotName(BaiduFeedAd.this), StringCipher.decryptString(""));
                // A null or empty list counts as a failure: the code records a fixed StringCipher
                // message, calls loadNext and returns, without touching nativeResponse or
                // adWrapper.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.reportFailure(BaiduFeedAd.this, StringCipher.decryptString(""));
                    BaiduFeedAd.retryAfterEmpty(BaiduFeedAd.this);
                    long eSqureMinimumSdkTime = (System.currentTimeMillis() - eMinimumSdkTime);
                    if (eSqureMinimumSdkTime > 1766547539965L) {
                        System.out.println(eSqureMinimumSdkTime + "");
                        return;
                    }
                    return;
                }
                // Only the first response is kept. For a list of three, items 1 and 2 are dropped,
                // and any nativeResponse from an earlier load is overwritten.
                BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, list.get(0));
                // The price is reported from the stored response's getPECPM and getECPMLevel
                // before any wrapper exists, so updatePrice has run by the time onAdLoaded fires.
                BaiduFeedAd.this.updatePrice(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getPECPM(), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                // Style type 37 selects BaiduNativeAd2 plus video preloading, and any other value
                // selects BaiduNativeAdapter. Both branches replace adWrapper.
                if (BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) {
                    Logger6.infoLines(BaiduFeedAd.getSlotId(BaiduFeedAd.this), StringCipher.decryptString(""));
                    // BaiduNativeAd2 is built with the parent's context here. showAd later hands
                    // it the showing Activity through setContext.
                    BaiduFeedAd.setCurrentAd(BaiduFeedAd.this, new BaiduNativeAd2(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getInteractionListener(BaiduFeedAd.this)));
                    ((XAdNativeResponse) BaiduFeedAd.getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                } else {
                    Logger6.infoLines(BaiduFeedAd.getSlotCode(BaiduFeedAd.this), StringCipher.decryptString(""));
                    // BaiduNativeAdapter takes only the response and the listener, with no
                    // context, so showAd has nothing to swap for it.
                    BaiduFeedAd.setDisplayAd(BaiduFeedAd.this, new BaiduNativeAdapter(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getFeedListener(BaiduFeedAd.this)));
                }
                // getAdCallback and getAdListener both read adListener, so this null check guards
                // the same field that is then called.
                if (BaiduFeedAd.getAdCallback(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.getAdListener(BaiduFeedAd.this).onAdLoaded();
                }
                long eCubedMinimumSdkTime = (System.currentTimeMillis() - eMinimumSdkTime);
                if (eCubedMinimumSdkTime > 1766547539965L) {
                    System.out.println(eCubedMinimumSdkTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onNoAd(int reason, String message, NativeResponse response) {
                long fMinimumSdkTime = System.currentTimeMillis();
                // Uses the same code-plus-message format as onNativeFail, so a no-fill is logged
                // and recorded the same way as an error.
                String slotKey = reason + StringCipher.decryptString("") + message;
                Logger6.error(BaiduFeedAd.getPlacementKey(BaiduFeedAd.this), StringCipher.decryptString("") + slotKey);
                // No-fill goes through markLoadFailed exactly like a failure, then loadNext moves
                // on.
                BaiduFeedAd.recordNoAd(BaiduFeedAd.this, slotKey);
                BaiduFeedAd.retryAfterNoAd(BaiduFeedAd.this);
                long fSqureMinimumSdkTime = (System.currentTimeMillis() - fMinimumSdkTime);
                if (fSqureMinimumSdkTime > 1766547539965L) {
                    System.out.println(fSqureMinimumSdkTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadSuccess() {
                long gMinimumSdkTime = System.currentTimeMillis();
                // A video download result is only logged. It changes neither readiness, state nor
                // adWrapper.
                Logger6.infoLines(BaiduFeedAd.getPlacementId(BaiduFeedAd.this), StringCipher.decryptString(""));
                long gSqureMinimumSdkTime = (System.currentTimeMillis() - gMinimumSdkTime);
                if (gSqureMinimumSdkTime > 1766547539965L) {
                    System.out.println(gSqureMinimumSdkTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onVideoDownloadFailed() {
                long hMinimumSdkTime = System.currentTimeMillis();
                // A download failure likewise only logs and does not call markLoadFailed or
                // loadNext, so an ad already reported as loaded stays in place.
                Logger6.infoLines(BaiduFeedAd.getCodeId2(BaiduFeedAd.this), StringCipher.decryptString(""));
                long hCubedMinimumSdkTime = (System.currentTimeMillis() - hMinimumSdkTime);
                if (hCubedMinimumSdkTime > 1766547539965L) {
                    System.out.println(hCubedMinimumSdkTime + "");
                }
            }

            @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
            public void onLpClosed() {
                long iMinimumSdkTime = System.currentTimeMillis();
                // onLpClosed only logs under the slot's adKey and changes no state.
                Logger6.infoLines(BaiduFeedAd.getSlotTag(BaiduFeedAd.this), StringCipher.decryptString(""));
                long iSqureMinimumSdkTime = (System.currentTimeMillis() - iMinimumSdkTime);
                if (iSqureMinimumSdkTime > 1766547539965L) {
                    System.out.println(iSqureMinimumSdkTime + "");
                }
            }
        };
        // Request parameters come from the parent's buildRequestParameters builder and are built
        // fresh for each load.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set on the shared manager before loadFeedAd, so the request goes out with
        // the configured default key.
        this.nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // Results arrive only through the listener above; this call itself returns nothing to
        // check.
        this.nativeManager.loadFeedAd(requestParameters, listener);
        // The elapsed time of this method is printed only when it exceeds the fixed threshold in
        // the condition.
        long aSqureMinimumSdkTime = (System.currentTimeMillis() - bMinimumSdkTime);
        if (aSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(aSqureMinimumSdkTime + "");
        }
    }

    @Override
    public boolean isAdReady() {
        long b2MinimumSdkTime = System.currentTimeMillis();
        // Readiness is decided entirely by the parent; the Baidu response is not inspected here.
        boolean isAdReady = super.isAdReady();
        long b2SqureMinimumSdkTime = (System.currentTimeMillis() - b2MinimumSdkTime);
        if (b2SqureMinimumSdkTime > 1766547539966L) {
            System.out.println(b2SqureMinimumSdkTime + "");
        }
        return isAdReady;
    }

    @Override
    public void showAd(Activity activity) {
        long c2MinimumSdkTime = System.currentTimeMillis();
        // adWrapper is null if no load has succeeded. In that case the listener step is skipped,
        // but the state change and shown notification below still run.
        NativeAdData nativeAdData = this.adWrapper;
        if (nativeAdData != null) {
            // Only BaiduNativeAd2 takes a context, and it receives the showing Activity in place
            // of the context it was built with.
            if (nativeAdData instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) nativeAdData).setContext(activity);
            }
            // Wraps adListener in an AdListenerGroup whose second member is null. The override
            // only forwards onAdReceived to super, so the group behaves like the plain one.
            this.adWrapper.setAdListener(new AdListenerGroup(this.adListener, null) {

                @Override
                public void onAdReceived() {
                    long c2MinimumSdkTime = System.currentTimeMillis();
                    super.onAdReceived();
                    long c2SqureMinimumSdkTime = (System.currentTimeMillis() - c2MinimumSdkTime);
                    if (c2SqureMinimumSdkTime > 1766547539966L) {
                        System.out.println(c2SqureMinimumSdkTime + "");
                    }
                }
            });
        }
        // State 2 and notifyShown are applied whether or not a wrapper existed.
        setState(2);
        notifyShown();
        long c2SqureMinimumSdkTime = (System.currentTimeMillis() - c2MinimumSdkTime);
        if (c2SqureMinimumSdkTime > 1766547539966L) {
            System.out.println(c2SqureMinimumSdkTime + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long d2MinimumSdkTime = System.currentTimeMillis();
        // Always FEED, whichever wrapper type the load produced.
        AdSourceType adSourceType = AdSourceType.FEED;
        long d2SqureMinimumSdkTime = (System.currentTimeMillis() - d2MinimumSdkTime);
        if (d2SqureMinimumSdkTime > 1766547539966L) {
            System.out.println(d2SqureMinimumSdkTime + "");
        }
        return adSourceType;
    }

    @Override
    public Object getAdInstance() {
        long e2MinimumSdkTime = System.currentTimeMillis();
        // Returns the raw SDK response, which is null before the first successful load.
        NativeResponse response = this.nativeResponse;
        long e2SqureMinimumSdkTime = (System.currentTimeMillis() - e2MinimumSdkTime);
        if (e2SqureMinimumSdkTime > 1766547539966L) {
            System.out.println(e2SqureMinimumSdkTime + "");
        }
        return response;
    }

    /**
     * reportFailure, recordFailure and recordNoAd all forward to markLoadFailed. They differ only
     * in which callback calls them.
     */
    public static void reportFailure(BaiduFeedAd ad, String message) {
        long fMinimumSdkTime = System.currentTimeMillis();
        ad.markLoadFailed(message);
        long fSqureMinimumSdkTime = (System.currentTimeMillis() - fMinimumSdkTime);
        if (fSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(fSqureMinimumSdkTime + "");
        }
    }

    /**
     * retryAfterNoAd, reloadAd and retryAfterEmpty all call loadNext, one for each failure
     * callback.
     */
    public static void retryAfterNoAd(BaiduFeedAd ad) {
        long fMinimumSdkTime = System.currentTimeMillis();
        ad.loadNext();
        long fSqureMinimumSdkTime = (System.currentTimeMillis() - fMinimumSdkTime);
        if (fSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(fSqureMinimumSdkTime + "");
        }
    }

    public static void reloadAd(BaiduFeedAd ad) {
        long gMinimumSdkTime = System.currentTimeMillis();
        ad.loadNext();
        long gSqureMinimumSdkTime = (System.currentTimeMillis() - gMinimumSdkTime);
        if (gSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(gSqureMinimumSdkTime + "");
        }
    }

    public static void recordFailure(BaiduFeedAd ad, String message) {
        long hMinimumSdkTime = System.currentTimeMillis();
        ad.markLoadFailed(message);
        long hSqureMinimumSdkTime = (System.currentTimeMillis() - hMinimumSdkTime);
        if (hSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(hSqureMinimumSdkTime + "");
        }
    }

    public static void recordNoAd(BaiduFeedAd ad, String message) {
        long iMinimumSdkTime = System.currentTimeMillis();
        ad.markLoadFailed(message);
        long iSqureMinimumSdkTime = (System.currentTimeMillis() - iMinimumSdkTime);
        if (iSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(iSqureMinimumSdkTime + "");
        }
    }

    public static void retryAfterEmpty(BaiduFeedAd ad) {
        long jMinimumSdkTime = System.currentTimeMillis();
        ad.loadNext();
        long jSqureMinimumSdkTime = (System.currentTimeMillis() - jMinimumSdkTime);
        if (jSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(jSqureMinimumSdkTime + "");
        }
    }

    /**
     * Every String getter here (getCodeId, getSlotName, getCodeId2, getPlacementKey, getSlotTag,
     * getSlotId, getSlotCode, getPlacementId) returns adKey, which the callbacks use as the log
     * tag.
     */
    public static String getCodeId(BaiduFeedAd ad) {
        long kMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long kSqureMinimumSdkTime = (System.currentTimeMillis() - kMinimumSdkTime);
        if (kSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(kSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getSlotName(BaiduFeedAd ad) {
        long lMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long lSqureMinimumSdkTime = (System.currentTimeMillis() - lMinimumSdkTime);
        if (lSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(lSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getCodeId2(BaiduFeedAd ad) {
        long lMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long lSqureMinimumSdkTime = (System.currentTimeMillis() - lMinimumSdkTime);
        if (lSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(lSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getPlacementKey(BaiduFeedAd ad) {
        long nMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long nSqureMinimumSdkTime = (System.currentTimeMillis() - nMinimumSdkTime);
        if (nSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(nSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getSlotTag(BaiduFeedAd ad) {
        long oMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long oSqureMinimumSdkTime = (System.currentTimeMillis() - oMinimumSdkTime);
        if (oSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(oSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getSlotId(BaiduFeedAd ad) {
        long pMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long pSqureMinimumSdkTime = (System.currentTimeMillis() - pMinimumSdkTime);
        if (pSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(pSqureMinimumSdkTime + "");
        }
        return str;
    }

    public static String getSlotCode(BaiduFeedAd ad) {
        long qMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long qSqureMinimumSdkTime = (System.currentTimeMillis() - qMinimumSdkTime);
        if (qSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(qSqureMinimumSdkTime + "");
        }
        return str;
    }

    /**
     * Returns the value it stored, so the caller can assign and use it in one expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd ad, NativeResponse response) {
        long rMinimumSdkTime = System.currentTimeMillis();
        ad.nativeResponse = response;
        long rSqureMinimumSdkTime = (System.currentTimeMillis() - rMinimumSdkTime);
        if (rSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(rSqureMinimumSdkTime + "");
        }
        return response;
    }

    /**
     * getAdCallback, getAdListener, getFeedListener and getInteractionListener all return the same
     * adListener field.
     */
    public static AdListener3 getAdCallback(BaiduFeedAd ad) {
        long sMinimumSdkTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long sSqureMinimumSdkTime = (System.currentTimeMillis() - sMinimumSdkTime);
        if (sSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(sSqureMinimumSdkTime + "");
        }
        return listener;
    }

    public static AdListener3 getAdListener(BaiduFeedAd ad) {
        long tMinimumSdkTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long tSqureMinimumSdkTime = (System.currentTimeMillis() - tMinimumSdkTime);
        if (tSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(tSqureMinimumSdkTime + "");
        }
        return listener;
    }

    /**
     * setCurrentAd and setDisplayAd both overwrite adWrapper, so the last successful load wins.
     */
    public static NativeAdData setCurrentAd(BaiduFeedAd ad, NativeAdData nativeAdData) {
        long uMinimumSdkTime = System.currentTimeMillis();
        ad.adWrapper = nativeAdData;
        long uSqureMinimumSdkTime = (System.currentTimeMillis() - uMinimumSdkTime);
        if (uSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(uSqureMinimumSdkTime + "");
        }
        return nativeAdData;
    }

    public static NativeAdData setDisplayAd(BaiduFeedAd ad, NativeAdData nativeAdData) {
        long vMinimumSdkTime = System.currentTimeMillis();
        ad.adWrapper = nativeAdData;
        long vSqureMinimumSdkTime = (System.currentTimeMillis() - vMinimumSdkTime);
        if (vSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(vSqureMinimumSdkTime + "");
        }
        return nativeAdData;
    }

    public static AdListener3 getFeedListener(BaiduFeedAd ad) {
        long wMinimumSdkTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long wSqureMinimumSdkTime = (System.currentTimeMillis() - wMinimumSdkTime);
        if (wSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(wSqureMinimumSdkTime + "");
        }
        return listener;
    }

    /**
     * onNativeLoad reads this right after setNativeResponse, so within that callback it yields the
     * first list element.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd ad) {
        long xMinimumSdkTime = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long xSqureMinimumSdkTime = (System.currentTimeMillis() - xMinimumSdkTime);
        if (xSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(xSqureMinimumSdkTime + "");
        }
        return response;
    }

    /**
     * Returns the parent's context field, which onNativeLoad passes to BaiduNativeAd2.
     */
    public static Context getContext(BaiduFeedAd ad) {
        long yMinimumSdkTime = System.currentTimeMillis();
        Context context = ad.context;
        long ySqureMinimumSdkTime = (System.currentTimeMillis() - yMinimumSdkTime);
        if (ySqureMinimumSdkTime > 1766547539966L) {
            System.out.println(ySqureMinimumSdkTime + "");
        }
        return context;
    }

    public static AdListener3 getInteractionListener(BaiduFeedAd ad) {
        long zMinimumSdkTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long zSqureMinimumSdkTime = (System.currentTimeMillis() - zMinimumSdkTime);
        if (zSqureMinimumSdkTime > 1766547539966L) {
            System.out.println(zSqureMinimumSdkTime + "");
        }
        return listener;
    }

    public static String getPlacementId(BaiduFeedAd ad) {
        long AMinimumSdkTime = System.currentTimeMillis();
        String str = ad.adKey;
        long ASqureMinimumSdkTime = (System.currentTimeMillis() - AMinimumSdkTime);
        if (ASqureMinimumSdkTime > 1766547539966L) {
            System.out.println(ASqureMinimumSdkTime + "");
        }
        return str;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        long AMinimumSdkTime = System.currentTimeMillis();
        // Reads a field by name from the stored response through ReflectUtils, with the name
        // supplied by StringCipher. Any reflection error propagates to the caller under the
        // declared Throwable.
        Object bd = ReflectUtils.reflect(this.nativeResponse).field(StringCipher.decryptString("")).get();
        long ASqureMinimumSdkTime = (System.currentTimeMillis() - AMinimumSdkTime);
        if (ASqureMinimumSdkTime > 1766547539966L) {
            System.out.println(ASqureMinimumSdkTime + "");
        }
        return bd;
    }
}
