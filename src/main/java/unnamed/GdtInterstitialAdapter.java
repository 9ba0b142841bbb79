/*
 * Adapts a com.qq.e UnifiedInterstitialAD full-screen ad to the RewardVideoAdapter contract.
 * onLossCleanup builds an SDK listener, creates the ad for the current activity and starts the
 * load; SDK callbacks then store price and extras, set loaded, and forward exposure, click, video
 * completion and close events to adListener, or report failure through notifyFailure. The
 * interstitialAd field is shared state: showAd, destroy, onPriceReady and onBidFailed check it for
 * null and do nothing before an ad exists. Auction outcomes go back to the SDK as a loss
 * notification in onPriceReady and a win notification in onBidFailed.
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

import org.json.JSONObject;

public class GdtInterstitialAdapter extends RewardVideoAdapter {

    /**
     * Assigned only inside onLossCleanup once an activity is available, and replaced on each such
     * call; stays null until then.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer container, String bidId) {
        super(context, request, positionConfigItem, adListener, container, bidId);
    }
    /**
     * Requests muted autoplay and muted detail-page playback; has no effect while interstitialAd
     * is null, so it is only useful after the ad object is constructed.
     */
    private void applyVideoOption() {
        if (interstitialAd != null) {
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
    }

    /**
     * Hands the current SDK object to the inherited parseResponseJson; getRawAdInfo returns this
     * result.
     */
    public JSONObject getAdJson() throws Throwable {
        return parseResponseJson(interstitialAd);
    }

    @Override
    public void onLossCleanup() {
        // Without an activity the SDK ad cannot be created, so the load is abandoned: state is
        // reset, failure is reported, a toast with the source name appears only in debug builds,
        // and interstitialAd is left as it was.
        if (getActivity() == null) {
            String info = StringDecoder.decode("");
            Logger6.infoLines(tag, info);
            resetLoadState();
            notifyFailure(info);
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sourceName + " " + info, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // One listener instance drives the whole lifecycle, from load result through exposure and
        // click to close, for the ad created below.
        UnifiedInterstitialADListener mADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onVideoCached() {
                Logger6.infoLines(null, StringDecoder.decode(""));
            }

            @Override
            public void onADOpened() {
                Logger6.infoLines(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                Logger6.infoLines(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                Logger6.infoLines(null, StringDecoder.decode(""));

                if (adListener != null) {
                    adListener.onAdClicked();
                }

            }

            @Override
            public void onADReceive() {
                Logger6.infoLines(null, StringDecoder.decode(""));
                // Price and extras are stored before loaded is set and onAdLoaded fires, so
                // listeners reacting to the load already see them.
                setPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                setExtras(interstitialAd.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after an ad is received; its callbacks only
                // log, except onVideoComplete, which also forwards to adListener.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        Logger6.infoLines(null, StringDecoder.decode("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger6.infoLines(null, StringDecoder.decode(""));

                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger6.infoLines(null, StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger6.infoLines(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onADClosed() {
                Logger6.infoLines(null, StringDecoder.decode(""));

                // Dismiss is signalled before close, in that order.
                if (adListener != null) {
                    adListener.onDismiss();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                replaceMacros("",0,3);
                Logger6.infoLines(null, StringDecoder.decode("") + adError.getErrorMsg());
                // Load state is cleared before reporting; the failure text is the SDK error code
                // followed by its message.
                resetLoadState();
                notifyFailure(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity activity = getActivity();
        // An empty adId selects the plain constructor; otherwise adId is passed along with a null
        // fourth argument.
        if (TextUtils.isEmpty(adId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, mADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, mADListener, null, adId);
        }

        // Video options must be applied after the ad object exists and before loadFullScreenAD
        // starts the request.
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
    }

    /**
     * Logs the request name, placement, adInfo and basePrice, then reports a lost auction to the
     * SDK with basePrice and adInfo; does nothing before a load.
     */
    @Override
    public void onPriceReady(String adInfo, int basePrice) {
        if (interstitialAd != null) {
            Logger6.debug(tag, StringDecoder.decode("") + getAdRequest().getName()
                    + StringDecoder.decode("") + placementId
                    + StringDecoder.decode("") + adInfo
                    + StringDecoder.decode("") + basePrice);
            interstitialAd.sendLossNotification(basePrice, 1, adInfo);
        }
    }

    /**
     * The parent is torn down first, then the SDK ad if one was created.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Returns true whether or not an ad has loaded; load progress is tracked separately in the
     * loaded field.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Shows the ad on the given activity only if an ad object exists; otherwise the call does
     * nothing.
     */
    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return getAdJson();
    }

    /**
     * Re-applies video options, then reports a won auction to the SDK using the inherited
     * lossPrice value.
     */
    @Override
    public void onBidFailed() {
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.sendWinNotification(lossPrice);
        }
    }

    /**
     * Returns true, marking this adapter as supporting bid mode.
     */
    @Override
    public boolean isSupportBidMode() {
        return true;
    }
}
