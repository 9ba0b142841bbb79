/*
 * Loads one draw ad through the KsAdSDK load manager, keeps it in a field and later attaches its
 * view to the ad container. onLossCleanup starts the load; the load callback stores the first ad,
 * builds an interaction listener that forwards clicks and impressions to adListener, then reports
 * success or failure. showAd relies on that stored state, so it does nothing until a load has
 * succeeded. getRawAdInfo reads the ad's underlying template by reflection and returns its first
 * info entry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * <pre>
 *
 *      desc   : Draw 广告的接入适配层
 *
 * </pre>
 */
public class DrawAdAdapter extends KsBidRewardAd {


    /**
     * 数据类，广告数据对象
     */
    private KsDrawAd drawAd;
    /**
     * 广告交互监听
     */
    private KsDrawAd.AdInteractionListener interactionListener;


    public DrawAdAdapter(Context aContext,
                          AdRequest2 aAdRequest,
                          PositionConfigBean.PositionConfigItem aPositionConfig,
                          AdListener3 aAdCallback,
                          AdContainer aAdContainer,
                          String posCode) {
        super(aContext, aAdRequest, aPositionConfig, aAdCallback, aAdContainer, posCode);
    }

    @Override
    public boolean isAvailable() {
        // Always reports the ad as available, whether or not drawAd has been loaded yet.
        return true;
    }

    @Override
    public void onLossCleanup() {
        // Passes requestDrawAd to the inherited runWhenSdkReady helper instead of calling it
        // directly, so that helper decides when the load runs.
        runWhenSdkReady(this::requestDrawAd);
    }

    /**
     * 请求第三方广告
     */
    private void requestDrawAd() {
        // The scene from createSceneBuilder carries the request parameters, and the result arrives
        // later in one of the two callbacks below.
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger6.error(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // A failure is both signalled to the base class and reported with the error code
                // and message joined into one string.
                onLoadError();
                reportLoadFailure(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                Logger6.error(logTag, StringDecoder.decode(""));
                // A null list, an empty list and a null first element all count as a failed load
                // and go to the else branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // Only the first ad is kept, and any further entries in the list are ignored.
                    drawAd = list.get(0);
                    applyExtraParams(drawAd.getMediaExtraInfo());
                    // The listener is kept in a field so that showAd can reattach it each time the
                    // view is mounted.
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                            // adListener may be null, so each forward is guarded, while the video
                            // playback events below are only logged.
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayError() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Logger6.infoLines(logTag, StringDecoder.decode(""));
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    // Success is announced only after drawAd and its listener are set, so a showAd
                    // call made from onAdLoaded finds both ready.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    onLoadError();
                    reportLoadFailure(StringDecoder.decode(""));
                }
            }
        });
    }

    /**
     * 挂载广告的布局
     *
     * @param aActivity 目标容器 activity
     */
    @Override
    public void showAd(Activity aActivity) {
        // The parent check keeps the same view from being added twice, since Android's addView
        // throws for a child that already has a parent.
        if (drawAd != null
                && aActivity != null
                && drawAd.getDrawView(aActivity).getParent() == null
                && adContainer != null
                && adContainer.getContainerView() != null) {
            Logger6.debug(logTag, StringDecoder.decode("") + positionId);
            drawAd.setAdInteractionListener(interactionListener);
            // 贴广告内容
            adContainer.getContainerView().addView(drawAd.getDrawView(aActivity));
        }
    }

    /**
     * 与 {@link KsDrawAd} 一一对应的广告 Info 对象
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads the template from a field of the draw ad object by reflection, and the cast
        // assumes that field holds an AdTemplate.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(drawAd).field(StringDecoder.decode("")).get();
        // Returns null when there is no template or its info list is empty, otherwise the first
        // entry.
        return adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
    }

}
