/*
 * Wraps a KsAdSDK interstitial ad for the ad layer. onLossCleanup schedules loadAd, which requests
 * one interstitial and keeps the first result. It then attaches a listener that forwards click,
 * show, close and skip events to adListener, and reports success or failure. showAd plays the kept
 * ad in an Activity with an optional sound setting, and getRawAdInfo reads the ad's metadata by
 * reflection. The kept ad and its listener are written by the load callback and read by showAd and
 * getRawAdInfo, so both depend on a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class KsInterstitialWrapper extends KsBidRewardAd {

    public String logTag = StringCipher.decryptString("");

    /**
     * Null until onInterstitialAdLoad receives a non-empty list; each successful load replaces it
     * with the first ad of the new list.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built in the load callback and attached again in showAd just before display.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public KsInterstitialWrapper(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String sdkSlotId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, sdkSlotId);
    }

    @Override
    public boolean isAvailable() {
        // Reports availability unconditionally; showAd still does nothing until an ad has loaded.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void onLossCleanup() {
        // Loading starts here, through the inherited runWhenSdkReady, and not from the
        // constructor.
        runWhenSdkReady(this::loadAd);
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        AdInfo adInfo;
        // Reads a field of the loaded ad by reflection, with the field name from StringCipher; any
        // reflection failure reaches the caller as the declared Throwable.
        AdTemplate adTemplate = ReflectUtils.reflect(interstitialAd).field(StringCipher.decryptString("")).get();
        // Only the first AdInfo is returned, and a null template or an empty list yields null; a
        // null adInfoList would throw NullPointerException here.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        } else {
            adInfo = null;
        }
        return adInfo;
    }

    private void loadAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger6.error(adTag, logTag + StringCipher.decryptString("") + i + StringCipher.decryptString("") + s);
                // Failure goes through both the plain and the message callback, and the message is
                // built from the error code and text.
                invokeLoadFailure();
                invokeLoadFailureMessage(i + StringCipher.decryptString("") + s);
            }

            @Override
            public void onRequestResult(int i) {
                Logger6.infoLines(adTag, logTag + StringCipher.decryptString("") + i);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                Logger6.infoLines(adTag, logTag + StringCipher.decryptString("") + list);
                // A null or empty list counts as a load failure, so adListener.onAdLoaded is not
                // called for it.
                if (list == null || list.size() == 0) {
                    invokeLoadFailure();
                    invokeLoadFailureMessage(StringCipher.decryptString(""));
                    return;
                }
                interstitialAd = list.get(0);
                // Media extra info from the kept ad goes to the inherited applyExtraParams before
                // any listener is attached.
                applyExtraParams(interstitialAd.getMediaExtraInfo());
                //注册事件监听器
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logged; the close reaches adListener through onPageDismiss below.
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString("") + code + StringCipher.decryptString("") + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                    }

                    @Override
                    public void onSkippedAd() {
                        Logger6.infoLines(adTag, logTag + StringCipher.decryptString(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                interstitialAd.setAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // Success is signalled only after the listener is attached, so a show started
                    // from onAdLoaded already forwards events.
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an Activity the call returns silently.
        if (interstitialAd != null && activity != null) {
            Logger6.debug(adTag, StringCipher.decryptString("") + price);
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            interstitialAd.setAdInteractionListener(interactionListener);
            // Mode 0 leaves the SDK default. Mode 1 passes false to setVideoSoundEnable, and any
            // other nonzero mode, for example 2, passes true.
            if (videoSoundMode != 0) {
                boolean soundMute = !(videoSoundMode == 1);
                playConfig.setVideoSoundEnable(soundMute);
            }
            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }
}
