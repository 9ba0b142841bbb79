/*
 * Loads and shows a full-screen interstitial ad through the SDK's UnifiedInterstitialAD,
 * forwarding its lifecycle events to the inherited adListener. Loading starts in onLossCleanup. It
 * needs an Activity from getActivity(), builds the SDK listener, creates the ad object, applies
 * the sound option and then requests the ad. When the SDK reports receipt, the adapter records
 * price and extras and sets loaded. showAd, the bidding notifications and destroy all act on the
 * same interstitialAD field and do nothing while it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InterstitialAdapter extends RewardVideoAdapter {

    /**
     * Assigned only in onLossCleanup after an Activity is found, so every other method checks it
     * for null before use.
     */
    private UnifiedInterstitialAD interstitialAD;

    public InterstitialAdapter(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem item,
                               AdListener3 adListener, AdContainer adContainer, String posId) {
        super(context, request, item, adListener, adContainer, posId);
    }

    @Override
    public void onLossCleanup() {
        // The SDK object is built from an Activity, so without one the load fails at once: load
        // state is reset and the reason is stored as the error message. Debug builds also show a
        // toast naming the source.
        if (getActivity() == null) {
            final String reason = StringCipher.decryptString("");
            AdLogger.infoLines(tag, reason);
            resetLoadState();
            setErrorMessage(reason);
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringCipher.decryptString("") + sourceName + " " + reason,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener adLogicListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));

                // Price and extras are stored and loaded is set before onAdLoaded fires, so a
                // listener reacting to the load already sees them.
                setPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                setExtras(interstitialAD.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only once an ad has been received. Of its
                // callbacks, only onVideoComplete reaches adListener; the others only log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                        if (adListener != null) {
                            adListener.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        AdLogger.infoLines(null, StringCipher.decryptString("") + videoDuration);
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // Error text and code are appended only when adError is non-null;
                        // otherwise an empty string is concatenated.
                        AdLogger.infoLines(null, StringCipher.decryptString("")
                                + (adError != null ?
                                StringCipher.decryptString("") + adError.getErrorMsg() +
                                        StringCipher.decryptString("") + adError.getErrorCode()
                                : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AdLogger.infoLines(null, StringCipher.decryptString(""));
                    }
                });

            }

            @Override
            public void onNoAD(AdError adError) {
                replaceMacros("", 0, 3);
                AdLogger.infoLines(null, StringCipher.decryptString("") + adError.getErrorMsg());
                // On no fill the load state is reset and the error message is built from the SDK
                // error code followed by its message.
                resetLoadState();
                setErrorMessage(adError.getErrorCode() + StringCipher.decryptString("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));
            }

            @Override
            public void onADExposure() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onAdExposed();
                }

            }

            @Override
            public void onADClicked() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));

                if (adListener != null) {
                    // Closing notifies both callbacks, onDismiss first and then onAdClosed.
                    adListener.onDismiss();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoCached() {
                AdLogger.infoLines(null, StringCipher.decryptString(""));

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };
        Activity activityAtRef = getActivity();
        // TextUtils.isEmpty treats both null and a zero-length adId as absent and picks the
        // three-argument constructor. Otherwise adId is passed to the five-argument form, with
        // null as its fourth argument.
        if (TextUtils.isEmpty(adId)) {
            interstitialAD = new UnifiedInterstitialAD(activityAtRef, posId, adLogicListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activityAtRef, posId, adLogicListener, null, adId);
        }
        // Must follow the assignment above, because applyVideoOption returns without effect while
        // interstitialAD is null. It also runs before loadFullScreenAD, so the option is in place
        // when loading begins.
        applyVideoOption();
        interstitialAD.loadFullScreenAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    // 0 keeps the SDK default, 1 mutes, any other value plays with sound
    private void applyVideoOption() {
        // The one muted flag is applied to both autoplay and the detail page. For example,
        // videoSoundMode 2 gives muted false, so both play with sound.
        if (interstitialAD != null && videoSoundMode != 0) {
            boolean muted = videoSoundMode == 1;
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
            interstitialAD.setVideoOption(option);
        }
    }

    public JSONObject getAdInfoJson() throws Throwable {
        // Hands the SDK ad object to the inherited parseResponseJson; anything it throws
        // propagates to the caller.
        return parseResponseJson(interstitialAD);
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // The raw ad info is the same JSON that getAdInfoJson produces.
        return getAdInfoJson();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onBidFailed() {
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(lossPrice);
        }
    }

    @Override
    public void onPriceReady(String winnerSourceId, int winnerPrice) {
        if (interstitialAD != null) {
            // Logs the request name, posId, winning source id and winning price before reporting
            // the loss.
            AdLogger.debug(tag, StringCipher.decryptString("") + getAdRequest().getName() + StringCipher.decryptString("") + posId + StringCipher.decryptString("") + winnerSourceId + StringCipher.decryptString("") + winnerPrice);
            // Passes the winning price and winner source id to the SDK, with a fixed middle
            // argument of 1.
            interstitialAD.sendLossNotification(winnerPrice, 1, winnerSourceId);
        }
    }

    @Override
    public void destroy() {
        // The superclass cleanup runs first, then the SDK ad object is destroyed if one was ever
        // created.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
