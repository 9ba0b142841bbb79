/*
 * Loads one self-rendered native ad through the com.qq.e native unified ad SDK and adapts it to
 * the shared loader base class. onLossCleanup starts the request. Its listener stores the first
 * returned ad in nativeAd, copies price and extras, wraps the ad in a NativeAdItem as adWrapper,
 * marks the loader loaded and notifies the listener. On a failed load it runs handleLoadFailure
 * and records the reason. Showing, bidding notices, resume, destroy and app-info filling all act
 * on that stored ad and do nothing to it while it is null. The static accessors at the end let the
 * anonymous listener read and write the loader's inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

// 广点通自渲染原生广告加载器
public class NativeAdLoader2 extends RewardVideoAdapter {

    // 广点通自定义原生广告
    private NativeUnifiedADData nativeAd;

    /**
     * Does no setup of its own, so nativeAd stays null until a load succeeds.
     */
    public NativeAdLoader2(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem item, AdListener3 listener, AdContainer adContainer, String slotId) {
        super(context, request, item, listener, adContainer, slotId);

    }

    /**
     * Builds the SDK listener, then creates the request with the four-argument constructor only
     * when adId is non-empty (TextUtils treats null as empty), and asks for exactly one ad.
     * Results arrive asynchronously through the listener.
     */
    @Override
    public void onLossCleanup() {
        NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // A null or empty list counts as a failure, and the method returns before nativeAd
                // or loaded are touched.
                if (adList == null || adList.isEmpty()) {
                    invokeBaseFailure(NativeAdLoader2.this);
                    return;
                }
                // 加载成功
                NativeAdLoader2.setNativeAd(NativeAdLoader2.this, adList.get(0));
                // setNativeAd must run before these lines, because every getter here reads the
                // field it just wrote.
                setPrice(NativeAdLoader2.getNativeAdOf(NativeAdLoader2.this).getECPM(), NativeAdLoader2.getNativeAdOf(NativeAdLoader2.this).getECPMLevel());
                setExtras(NativeAdLoader2.getNativeAdOf(NativeAdLoader2.this).getExtraInfo());
                // The wrapper captures the current platform name, configured ad id, slot id and
                // listener, so later changes to those fields do not reach it.
                NativeAdLoader2.setAdContainer(NativeAdLoader2.this, new NativeAdItem(NativeAdLoader2.getNativeAdOf(NativeAdLoader2.this), NativeAdLoader2.getPlatformName(NativeAdLoader2.this), getConfig().getAdId(), NativeAdLoader2.getSlotId(NativeAdLoader2.this), NativeAdLoader2.getAdListenerRef(NativeAdLoader2.this)));
                // loaded is set before the listener is notified, so the onAdLoaded callback
                // already sees the loader as loaded.
                NativeAdLoader2.setLoaded(NativeAdLoader2.this, true);
                // getListener and getAdListener return the same field, so this null check guards
                // the call below.
                if (NativeAdLoader2.getListener(NativeAdLoader2.this) != null) {
                    // 通知广告加载成功
                    NativeAdLoader2.getAdListener(NativeAdLoader2.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                replaceMacros("",0,3);
                // Logs the SDK error code and message under the loader's tag.
                Logger6.error(NativeAdLoader2.getTag(NativeAdLoader2.this), StringCipher.decryptString("") + error.getErrorCode() + StringCipher.decryptString("") + error.getErrorMsg());
                NativeAdLoader2.invokeBaseShow(NativeAdLoader2.this);
                // The failure reason is recorded after handleLoadFailure has already run, and it
                // joins the error code and message.
                NativeAdLoader2.setFailReason(NativeAdLoader2.this, error.getErrorCode() + StringCipher.decryptString("") + error.getErrorMsg());
            }
        };
        // 创建广点通原生广告请求实例
        NativeUnifiedAD ad = TextUtils.isEmpty(adId)
                ? new NativeUnifiedAD(context, slotId, adUnifiedListener)
                : new NativeUnifiedAD(context, slotId, adUnifiedListener, adId);
        // 加载1条广告
        ad.loadData(1);
    }

    @Override
    public boolean hasActivity() {
        // Always reports true, whatever the load state.
        return true;
    }


    @Override
    public void onPriceReady(String adId, int lossPrice) {
        // Without a loaded ad, nothing is logged and no loss notice is sent.
        if (nativeAd != null) {
            Logger6.debug(tag, StringCipher.decryptString("") + getConfig().getAdId() + StringCipher.decryptString("") + slotId + StringCipher.decryptString("") + adId + StringCipher.decryptString("") + lossPrice);
            nativeAd.sendLossNotification(lossPrice, 1, adId);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is destroyed if one was ever loaded.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true even before any ad has loaded.
        return true;
    }

    @Override
    public AdRequest wrapRequest(AdRequest request) {
        // Only NativeAdStyle29 requests receive the app compliance details, but every request
        // still passes through the base wrapRequest.
        if (request instanceof NativeAdStyle29) {
            NativeAdStyle29 nativeAdStyle29 = (NativeAdStyle29) request;
            // 应用详情
            fillAppInfo(nativeAdStyle29);
        }
        return super.wrapRequest(request);
    }

    @Override
    public void showAd(Activity activity) {
        // When a wrapper exists, its listener is replaced by an AdListenerGroup around this
        // loader's listener. The override only delegates to super. showAdInternal runs whether or
        // not a wrapper was set.
        if (adWrapper != null) {
            adWrapper.setAdListener(new AdListenerGroup(listener, null) {
                @Override
                public void onAdReceived() {
                    super.onAdReceived();
                }
            });
        }
        showAdInternal();
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return buildExtraJson();
    }

    public JSONObject buildExtraJson() throws Throwable {
        // The JSON is built from whatever nativeAd holds at call time, including before any load.
        return parseResponseJson(nativeAd);
    }

    @Override
    public void onBidFailed() {
        IBidding bidding = nativeAd;
        // Skipped when no ad has been loaded.
        if (bidding != null) {
            bidding.sendWinNotification(lossPrice);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK ad is resumed only after the base class has resumed.
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    /**
     * 填充应用合规信息：版本名、开发者、隐私协议、权限说明
     */
    public void fillAppInfo(NativeAdStyle29 nativeAdStyle29) {
        // Nothing is filled when no ad is loaded or the ad carries no app info. The info object is
        // fetched again for each setter.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
    }

    /**
     * This and the following static helpers give the anonymous listener in onLossCleanup access to
     * inherited fields and methods. The setters return the value they assign.
     */
    public static String getSlotId(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.slotId;
    }


    public static AdListener3 getListener(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.listener;
    }

    public static AdListener3 getAdListener(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.listener;
    }

    /**
     * Same effect as invokeBaseFailure: both call handleLoadFailure.
     */
    public static void invokeBaseShow(NativeAdLoader2 nativeAdLoader2) {
        nativeAdLoader2.handleLoadFailure();
    }

    public static void invokeBaseFailure(NativeAdLoader2 nativeAdLoader2) {
        nativeAdLoader2.handleLoadFailure();
    }

    public static String getTag(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.tag;
    }


    public static NativeUnifiedADData setNativeAd(NativeAdLoader2 nativeAdLoader2, NativeUnifiedADData nativeUnifiedADData) {
        return nativeAdLoader2.nativeAd = nativeUnifiedADData;
    }


    public static String getPlatformName(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.sourceName;
    }


    public static void setFailReason(NativeAdLoader2 nativeAdLoader2, String str) {
        nativeAdLoader2.recordLoadError(str);
    }

    // 保存原生广告封装
    public static NativeAdData setAdContainer(NativeAdLoader2 nativeAdLoader2, NativeAdData nativeAdData) {
        return nativeAdLoader2.adWrapper = nativeAdData;
    }


    public static NativeUnifiedADData getNativeAdOf(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.nativeAd;
    }


    public static AdListener3 getAdListenerRef(NativeAdLoader2 nativeAdLoader2) {
        return nativeAdLoader2.listener;
    }

    // 标记加载成功
    public static boolean setLoaded(NativeAdLoader2 nativeAdLoader2, boolean z) {
        return nativeAdLoader2.loaded = z;
    }
}
