/*
 * Loads one native feed ad through the SDK's BaiduNativeManager, sized to the app screen width at
 * a 16:9 ratio, and turns the SDK callbacks into this loader's state. On a successful load, the
 * first response is kept, its price is passed to updatePrice, it is wrapped as the renderable
 * adWrapper, its video material is preloaded, and the listener is told. A failure, a no-ad result
 * and an empty result each take one path: log, record the failure, then schedule a retry. showAd
 * needs a container view, and it rebinds the wrapper to the showing Activity before notifyShown.
 * The static helpers take the loader explicitly and only read or write its fields or forward to
 * its failure and retry methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 信息流 加载实现
 *
 */
public class FeedAdLoader extends BiddingAdLoader {

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public FeedAdLoader(Context context,
                        AdRequest2 request,
                        PositionConfigBean.PositionConfigItem positionConfig,
                        AdListener3 adListener,
                        AdContainer container,
                        String idKey) {
        super(context, request, positionConfig, adListener, container, idKey);
        // defaultKey is an inherited field, so this can only run after the super constructor has
        // set it up.
        this.nativeManager = new BaiduNativeManager(context, defaultKey, true);
    }

    /**
     * 加载信息流广告
     *
     */
    @Override
    public void startLoad() {
        // The height is the width divided by 16/9, and the int cast truncates it; for example,
        // 1080 / 1.7777778 ≈ 607.49 gives 607.
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9
        RequestParameters requestParameters = buildRequestParameters()
            .setWidth(appScreenWidth)
            .setHeight((int) (appScreenWidth / 1.7777778F))
            .build();
        // The app sid is read from AppBootstrap's config again on every load, before the request
        // goes out, so a changed config applies to the next load.
        nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());

        // 加载信息流
        nativeManager.loadFeedAd(
            requestParameters,
            new BaiduNativeManager.FeedAdListener() {

                @Override
                public void onLpClosed() {
                    // Closing the landing page is only logged; no state changes.
                    AdLogger.info(getPositionIdForLpClosed(FeedAdLoader.this), StringCipher.decryptString(""));
                }

                @Override
                public void onNativeFail(int code, String msg, NativeResponse res) {
                    // The SDK error code and message are joined into one string, which is used
                    // both for the log and for the recorded failure.
                    final String errorInfo = code + StringCipher.decryptString("") + msg;
                    AdLogger.error(getPositionIdForFail(FeedAdLoader.this), StringCipher.decryptString("") + errorInfo);
                    // The failure is recorded first, and only then is a retry scheduled.
                    reportFailure(FeedAdLoader.this, errorInfo);
                    retryLoad(FeedAdLoader.this);
                }

                @Override
                public void onNativeLoad(List<NativeResponse> nativeResponses) {
                    AdLogger.info(getPositionIdForLoad(FeedAdLoader.this), StringCipher.decryptString(""));
                    // A null or empty list counts as a failure and takes the same record-and-retry
                    // path; returning here keeps get(0) from throwing.
                    if (nativeResponses == null || nativeResponses.size() == 0) {
                        final String errorInfo = StringCipher.decryptString("");
                        reportEmptyLoad(FeedAdLoader.this, errorInfo);
                        retryEmptyLoad(FeedAdLoader.this);
                        return;
                    }
                    // Only the first response is used and any others are dropped; getAdInstance
                    // later returns this same object.
                    nativeResponse = nativeResponses.get(0);
                    // 更新价格
                    updatePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                    // 初始化 内部NativeAdData
                    adWrapper = new BaiduNativeAd2(context, nativeResponse, adListener);
                    // 预加载视频素材
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    // The listener may be null, in which case the load completes without any
                    // notification.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }

                @Override
                public void onNoAd(int code, String msg, NativeResponse res) {
                    // A no-ad result is handled exactly like onNativeFail, with its own
                    // position-id accessor.
                    final String errorInfo = code + StringCipher.decryptString("") + msg;
                    AdLogger.error(getPositionIdForNoAd(FeedAdLoader.this), StringCipher.decryptString("") + errorInfo);
                    reportNoAd(FeedAdLoader.this, errorInfo);
                    retryNoAd(FeedAdLoader.this);
                }

                @Override
                public void onVideoDownloadFailed() {
                    AdLogger.info(getPositionIdForVideoFailure(FeedAdLoader.this), StringCipher.decryptString(""));
                }

                @Override
                public void onVideoDownloadSuccess() {
                    AdLogger.info(getPositionIdForVideoSuccess(FeedAdLoader.this), StringCipher.decryptString(""));
                }
            }
        );
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }


