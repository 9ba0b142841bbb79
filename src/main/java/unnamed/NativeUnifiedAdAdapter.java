/*
 * Connects a native unified ad from the com.qq.e SDK to the shared adapter base class.
 * onLossCleanup builds a listener and requests one ad. On success, the first ad is stored in
 * nativeAd, its price and extras go to the base class, it is wrapped in a NativeAdItem, and it is
 * marked loaded; an empty list or an error resets the load state instead. The notification, resume
 * and destroy methods act on the stored nativeAd only when it is non-null. The static helpers each
 * read or write one field, or call one method, on a given adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdAdapter extends RewardVideoAdapter {
    /**
     * Null until onADLoaded or setNativeAd stores an ad; it is not cleared again by destroy.
     */
    private NativeUnifiedADData nativeAd;

    public NativeUnifiedAdAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener3 callback, AdContainer adContainer, String positionId) {
        super(context, adRequest, configItem, callback, adContainer, positionId);
    }

    /**
     * Before any successful load, nativeAd is null and that null is what parseResponseJson
     * receives.
     */
    public JSONObject buildExtraJson() throws Throwable {
        return parseResponseJson(nativeAd);
    }

    @Override
    public boolean isAvailable() {
        // Returns true without checking whether an ad has loaded.
        return true;
    }

    @Override
    public void onLossCleanup() {
        // The load is asynchronous: this method returns right after loadData, and exactly one of
        // the two callbacks below reports the result later.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // Only the first ad is kept, matching the count of 1 passed to loadData; a null or
                // empty list takes the same reset path as a failed load.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    setPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                    setExtras(nativeAd.getExtraInfo());
                    // A flag of 0 leaves the video options unset; 1 means muted playback
                    VideoOption videoOption = videoSoundMode == 0 ? null : new VideoOption.Builder().setAutoPlayMuted(videoSoundMode == 1).setDetailPageMuted(videoSoundMode == 1).build();
                    // For example, a videoSoundMode of 2 builds options with autoplay and detail
                    // page both unmuted, while 0 hands the wrapper null options.
                    adWrapper = new NativeAdItem(nativeAd, videoOption, slotId, getConfig().getAdId(), posId, adListener);
                    // loaded is already true by the time onAdLoaded runs; with a null adListener
                    // the load finishes without notifying anyone.
                    loaded = true;
                    if (adListener != null) adListener.onAdLoaded();
                } else {
                    resetLoadState();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                replaceMacros("", 0, 3);
                // The same code-and-message text, joined by decoded separators, goes both to the
                // log and to recordLoadError below.
                AdLogger.error(logTag, StringDecoder.decryptString("") + adError.getErrorCode() + StringDecoder.decryptString("") + adError.getErrorMsg());
                // The state is reset before the error is recorded.
                resetLoadState();
                recordLoadError(adError.getErrorCode() + StringDecoder.decryptString("") + adError.getErrorMsg());
            }
        };
        NativeUnifiedAD nativeAD;
        // TextUtils.isEmpty treats both null and "" as empty, so adId is passed as the fourth
        // constructor argument only when it has content.
        if (TextUtils.isEmpty(adId)) {
            nativeAD = new NativeUnifiedAD(context, posId, listener);
        } else {
            nativeAD = new NativeUnifiedAD(context, posId, listener, adId);
        }
        nativeAD.loadData(1);
    }

    @Override
    public void showAd(Activity activity) {
        // With no wrapper, no listener is attached, yet showAdInternal still runs.
        if (adWrapper != null) {
            // The override only calls super, so this group behaves like a plain AdListenerGroup
            // over adListener and null.
            adWrapper.setAdListener(new AdListenerGroup(adListener, null) {
                @Override
                public void onAdReceived() {
                    super.onAdReceived();
                }
            });
        }
        showAdInternal();
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onPriceReady(String level, int prize) {
        // Logs the ad id, position, level and prize, then sends a loss notification with prize as
        // the price, 1 as the second argument and level; this does nothing before an ad has
        // loaded.
        if (nativeAd != null) {
            AdLogger.debug(logTag, StringDecoder.decryptString("") + getConfig().getAdId() + StringDecoder.decryptString("") + posId + StringDecoder.decryptString("") + level + StringDecoder.decryptString("") + prize);
            nativeAd.sendLossNotification(prize, 1, level);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the loaded SDK ad, if any, is destroyed.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Returns the same JSON as buildExtraJson; any Throwable from parsing propagates to the
        // caller.
        return buildExtraJson();
    }

    @Override
    public void onBidFailed() {
        if (nativeAd != null) {
            // Reports the inherited lossPrice to the SDK through a win notification, only once an
            // ad is loaded.
            nativeAd.sendWinNotification(lossPrice);
        }
    }

    @Override
    public void onResume() {
        // The base resume runs before the SDK ad resumes.
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    /**
     * Returns videoSoundMode. The elapsed-time check around the read only prints when the
     * difference exceeds the constant, and both branches return the same value.
     */
    public static /* synthetic */ int getAdFlag(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        int value1 = nativeUnifiedAdAdapter.videoSoundMode;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Identical to getAdFlag: returns the adapter's videoSoundMode.
     */
    public static /* synthetic */ int getAdMode(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        int value1 = nativeUnifiedAdAdapter.videoSoundMode;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Stores nativeAdData as the adapter's adWrapper and returns the argument unchanged.
     */
    public static /* synthetic */ NativeAdData setContainer(NativeUnifiedAdAdapter nativeUnifiedAdAdapter, NativeAdData nativeAdData) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.adWrapper = nativeAdData;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return nativeAdData;
        }
        return nativeAdData;
    }

    /**
     * Returns the adapter's slotId field as is.
     */
    public static /* synthetic */ String getSlotId(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        String value1 = nativeUnifiedAdAdapter.slotId;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Returns the adapter's adListener, which may be null.
     */
    public static /* synthetic */ AdListener3 getAdCallback(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        AdListener3 value1 = nativeUnifiedAdAdapter.adListener;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Sets the adapter's loaded flag and echoes the given value back.
     */
    public static /* synthetic */ boolean setReady(NativeUnifiedAdAdapter nativeUnifiedAdAdapter, boolean z) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.loaded = z;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return z;
        }
        return z;
    }

    /**
     * Delegates to resetLoadState, the same call made on an empty load result.
     */
    public static /* synthetic */ void handleEmptyResult(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.resetLoadState();
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Another accessor for adListener, the same as getAdCallback.
     */
    public static /* synthetic */ AdListener3 getLoadCallback(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        AdListener3 value1 = nativeUnifiedAdAdapter.adListener;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Returns the stored SDK ad, which is null until a load succeeds.
     */
    public static /* synthetic */ NativeUnifiedADData getNativeAd(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        NativeUnifiedADData value1 = nativeUnifiedAdAdapter.nativeAd;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Returns the adapter's posId field as is.
     */
    public static /* synthetic */ String getPosId(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        String value1 = nativeUnifiedAdAdapter.posId;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Replaces nativeAd directly, bypassing the price and wrapper setup done in onADLoaded.
     */
    public static /* synthetic */ NativeUnifiedADData setNativeAd(NativeUnifiedAdAdapter nativeUnifiedAdAdapter, NativeUnifiedADData nativeUnifiedADData) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.nativeAd = nativeUnifiedADData;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return nativeUnifiedADData;
        }
        return nativeUnifiedADData;
    }

    /**
     * Same body as handleEmptyResult: calls resetLoadState.
     */
    public static /* synthetic */ void handleLoadFailed(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.resetLoadState();
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Returns the tag the adapter passes to AdLogger.
     */
    public static /* synthetic */ String getLogTag(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        String value1 = nativeUnifiedAdAdapter.logTag;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * A third accessor for adListener, equivalent to getAdCallback and getLoadCallback.
     */
    public static /* synthetic */ AdListener3 getCallback(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        AdListener3 value1 = nativeUnifiedAdAdapter.adListener;
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
            return value1;
        }
        return value1;
    }

    /**
     * Forwards the message to recordLoadError, which is the same call onNoAD makes after resetting
     * state.
     */
    public static /* synthetic */ void reportError(NativeUnifiedAdAdapter nativeUnifiedAdAdapter, String str) {
        long value = 1766547524815L;
        long start = System.currentTimeMillis();
        nativeUnifiedAdAdapter.recordLoadError(str);
        long end = System.currentTimeMillis();
        if (end - start > value) {
            System.out.println(end - start + "");
        }
    }
}
