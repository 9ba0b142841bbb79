/*
 * Loads and shows one KsAdSDK reward video for an ad position and passes the SDK's playback events
 * on to the inherited listener. Calling onLossCleanup starts a load once the SDK is ready. A
 * successful load keeps the first returned ad in rewardVideoAd, and only after that can showAd
 * play anything. Around playback, the adapter registers a filter under cacheKey in the shared
 * ActivityAdLayoutManager just before showing. Play start or a play error removes it, and the
 * results are written onto adInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsRewardVideoAdapter extends KsBidRewardAd {

    /**
     * Null until onRewardVideoAdLoad receives a non-empty list; while null, showAd returns without
     * showing or calling the listener.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Joins a decrypted prefix, the position type and this object's hashCode, so two adapters for
     * the same position type normally get different keys in the shared layout manager.
     */
    private String cacheKey;
    /**
     * Holds a single decrypted entry; it is registered under cacheKey each time showAd runs.
     */
    private ArrayList<String> cacheKeys;

    public KsRewardVideoAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, AdContainer adContainer, String adPosId) {
        super(context, adRequest, positionConfig, adListener, adContainer, adPosId);
        cacheKey = StringCipher.decryptString("") + positionConfig.getAdPositionType() + hashCode();
        cacheKeys = new ArrayList<>();
        cacheKeys.add(StringCipher.decryptString(""));
    }

    @Override
    public boolean isAvailable() {
        // Reports true whether or not an ad has loaded; the real readiness check is the guard at
        // the top of showAd.
        return true;
    }

    @Override
    public void onLossCleanup() {
        // Defers the load until the SDK is ready, so loadRewardVideoAd is not called on an
        // uninitialised SDK.
        runWhenSdkReady(this::requestRewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If any check fails, the call is a silent no-op, and neither a play nor an error callback
        // follows.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    if (listener != null) {
                        // Stores the current layout stability on adInfo before the click is
                        // forwarded, so the listener can read it.
                        adInfo.setEnabled2(ActivityAdLayoutManager.getInstance().isLayoutStable());
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }

                @Override
                public void onRewardVerify() {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }

                @Override
                public void onRewardVerify(Map<String, Object> reward) {
                    // Each value is read by key; a missing key turns into the text null in the log
                    // line, and this overload only logs without telling the listener.
                    String rewardInfo = StringCipher.decryptString("") + reward.get(StringCipher.decryptString("")) + StringCipher.decryptString("") + reward.get(StringCipher.decryptString("")) + StringCipher.decryptString("");
                    Logger6.infoLines(adPosId, StringCipher.decryptString("") + rewardInfo);
                }

                @Override
                public void onPageDismiss() {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    if (listener != null) {
                        adInfo.setEnabled2(ActivityAdLayoutManager.getInstance().isLayoutStable());
                        // The listener gets onDismiss first and onAdClosed second.
                        listener.onDismiss();
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int errorCode, int extra) {
                    // Drops the filter set just before showing, so a failed play does not leave it
                    // registered; the error is then recorded and passed through notifyError.
                    ActivityAdLayoutManager.getInstance().removeFilters(cacheKey);
                    Logger6.infoLines(adPosId, StringCipher.decryptString("") + errorCode + StringCipher.decryptString("") + extra);
                    recordPlayError(errorCode + StringCipher.decryptString("") + extra);
                    notifyError(errorCode, StringCipher.decryptString("") + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    if (listener != null) {
                        listener.onPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Logger6.infoLines(adPosId, StringCipher.decryptString(""));
                    // Removing the filter returns a boolean, which is kept as the flagged state;
                    // the duplicate check on the ad token is kept as the enabled state.
                    boolean flag = ActivityAdLayoutManager.getInstance().removeFilters(cacheKey);
                    adInfo.setFlagged(flag);
                    boolean isUnique = ActivityAdLayoutManager.getInstance().isDuplicate(StringCipher.decryptString(""), adInfo.getToken());
                    adInfo.setEnabled(isUnique);
                    if (listener != null) {
                        listener.onPlayStart();
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    Logger6.infoLines(adPosId, StringCipher.decryptString("") + extraRewardType);
                    // Only type 1 grants a reward, and only listeners that are AdListener2 receive
                    // it; every other type is logged as a warning.
                    if (extraRewardType == 1) {
                        if (listener != null && listener instanceof AdListener2) {
                            ((AdListener2) listener).onRewardVerified(new AdInfo3());
                        }
                    } else {
                        Logger6.warn(adPosId, StringCipher.decryptString("") + extraRewardType + StringCipher.decryptString(""));
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int taskStatus) {

                }
            });

            Logger6.debug(adPosId, StringCipher.decryptString("") + adTag);
            KsVideoPlayConfig.Builder configBuilder = new KsVideoPlayConfig.Builder();
            // Plays in portrait, because showLandscape is false.
            KsVideoPlayConfig videoPlayConfig = configBuilder.showLandscape(false).build();
            // 0 leaves the SDK default; 1 turns the video sound off, any other mode turns it on
            if (soundMode != 0) {
                videoPlayConfig.setVideoSoundEnable(!(soundMode == 1));
            }
            // Registered immediately before the show call, so onVideoPlayStart and
            // onVideoPlayError find the entry to remove.
            ActivityAdLayoutManager.getInstance().setFilters(cacheKey, cacheKeys);
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }

    private void requestRewardVideoAd() {
        // The request is built from the inherited scene builder, and the result arrives
        // asynchronously in the callbacks below.
        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int error, String message) {
                Logger6.error(adPosId, StringCipher.decryptString("") + error + StringCipher.decryptString("") + message);
                // State is cleared before the error is recorded; the listener is not told about
                // load failures here.
                clearAdState();
                recordLoadError(error + StringCipher.decryptString("") + message);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                Logger6.error(adPosId, StringCipher.decryptString(""));
                // A null list, an empty list or a null first element all count as a failed load;
                // when several ads come back, only the first is kept.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    clearAdState();
                    recordLoadError(StringCipher.decryptString(""));
                } else {
                    rewardVideoAd = adList.get(0);
                    // Extra parameters are applied before onAdLoaded, so they are in place when
                    // the listener reacts.
                    applyExtraParams(rewardVideoAd.getMediaExtraInfo());
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

            }
        });
    }

    /**
     * An AdListener2 gets the code and message together as a LabeledValue, any other listener gets
     * a bare onFailed, and a null listener gets nothing.
     */
    public void notifyError(int error, String message) {
        if (listener != null) {
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onError(new LabeledValue(error, message));
            } else {
                listener.onFailed();
            }
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a field of the SDK ad object by name through reflection; any reflection failure is
        // thrown to the caller, as the throws clause allows.
        AdInfo info = ReflectUtils.reflect(rewardVideoAd).field(StringCipher.decryptString("")).get();
        return info;
    }

    @Override
    public boolean isRewardSupported() {
        // Always true, marking this adapter as one that grants rewards.
        return true;
    }
}
