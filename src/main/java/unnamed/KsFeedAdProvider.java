/*
 * Requests one feed ad from the Ks ad SDK, sized to the container width when that is known, and
 * attaches its view to the container on demand. A successful load stores the ad and an interaction
 * listener in fields shared with showAd and getRawAdInfo. That listener forwards click, show and
 * dislike events to adListener as clicked, shown and closed. showAd does nothing until
 * onLossCleanup has started a load and the load callback has filled feedAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Objects;

/**
 * 快手信息流广告。
 */
public class KsFeedAdProvider extends KsBidRewardAd {

    /**
     * Set only by a successful load callback; stays null after an error or an empty result, which
     * makes showAd a no-op.
     */
    private KsFeedAd feedAd;
    /**
     * Kept so showAd can attach it again right before the view is added.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdProvider(Context context, AdRequest2 adRequest,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener3 adListener, AdContainer adContainer, String logTag) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, logTag);
    }

    @Override
    public void onLossCleanup() {
        // Starts the ad request, building the scene for exactly one ad.
        KsScene.Builder sceneBuilder = createSceneBuilder();
        sceneBuilder.adNum(1);
        if (Objects.nonNull(container) && Objects.nonNull(container.getContainerView())) {
            int width = container.getContainerView().getWidth();
            // A width of 0 means the container has not been laid out yet, so no width is set and
            // the SDK keeps its own default.
            if (width != 0) {
                sceneBuilder.width(width);
            }
        }
        // The load runs through runWhenSdkReady instead of being called here directly.
        runWhenSdkReady(() -> loadFeedAd(sceneBuilder));
    }

    @Override
    public boolean isAvailable() {
        // Returns true even before any ad has loaded; showAd does its own null checks.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check stops the same feed view from being added twice, because Android throws
        // when a view that already has a parent is added to another.
        if (Objects.nonNull(feedAd) && Objects.nonNull(activity)
                && Objects.isNull(feedAd.getFeedView(activity).getParent())) {
            if (Objects.nonNull(container) && Objects.nonNull(container.getContainerView())) {
                Logger6.debug(logTag, StringCipher.decryptString("") + bidPrice);
                feedAd.setAdInteractionListener(interactionListener);
                container.getContainerView().addView(feedAd.getFeedView(activity));
            }
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a field of the loaded ad by reflection; a null ad or a missing field surfaces as
        // the declared Throwable.
        AdInfo adInfo = ReflectUtils.reflect(feedAd).field(StringCipher.decryptString("")).get();
        return adInfo;
    }

    /**
     * 加载信息流广告。
     *
     * @param sceneBuilder 场景构建工具。
     */
    private void loadFeedAd(KsScene.Builder sceneBuilder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(sceneBuilder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                Logger6.error(logTag, StringCipher.decryptString("") + code + StringCipher.decryptString("") + msg);
                release();
                // Frees resources before reporting, so the failure handler sees a released
                // provider.
                handleFailure(code + StringCipher.decryptString("") + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdLis) {
                Logger6.error(logTag, StringCipher.decryptString(""));
                // A null list, an empty list and a null first element all count as failure.
                if (Objects.isNull(feedAdLis) || feedAdLis.size() <= 0 || Objects.isNull(feedAdLis.get(0))) {
                    release();
                    handleFailure(StringCipher.decryptString(""));
                    return;
                }
                // Only the first ad is used, which matches adNum(1).
                feedAd = feedAdLis.get(0);
                applyExtraParams(feedAd.getMediaExtraInfo());
                // Video ads start muted.
                feedAd.setVideoSoundEnable(false);
                interactionListener = new KsFeedAd.AdInteractionListener() {
                    /**
                     * 广告被点击时的回调
                     */
                    @Override
                    public void onAdClicked() {
                        Logger6.infoLines(logTag, StringCipher.decryptString(""));
                        if (Objects.nonNull(adListener)) {
                            adListener.onAdClicked();
                        }
                    }

                    /**
                     * 下载tips弹窗展示回调
                     */
                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    /**
                     * 下载tips弹窗消失回调
                     */
                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    /**
                     * 广告展示的回调
                     */
                    @Override
                    public void onAdShow() {
                        Logger6.infoLines(logTag, StringCipher.decryptString(""));
                        if (Objects.nonNull(adListener)) {
                            adListener.onAdShow();
                        }
                    }

                    /**
                     * 广告中如果包含dislike点击会回调该方法
                     */
                    @Override
                    public void onDislikeClicked() {
                        Logger6.infoLines(logTag, StringCipher.decryptString(""));
                        if (Objects.nonNull(adListener)) {
                            // A dislike is reported to the listener as a close.
                            adListener.onAdClosed();
                        }
                    }
                };
                // The listener is set before onAdLoaded so that a show triggered by that callback
                // already forwards events.
                feedAd.setAdInteractionListener(interactionListener);
                if (Objects.nonNull(adListener)) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

}
