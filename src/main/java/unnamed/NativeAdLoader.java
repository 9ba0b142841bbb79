/*
 * Requests one native ad from the TTAdNative SDK and wraps the result for the rest of the ad
 * framework. onLossCleanup sends the request with the slot from buildAdSlot; the error and
 * empty-result callbacks end loading and then fail, while a successful load stores the first ad,
 * keeps its media extra info, wraps it in CsjNativeAd as loadedAd and tells the listener. The
 * static helpers each read or write one field of the given loader and are used from the anonymous
 * listener. Every method times itself and prints the elapsed time only past a fixed threshold,
 * which never changes what it returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲(CSJ)广告处理类
 * （已废弃）
 */
@Deprecated
public class NativeAdLoader extends CsjBiddingAd {

    /**
     * Null until a load succeeds; written through setNativeAd and checked before destroy releases
     * it.
     */
    private TTNativeAd nativeAd;

    public NativeAdLoader(Context context, AdRequest2 adContext, PositionConfigBean.PositionConfigItem configItem,
                          AdListener3 listener, AdContainer container, String sceneAdId) {
        super(context, adContext, configItem, listener, container, sceneAdId);
    }

    @Override
    public void onLossCleanup() {
        long startTime = System.currentTimeMillis();
        // Despite its name, this method sends the native ad request; the callbacks arrive later,
        // so everything after the call runs before the result is known.
        getAdNative().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Loading is ended before the failure is reported, so whatever reacts to fail
                // already sees the loading state cleared.
                clearLoading(NativeAdLoader.this);
                // The error text joins the SDK error code, a string from
                // StringCipher.decryptString and the SDK message.
                notifyError(NativeAdLoader.this, code+ StringCipher.decryptString("")+message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547518904L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is treated as a failure: loading ends through
                // reportEmptyLoad and then fail is called.
                if (list == null || list.isEmpty()) {
                    reportEmptyLoad(NativeAdLoader.this);
                    reportError(NativeAdLoader.this, StringCipher.decryptString(""));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547518904L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
              // Only the first ad is used, matching the slot's ad count of 1.
              setNativeAd(NativeAdLoader.this, list.get(0));
                NativeAdLoader loader = NativeAdLoader.this;
                    // 在成功加载广告时，获取并存储mediaExtraInfo
                loader.setMediaExtraInfo(getNativeAd(loader).getMediaExtraInfo());
                setAdapter(NativeAdLoader.this,
                        new CsjNativeAd(getNativeAd(NativeAdLoader.this), getAdParams(NativeAdLoader.this), NativeAdLoader.this));
                Logger6.infoLines(getPositionId(NativeAdLoader.this), StringCipher.decryptString(""));
                // getAdContext also returns adListener, so this check only guards against a null
                // listener before onAdLoaded.
                if (getAdContext(NativeAdLoader.this) != null) {
                    getListener(NativeAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547518904L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    public static void clearLoading(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportError(NativeAdLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.fail(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportEmptyLoad(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    public static void notifyError(NativeAdLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.fail(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // Uses the same slot settings as the load request; the false and 2 arguments are passed
        // through to the SDK unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // TextUtils.isEmpty is true for both null and "", so a bid is attached only when a token
        // is present.
        if (!TextUtils.isEmpty(bidToken)) {
            slotBuilder.withBid(bidToken);
        }
        // The parent's configureSlot gets the builder after these defaults are set, so anything it
        // sets is applied after them.
        configureSlot(slotBuilder);
        AdSlot slot = slotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            // The SDK ad exists only after a successful load, hence the null check before the
            // parent's own cleanup.
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing only attaches the activity.
        this.attachActivity(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getCachedData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = getMediaExtraInfo3();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }

    public JSONObject getMediaExtraInfo3() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the SDK ad, then a field of that object, then calls a method on it, all
        // by reflection with names from StringCipher.decryptString, and casts the result to
        // JSONObject; any reflection failure or wrong type is thrown to the caller.
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringCipher.decryptString("")).get()).field(StringCipher.decryptString("")).get()).method(StringCipher.decryptString("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }
    public static AdListener3 getListener(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
    /**
     * Returns the ad it stored, as setAdapter does, so a call can also be used as a value.
     */
    public static TTNativeAd setNativeAd(NativeAdLoader loader, TTNativeAd ad) {
        long startTime = System.currentTimeMillis();
        loader.nativeAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }
    public static AdListener3 getAdParams(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
    public static AdListener3 getAdContext(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
    public static TTNativeAd getNativeAd(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        TTNativeAd ad = loader.nativeAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }
    public static String getPositionId(NativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String positionId = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return positionId;
    }
    public static NativeAdData setAdapter(NativeAdLoader loader, NativeAdData data) {
        long startTime = System.currentTimeMillis();
        loader.loadedAd = data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518905L) {
            System.out.println(elapsed + "");
        }
        return data;
    }
}
