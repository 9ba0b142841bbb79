/*
 * Wraps one full-screen video ad from the KsAdSDK load manager in this app's bidding ad base
 * class. A reload is handed to runWhenSdkReady, and a successful load callback stores the first
 * returned ad in a field. showAd attaches an interaction listener that forwards playback events to
 * adListener, and then plays the ad. Load failures reset the load state and report an error text.
 * A positive eCPM is reported after dividing it by 100. getRawAdInfo reads the stored ad's
 * internals by reflection, so both showAd and getRawAdInfo depend on a completed load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAdapter extends KsBidRewardAd {

    /**
     * Set only in onFullScreenVideoAdLoad, and read by showAd and getRawAdInfo.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenAdapter(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config, AdListener3 listenerGuard, AdContainer container, String reqId) {
        super(context, request, config, listenerGuard, container, reqId);
    }

    @Override
    public void onLossCleanup() {
        // Passes loadAd to runWhenSdkReady instead of calling it directly, so a new load starts
        // whenever that helper runs it.
        runWhenSdkReady(this::loadAd);
    }

    @Override
    public boolean isAvailable() {
        // Returns true whether or not an ad has been loaded yet.
        return true;
    }

    // Looks up a declared field on the class or any of its superclasses
    private Field findField(Class<?> clazz, String name) throws Throwable {
        Class<?> startClass = clazz;
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(StringCipher.decode("") + name
                + StringCipher.decode("") + startClass.getName());
    }

    private void loadAd() {
        // Requests full-screen ads for the scene built by createSceneBuilder; the outcome arrives
        // later through one of the callbacks below.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger6.error(logTag, StringCipher.decode("") + i + StringCipher.decode("") + s);
                // Resets the load state before reporting the failure, and the failure text joins
                // the error code and the message.
                resetLoadState();
                notifyLoadFailed(i + StringCipher.decode("") + s);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Logger6.error(logTag, StringCipher.decode(""));
                // A null list, an empty list or a null first element all count as a failed load;
                // when ads are present, only the first one is kept.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    resetLoadState();
                    notifyLoadFailed(StringCipher.decode(""));
                    return;
                }
                fullScreenVideoAd = list.get(0);
                // Passes the ad's media extra info to applyExtraParams before any price or load
                // event is reported.
                applyExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                // The eCPM is reported only when it is positive, divided by 100 as a double, so a
                // value of 2550 becomes 25.5.
                if (fullScreenVideoAd.getECPM() > 0) {
                    reportEcpm(fullScreenVideoAd.getECPM() / 100d);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing unless an ad has been loaded, the SDK still reports it as enabled, and an
        // activity is given.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // 设置视频播放的交互监听器
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {  // 点击时回调
                    Logger6.infoLines(logTag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }

                }

                @Override
                public void onPageDismiss() {
                    Logger6.infoLines(logTag, StringCipher.decode(""));
                    if (adListener != null) {
                        // A dismissal fires two events, onPageDismissed and then onAdClosed.
                        adListener.onPageDismissed();
                        adListener.onAdClosed();
                    }

                }

                @Override
                public void onSkippedVideo() {
                    Logger6.infoLines(logTag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() { //播放完成回调
                    Logger6.infoLines(logTag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinished();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // Play errors are only logged and are not forwarded to adListener.
                    Logger6.infoLines(logTag, StringCipher.decode("") + i + StringCipher.decode("") + i1);
                }

                @Override
                public void onVideoPlayStart() { //开始播放回调
                    Logger6.infoLines(logTag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onVideoStarted();
                    }
                }

            });

            // Playback is fixed to portrait. A videoSoundMode of 0 keeps the SDK's sound default,
            // 1 turns sound off, and any other value turns it on.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false).build();
            if (videoSoundMode != 0) {
                playConfig.setVideoSoundEnable(videoSoundMode != 1);
            }
            Logger6.debug(logTag, StringCipher.decode("") + showDetail);
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a field of the stored ad by reflection and casts it to AdTemplate, so the result
        // depends on the SDK's internal class layout.
        AdTemplate template = (AdTemplate) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringCipher.decode("")).get();
        // Returns the template's first AdInfo, or null when the template is null or its list is
        // empty.
        AdInfo info = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
        return info;
    }

}
