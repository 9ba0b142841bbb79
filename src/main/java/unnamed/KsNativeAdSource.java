/*
 * Loads one native ad through KsAdSDK's load manager and exposes it for display and inspection.
 * onLossCleanup passes the load to runWhenSdkReady. The load callback then does one of two things:
 * it reports and notifies an error, or it keeps the first returned ad, applies its media extra
 * info, wraps it in a KsNativeAdAdapter stored as adWrapper, and tells the listener that the ad
 * has loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsNativeAdSource extends KsBidRewardAd {

    private KsNativeAd nativeAd;

    public KsNativeAdSource(Context context, AdRequest2 req, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, AdContainer adContainer, String posId) {
        super(context, req, positionConfig, adListener, adContainer, posId);
    }

    @Override
    public void onLossCleanup() {
        runWhenSdkReady(this::loadNativeAd2);
    }

    private void loadNativeAd2() {
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.infoLines(posId, StringDecoder.decode(""));
                reportError();
                // The error text joins the SDK's numeric code and its message.
                notifyError(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null or empty list, or a null first entry, counts as a failure, and any ads
                // after the first are ignored.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    reportError();
                    notifyError(StringDecoder.decode(""));
                    return;
                }
                nativeAd = list.get(0);
                applyExtraParams(nativeAd.getMediaExtraInfo());
                KsNativeAdAdapter ksNativeAdWrapper = new KsNativeAdAdapter(nativeAd, adListener);
                adWrapper = ksNativeAdWrapper;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public boolean isAvailable() {
        // Returns true whether or not an ad has loaded.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        AdLogger.debug(posId, StringDecoder.decode("") + suffix);
        showAdInternal();
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a named field of the loaded ad through ReflectUtils and returns it as the SDK's
        // AdInfo, and any failure propagates through the throws clause.
        AdInfo adInfo = ReflectUtils.reflect(nativeAd).field(StringDecoder.decode("")).get();
        return adInfo;
    }
}