    @Override
    public void showAd(Activity container) {
        // The parameter named container is the Activity, while this.container is the inherited ad
        // container. A missing container or container view records a failure, schedules a retry
        // and returns without showing.
        if (this.container == null || this.container.getContainerView() == null) {
            String message = StringCipher.decryptString("");
            AdLogger.error(positionId, message);
            recordAdFailure(message);
            scheduleRetry();
            return;
        }

        // The wrapper is rebound to the Activity passed in, so rendering uses it rather than the
        // Context given at construction.
        if (adWrapper != null) {
            // update context
            if (adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adWrapper).setContext(container);
            }

            // update adListener
            adWrapper.setAdListener(new AdListenerGroup(adListener, null) {
                // This override only delegates to AdListenerGroup's behaviour.
                @Override
                public void onAdReceived() {
                    super.onAdReceived();
                }
            });
        }

        // real show
        notifyShown();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() {
        // Returns null until onNativeLoad has stored a response.
        return nativeResponse;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        // Reads a field of the stored response by reflection, and any reflection error propagates
        // as the declared Throwable.
        return ReflectUtils.reflect(nativeResponse)
            .field(StringCipher.decryptString(""))
            .get();
    }

    @Override
    public boolean isValid() {
        // Returns true whatever the load state is.
        return true;
    }

    /**
     * The anonymous feed listener reaches loader state through these static helpers, each of which
     * takes the loader as an explicit argument.
     */
    public static String getPositionIdForFail(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }

    public static void reportFailure(FeedAdLoader feedAdLoader, String errorInfo) {
        feedAdLoader.recordAdFailure(errorInfo);
    }

    public static void retryLoad(FeedAdLoader feedAdLoader) {
        feedAdLoader.scheduleRetry();
    }

    public static Context getContext(FeedAdLoader feedAdLoader) {
        return feedAdLoader.context;
    }

    /**
     * Assigns the response and returns the value just assigned.
     */
    public static NativeResponse setNativeResponse(FeedAdLoader feedAdLoader, NativeResponse nativeResponse) {
        return feedAdLoader.nativeResponse = nativeResponse;
    }

    public static NativeResponse getNativeResponse(FeedAdLoader feedAdLoader) {
        return feedAdLoader.nativeResponse;
    }

    public static AdListener3 getAdListenerForBind(FeedAdLoader feedAdLoader) {
        return feedAdLoader.adListener;
    }

    /**
     * Replaces the wrapper and returns the value just assigned.
     */
    public static NativeAdData setAdapter(FeedAdLoader feedAdLoader, NativeAdData nativeAdData) {
        return feedAdLoader.adWrapper = nativeAdData;
    }

    public static AdListener3 getAdListenerForLoad(FeedAdLoader feedAdLoader) {
        return feedAdLoader.adListener;
    }

    public static AdListener3 getAdListener(FeedAdLoader feedAdLoader) {
        return feedAdLoader.adListener;
    }

    public static void reportEmptyLoad(FeedAdLoader feedAdLoader, String errorInfo) {
        feedAdLoader.recordAdFailure(errorInfo);
    }

    public static String getPositionIdForLoad(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }

    public static void retryEmptyLoad(FeedAdLoader feedAdLoader) {
        feedAdLoader.scheduleRetry();
    }

    public static String getPositionIdForLpClosed(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }

    public static String getPositionIdForNoAd(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }

    public static void reportNoAd(FeedAdLoader feedAdLoader, String errorInfo) {
        feedAdLoader.recordAdFailure(errorInfo);
    }

    public static void retryNoAd(FeedAdLoader feedAdLoader) {
        feedAdLoader.scheduleRetry();
    }

    public static String getPositionIdForVideoFailure(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }

    public static String getPositionIdForVideoSuccess(FeedAdLoader feedAdLoader) {
        return feedAdLoader.positionId;
    }


}
