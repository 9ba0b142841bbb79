/*
 * Loads a full-screen video ad through the TTAdNative loader and shows it later on request.
 * onLossCleanup builds a slot with buildAdSlot and requests the ad. On success, the callback
 * stores the ad and an interaction listener in fields that showAd reattaches before display. On
 * error, it calls resetState and then notifyLoadFailed with the error code and message.
 * getBiddingToken uses the same slot builder, so token and load share code id, size, deep-link
 * flag, orientation and any bid. getCachedData turns the stored ad into JSON, so it relies on an
 * earlier successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoSource extends CsjBiddingAd {

    /**
     * Set only by the load callback and null until then; showAd does nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and kept so showAd can attach the same callbacks again.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoSource(Context application, AdRequest2 request, PositionConfigBean.PositionConfigItem config, AdListener3 adListener, AdContainer adInfo, String sceneTag) {
        super(application, request, config, adListener, adInfo, sceneTag);
    }

    @Override
    public void onLossCleanup() {
        AdSlot slot = buildAdSlot();
        getTTAdNative().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                Logger6.error(sceneTag, toString() + StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + codeId + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // State is reset before the failure is passed on; the failure text joins the
                // numeric code and the message.
                resetState();
                notifyLoadFailed(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger6.infoLines(sceneTag, toString() + StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + codeId);

                // The ad is stored before onAdLoaded fires, so a listener that calls showAd or
                // getCachedData from onAdLoaded finds it set.
                fullScreenVideoAd = ad;
                setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new DownloadTimingListener(FullScreenVideoSource.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger6.infoLines(sceneTag, StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + codeId);
                        if (adListener != null) {
                            adListener.notifyShow();
                        }
                        // Records the container's trace id, or an empty string when there is no
                        // container.
                        ContextSingleton.getInstance(application).record(adInfo != null ? adInfo.getTraceId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger6.infoLines(sceneTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger6.infoLines(sceneTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.notifyClose();
                            // Both close callbacks fire, with notifyClose first.
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger6.infoLines(sceneTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.notifyVideoComplete();
                        }
                        // Completion flushes the same singleton that onAdShow records into.
                        ContextSingleton.getInstance(application).flush();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger6.infoLines(sceneTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                // The listener is attached here at load time and again in showAd.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {
                Logger6.infoLines(sceneTag, toString() + StringDecoder.decode(""));
            }
        });
    }

    @Override
    public String getBiddingToken() {
        // The token request uses the slot built by buildAdSlot, the same builder the load uses,
        // with the arguments true and 8 passed as given.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    public AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setExpressViewAcceptedSize(500, 500) // 期望模板
                .setSupportDeepLink(true) //是否支持DeepLink
                .setOrientation(1); // 竖屏
        // TextUtils.isEmpty treats null as empty, so withBid is called only for a bid with at
        // least one character.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        // configureSlot gets the builder after the fixed settings and before build, so anything it
        // sets is part of the final slot.
        configureSlot(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or a non-null activity the call returns silently.
        if (fullScreenVideoAd != null && activity != null) {
            // A new DownloadTimingListener is set on each show, and the stored interaction
            // listener is attached again before display.
            fullScreenVideoAd.setDownloadListener(new DownloadTimingListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isAdReady() {
        return true;
    }

    public JSONObject buildResultJson() throws Throwable {
        // Reads the stored ad field, which is still null when no load has succeeded.
        JSONObject jsonObject = extractAdJson(fullScreenVideoAd);
        return jsonObject;
    }

    @Override
    public Object getCachedData() throws Throwable {
        // The JSON is rebuilt from the stored ad on every call.
        return buildResultJson();
    }
}
