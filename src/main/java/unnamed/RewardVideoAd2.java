/*
 * Loads, shows and reports a reward video ad through the openadsdk TTAdNative API on top of
 * CsjBiddingAd. onLossCleanup requests the ad. On success it stores the TTRewardVideoAd, builds
 * one interaction listener and tells adListener the ad is loaded; on a load error it destroys the
 * ad and reports the failure. showAd registers eventTags with ActivityAdLayoutManager under adId2
 * and plays the video. The listener callbacks remove those filters, feed layout and duplicate
 * flags into statsTracker, and forward show, click, close, skip, completion and reward events to
 * adListener, sharing the adShown and rewardGranted state between them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAd2 extends CsjBiddingAd {
    /**
     * Key under which showAd registers eventTags with ActivityAdLayoutManager and which onAdShow
     * and onVideoError later remove; appending hashCode ties it to this instance as well as to the
     * position type.
     */
    private String adId2;
    /**
     * Holds a single decrypted tag, passed as the whole filter list in showAd.
     */
    private ArrayList<String> eventTags;

    public RewardVideoAd2(Context app, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, AdContainer adContainer, String source) {
        super(app, adRequest, positionConfigItem, listener, adContainer, source);
        adId2 = StringCipher.decryptString("") + positionConfigItem.getAdPositionType() + hashCode();
        eventTags = new ArrayList<>();
        eventTags.add(StringCipher.decryptString(""));
    }
    /**
     * Set in onAdShow; onVideoError checks it so that a playback error after the ad appeared is
     * recorded but not reported to the listener as an error.
     */
    private boolean adShown = false;
    // Makes sure the reward is delivered to the listener only once
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Null until a load succeeds; showAd does nothing while it is null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per successful load and re-attached in showAd before each show.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    @Override
    public String getBiddingToken() {
        // Asks the SDK ad manager for a bidding token bound to this instance's ad slot.
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 7);
    }

    @Override
    public void onLossCleanup() {
        // Requests the reward video for getAdSlot; the outcome arrives asynchronously through this
        // anonymous listener.
        getAdNative().loadRewardVideoAd(getAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger6.error(RewardVideoAd2.this.adCode, RewardVideoAd2.this.getClass().getSimpleName() + StringCipher.decryptString("") + RewardVideoAd2.this.adName + StringCipher.decryptString("") + RewardVideoAd2.this.placementId + StringCipher.decryptString("") + code + StringCipher.decryptString("") + message);
                // Cleanup runs before notifyLoadFailed, which receives the error code and message
                // joined into one string.
                RewardVideoAd2.this.destroyAd();
                RewardVideoAd2.this.notifyLoadFailed(code + StringCipher.decryptString("") + message);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                Logger6.infoLines(RewardVideoAd2.this.adCode, RewardVideoAd2.this.getClass().getSimpleName() + StringCipher.decryptString("") + RewardVideoAd2.this.adName + StringCipher.decryptString("") + RewardVideoAd2.this.placementId);
                RewardVideoAd2.this.rewardVideoAd = ad;
                // Media extras and the download timing listener are attached before adListener
                // hears onAdLoaded, so they are in place for any later show.
                RewardVideoAd2.this.setMediaExtras(ad.getMediaExtraInfo());
                ad.setDownloadListener(new DownloadTimingListener(RewardVideoAd2.this));
                RewardVideoAd2.this.rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        Logger6.infoLines(RewardVideoAd2.this.adCode, RewardVideoAd2.this.getClass().getSimpleName() + StringCipher.decryptString(""));
                        if (RewardVideoAd2.this.adListener != null) {
                            RewardVideoAd2.this.adListener.onClosed();
                            // Layout stability is captured between onClosed and onAdClosed; with
                            // no adListener, neither call nor the stats update happens.
                            RewardVideoAd2.this.statsTracker.setLayoutStable(ActivityAdLayoutManager.getInstance().isLayoutStable());
                            RewardVideoAd2.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger6.infoLines(RewardVideoAd2.this.adCode, StringCipher.decryptString("") + RewardVideoAd2.this.adName + StringCipher.decryptString("") + RewardVideoAd2.this.placementId);
                        // Showing ends the filter registration made in showAd; whether removal
                        // succeeded goes to setEnabled2, and a duplicate check against the
                        // tracker's legacy id goes to setEnabled.
                        boolean bool = ActivityAdLayoutManager.getInstance().removeFilters(RewardVideoAd2.this.adId2);
                        RewardVideoAd2.this.statsTracker.setEnabled2(bool);
                        bool = ActivityAdLayoutManager.getInstance().isDuplicate(StringCipher.decryptString(""), RewardVideoAd2.this.statsTracker.getLegacyId());
                        RewardVideoAd2.this.statsTracker.setEnabled(bool);
                        RewardVideoAd2.this.adShown = true;
                        if (RewardVideoAd2.this.adListener != null)
                            RewardVideoAd2.this.adListener.onAdShow();
                        // Records this show under adInfo's trace id, or under a blank id when
                        // adInfo is null.
                        ContextSingleton.getInstance(RewardVideoAd2.this.application).record(RewardVideoAd2.this.adInfo != null ? RewardVideoAd2.this.adInfo.getTraceId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger6.infoLines(RewardVideoAd2.this.adCode, StringCipher.decryptString(""));
                        if (RewardVideoAd2.this.adListener != null) {
                            // Click stats are updated only when a listener exists to receive
                            // onAdClicked.
                            boolean bool = ActivityAdLayoutManager.getInstance().isLayoutStable();
                            RewardVideoAd2.this.statsTracker.setLayoutStable(bool);
                            RewardVideoAd2.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        RewardBundleInfo rewardBundleInfo = new RewardBundleInfo(extraInfo);
                        Logger6.infoLines(RewardVideoAd2.this.adCode, StringCipher.decryptString("") + isRewardValid + StringCipher.decryptString("") + rewardType + StringCipher.decryptString("") + rewardBundleInfo.getRewardType() + StringCipher.decryptString("") + rewardBundleInfo.getRewardUnit() + StringCipher.decryptString("") + rewardBundleInfo.getRewardTag());
                        // Invalid rewards go to onRewardError with the bundle's amount and name.
                        // Valid ones, whatever rewardType is, fire onEvent at most once per ad
                        // because rewardGranted is switched with compareAndSet. Example: valid
                        // arrivals of type 0 and then type 1 fire onEvent only on the first.
                        if (!isRewardValid) {
                            Logger6.warn(RewardVideoAd2.this.adCode, StringCipher.decryptString("") + rewardBundleInfo.getRewardAmount() + StringCipher.decryptString("") + rewardBundleInfo.getRewardName());
                            if (RewardVideoAd2.this.adListener != null)
                                ((AdListener2) RewardVideoAd2.this.adListener).onRewardError(new LabeledValue(rewardBundleInfo.getRewardAmount(), rewardBundleInfo.getRewardName()));
                        } else if (rewardType == 0) {
                            // Type 0 differs only by this extra debug log.
                            Logger6.debug(RewardVideoAd2.this.adCode, StringCipher.decryptString("") + rewardBundleInfo.getRewardType() + StringCipher.decryptString("") + rewardBundleInfo.getRewardUnit());
                            // A null adListener short-circuits before the flag is touched, so the
                            // reward is not consumed and a later arrival can still deliver it.
                            if (RewardVideoAd2.this.adListener == null || !RewardVideoAd2.this.rewardGranted.compareAndSet(false, true))
                                return;
                            RewardVideoAd2.this.adListener.onEvent();
                        } else if (RewardVideoAd2.this.adListener == null || !RewardVideoAd2.this.rewardGranted.compareAndSet(false, true)) {
                            return;
                        } else {
                            RewardVideoAd2.this.adListener.onEvent();
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only logged; reward delivery relies on onRewardArrived.
                        Logger6.debug(RewardVideoAd2.this.adCode, StringCipher.decryptString("") + rewardVerify);
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (RewardVideoAd2.this.adListener != null)
                            RewardVideoAd2.this.adListener.onSkippedVideo();
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger6.infoLines(RewardVideoAd2.this.adCode, RewardVideoAd2.this.getClass().getSimpleName() + StringCipher.decryptString(""));
                        if (RewardVideoAd2.this.adListener != null) {
                            RewardVideoAd2.this.adListener.onComplete();
                        }
                        // ContextSingleton is flushed after completion is forwarded, as it also is
                        // on a video error.
                        ContextSingleton.getInstance(RewardVideoAd2.this.application).flush();
                    }

                    @Override
                    public void onVideoError() {
                        // Removes the filters registered in showAd, as onAdShow does, so they are
                        // cleared even if the ad never appeared.
                        ActivityAdLayoutManager.getInstance().removeFilters(RewardVideoAd2.this.adId2);
                        Logger6.infoLines(RewardVideoAd2.this.adCode, RewardVideoAd2.this.getClass().getSimpleName() + StringCipher.decryptString("") + RewardVideoAd2.this.adName + StringCipher.decryptString("") + RewardVideoAd2.this.placementId);
                        ContextSingleton.getInstance(RewardVideoAd2.this.application).flush();
                        // True only when an ad is loaded and its expiration timestamp has passed;
                        // an extra marker is then appended to the failure record. Example:
                        // expiration 1000 and now 1500 gives true.
                        boolean bool = RewardVideoAd2.this.rewardVideoAd != null && System.currentTimeMillis() > RewardVideoAd2.this.rewardVideoAd.getExpirationTimestamp();
                        RewardVideoAd2.this.recordFailure(StringCipher.decryptString("") + (bool ? StringCipher.decryptString("") : ""));
                        // Before the ad has shown, the listener gets code -500; after it has
                        // shown, the error is only recorded.
                        if (!RewardVideoAd2.this.adShown)
                            RewardVideoAd2.this.notifyError(-500, StringCipher.decryptString(""));
                    }
                };
                // The listener is attached before onAdLoaded fires, so a show triggered from that
                // callback already has it.
                RewardVideoAd2.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAd2.this.rewardListener);
                if (RewardVideoAd2.this.adListener != null)
                    RewardVideoAd2.this.adListener.onAdLoaded();
            }

            // Cache callbacks are ignored; readiness is signalled from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {}

            @Override
            public void onRewardVideoCached(TTRewardVideoAd cachedAd) {}
        });
    }

    public JSONObject buildRewardJson() throws Throwable {
        // Passes the loaded ad to extractAdJson; the field is still null if no load has succeeded.
        return extractAdJson(this.rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing without a loaded ad or an activity; filters are set before playback so that
        // onAdShow or onVideoError can remove them.
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardListener);
            ActivityAdLayoutManager.getInstance().setFilters(this.adId2, this.eventTags);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public Object getCachedData() throws Throwable {
        // Returns the same JSON as buildRewardJson, including anything it throws.
        return buildRewardJson();
    }

    @Override
    public boolean isAdReady() { return true; }

    private void notifyError(int code, String message) {
        // AdListener2 receives the code and message as a LabeledValue; any other listener only
        // gets onFailed, without either value.
        if (this.adListener != null)
            if (this.adListener instanceof AdListener2) {
                ((AdListener2) this.adListener).onError(new LabeledValue(code, message));
            } else {
                this.adListener.onFailed();
            }
    }
}
