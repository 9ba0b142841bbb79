/*
 * Requests a TTAdSdk template banner through TTAdNative, renders it, and adds its view to the host
 * container when showAd is called. onLossCleanup builds a slot with buildAdSlot and starts the
 * request. The first non-empty load callback stores the ad, applies the carousel interval from
 * AppBootstrap config, installs an interaction listener and calls render. A load error or a render
 * failure starts a new request through onLossCleanup. The static accessors let the anonymous SDK
 * listeners read and write this instance's fields, and the two AtomicInteger counters let only the
 * first load and the first show callback do any work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 穿山甲模板 Banner 广告
 */
public class ExpressBannerAd extends CsjBiddingAd {

    /** 广告原始数据 */
    private TTNativeExpressAd expressAd;
    /** 广告交互监听 */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /** 广告资源加载次数标记 */
    private final AtomicInteger loadCounter = new AtomicInteger(0);
    /** 广告展示次数标记 */
    private final AtomicInteger showCounter = new AtomicInteger(0);
    /** 模板广告高度，模板广告需要指定高度 */
    public int adHeight = 0;

    /**
     * bidId goes to the base class and is read again in buildAdSlot, which attaches it to the slot
     * only when it is non-empty.
     */
    public ExpressBannerAd(Context context, AdRequest2 request2, PositionConfigBean.PositionConfigItem item,
                    AdListener3 listener, AdContainer container, String bidId) {
        super(context, request2, item, listener, container, bidId);
    }

    /**
     * Starts the banner request and is also the retry path: both retry helpers call this method
     * again. So each error or render failure issues a brand new request rather than re-rendering
     * the stored ad.
     */
    @Override
    public void onLossCleanup() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNativeLoader = getAdNative();
        // 加载广告
        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                Logger6.infoLines(ExpressBannerAd.getAdShowTag(ExpressBannerAd.this), StringCipher.decryptString("") + errorCode + StringCipher.decryptString("") + msg);
                notifyLoadFailed(ExpressBannerAd.this, errorCode + StringCipher.decryptString("") + msg);
                // The failure is reported first, and then a new request starts at once; this class
                // keeps no count of attempts.
                retryLoadOnError(ExpressBannerAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns with no failure report and no retry, so that
                // request simply ends.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                int counter = getLoadCounter(ExpressBannerAd.this).incrementAndGet();
                Logger6.infoLines(ExpressBannerAd.getLoadSuccessTag(ExpressBannerAd.this), StringCipher.decryptString("") + counter);
                // Nothing in this class resets loadCounter, so after one load gets past this
                // check, every later load callback on this instance returns here, including one
                // from a retry.
                if (counter > 1) { // 只处理首次加载回调
                    return;
                }
                // buildAdSlot asks for one ad with setAdCount(1), so only the first element is
                // used.
                setExpressAd(ExpressBannerAd.this, ads.get(0));

                setMediaExtraInfo(getExpressAd(ExpressBannerAd.this).getMediaExtraInfo());

                // Carousel mode is on when the configured refresh is positive; for example, 30
                // seconds becomes setSlideIntervalTime(30000) in milliseconds.
                if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().getRefreshSeconds() > 0) { // 开启了广告轮播功能
                    int time = AppBootstrap.getConfig().getRefreshSeconds();
                    Logger6.infoLines(ExpressBannerAd.getSlideIntervalTag(ExpressBannerAd.this), StringCipher.decryptString("") + time);
                    if (time > 0) {
                        getExpressAd(ExpressBannerAd.this).setSlideIntervalTime(time * 1000);
                    }
                }
                // showAd attaches a fresh DownloadTimingListener again before the view goes into
                // the container.
                getExpressAd(ExpressBannerAd.this).setDownloadListener(new DownloadTimingListener(ExpressBannerAd.this));

                // The listener is kept in a field because showAd installs the same instance on the
                // ad again.
                setInteractionListener(ExpressBannerAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (getClickListener(ExpressBannerAd.this) != null) {
                            getClickCallback(ExpressBannerAd.this).onAdClicked();
                        }
                        Logger6.infoLines(ExpressBannerAd.getClickTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        int times = getShowCounter(ExpressBannerAd.this).incrementAndGet();
                        Logger6.infoLines(ExpressBannerAd.getShowCountTag(ExpressBannerAd.this), StringCipher.decryptString("") + times);
                        // Only the first onAdShow clears the flags and notifies the listener;
                        // carousel refreshes or re-shows just add to the logged count.
                        if (times > 1) { // 只处理首次展示回调
                            return;
                        }
                        // Clearing both flags marks this ad as finished with loading and rendering
                        // once it is first on screen.
                        setLoading(ExpressBannerAd.this, false);
                        setRendering(ExpressBannerAd.this, false);

                        if (getShowListener(ExpressBannerAd.this) != null) {
                            getShowCallback(ExpressBannerAd.this).onAdShow();
                        }

                        Logger6.infoLines(ExpressBannerAd.getShowEndTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure does not retry render on the stored ad; it issues a
                        // whole new request.
                        retryLoadOnRenderFail(ExpressBannerAd.this);
                        Logger6.error(ExpressBannerAd.getRenderFailTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis(); //获取开始时间

                        // The loaded callback fires on render success, not on the load callback,
                        // so the listener hears "loaded" only once a view is ready. The null check
                        // and the call read the same adListener field through different accessors.
                        if (getRenderSuccessListener(ExpressBannerAd.this) != null) {
                            getLoadedListener(ExpressBannerAd.this).onAdLoaded();
                        }
                        Logger6.infoLines(getRenderSuccessTag(ExpressBannerAd.this), StringCipher.decryptString("")); // 渲染成功

                        long endTime = System.currentTimeMillis(); //获取结束时间
                        long timeCost = endTime - startTime;
                        if (timeCost > 1766547518871L) {
                            System.out.println(timeCost + "");
                        }

                    }
                });

                // The listener must be installed before render, because render reports its result
                // through onRenderSuccess or onRenderFail on this listener.
                getExpressAd(ExpressBannerAd.this).setExpressInteractionListener(getInteractionListener2(ExpressBannerAd.this));
                getExpressAd(ExpressBannerAd.this).render();
            }

        });
    }

    @Override
    public String getBiddingToken() {
        AdSlot adSlot = buildAdSlot();
        // The bidding token is built from the same slot as the real request, so the slot width,
        // height and bidId are the same for both.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
    }

    /**
     * The width is the container's inner width, that is its width minus the start and end padding,
     * converted with DensityUtils.pxToDp. For example, a 1080 px container with 24 px padding on
     * each side gives 1032 px before conversion. It falls back to 320 when there is no container
     * or view, or when the view is not yet laid out (a width of 0) or the padding uses up all the
     * width.
     */
    public AdSlot buildAdSlot() {
        int adStyleWidth = 0;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup containerView = adContainer.getContainerView();
            adStyleWidth = containerView.getWidth() - containerView.getPaddingStart() - containerView.getPaddingEnd();
            if (adStyleWidth > 0) {
                adStyleWidth = DensityUtils.pxToDp(adStyleWidth);
            } else {
                // 默认值
                adStyleWidth = 320;
            }
        } else {
            // 默认值
            adStyleWidth = 320;
        }

        // The express height is adHeight, which stays 0 unless a caller sets it before the slot is
        // built.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adStyleWidth, adHeight)
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidId)) {
            builder.withBid(bidId);
        }
        // The base class may add its own settings to the builder, so it runs after the local
        // settings and before build.
        applyBuilderConfig(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // Android does not allow adding a view that already has a parent, so the parent check
        // makes repeated showAd calls do nothing once the view is attached; with no loaded ad the
        // method also does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adContainer != null && adContainer.getContainerView() != null) {
                expressAd.setDownloadListener(new DownloadTimingListener(this));
                expressAd.setExpressInteractionListener(interactionListener);
                // The dislike dialog needs the Activity passed to showAd, so it is set here and
                // not at load time.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        Logger6.infoLines(ExpressBannerAd.getDislikeCancelTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                    }

                    @Override
                    public void onSelected(int position, String msg, boolean childCallBackFlag) {
                        Logger6.infoLines(ExpressBannerAd.getDislikeSelectTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                        // Choosing a dislike reason removes the banner view from its container and
                        // then reports a close through adListener.
                        if (ExpressBannerAd.getExpressAd(ExpressBannerAd.this) != null) {
                            ViewUtils.detach(ExpressBannerAd.getExpressAd(ExpressBannerAd.this).getExpressAdView());
                        }
                        if (ExpressBannerAd.getCloseCheckListener(ExpressBannerAd.this) != null) {
                            getClosedListener(ExpressBannerAd.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onShow() {
                        Logger6.infoLines(ExpressBannerAd.getDislikeShowTag(ExpressBannerAd.this), StringCipher.decryptString(""));
                    }
                });
                // This is the only place the ad view enters the host layout.
                adContainer.getContainerView().addView(expressAd.getExpressAdView());
            }
        }

    }

    @Override
    public void destroy() {
        // The base cleanup runs first; then the SDK ad is destroyed and the field is cleared, so a
        // later showAd has no ad to show.
        super.destroy();
        Logger6.infoLines(logTag, StringCipher.decryptString(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object getCachedData() throws Throwable {
        // The cached data is the JSON that extractAdJson builds from the stored ad, so it depends
        // on a load having set expressAd.
        JSONObject jsonObject = buildJsonData();
        return jsonObject;
    }

    public JSONObject buildJsonData() throws Throwable {
        JSONObject jsonObject = extractAdJson(expressAd);
        return jsonObject;
    }

    /**
     * These static helpers are how the anonymous SDK callbacks reach the instance's state and
     * behavior.
     */
    public static void notifyLoadFailed(ExpressBannerAd expressAd, String code) {
        expressAd.reportError(code);
    }

    public static void retryLoadOnRenderFail(ExpressBannerAd expressAd) {
        // Render failure and load error both end in the same full reload.
        expressAd.onLossCleanup();
    }

    public static void retryLoadOnError(ExpressBannerAd expressBannerAd) {
        expressBannerAd.onLossCleanup();
    }

    /**
     * Each setter returns the value it assigned.
     */
    public static TTNativeExpressAd setExpressAd(ExpressBannerAd ad, TTNativeExpressAd expressAd) {
        return ad.expressAd = expressAd;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener2(ExpressBannerAd ad) {
        return ad.interactionListener;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(ExpressBannerAd ad, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        return ad.interactionListener = listener;
    }

    public static boolean setLoading(ExpressBannerAd ad, boolean b) {
        return ad.loading = b;
    }

    public static boolean setRendering(ExpressBannerAd ad, boolean b) {
        return ad.rendering = b;
    }

    /**
     * Every tag accessor returns the same logTag, so all log lines from this class share one tag.
     */
    public static String getRenderSuccessTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getLoadSuccessTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getRenderFailTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getDislikeSelectTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getSlideIntervalTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getDislikeShowTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getShowCountTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getDislikeCancelTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static AtomicInteger getShowCounter(ExpressBannerAd ad) {
        return ad.showCounter;
    }

    public static String getShowEndTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static AtomicInteger getLoadCounter(ExpressBannerAd ad) {
        return ad.loadCounter;
    }

    public static String getClickTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    public static String getAdShowTag(ExpressBannerAd ad) {
        return ad.logTag;
    }

    /**
     * Every listener accessor returns the same adListener field; the different names do not choose
     * different listeners.
     */
    public static AdListener3 getClosedListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getLoadedListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getCloseCheckListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getClickCallback(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getRenderSuccessListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getShowCallback(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getShowListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    public static AdListener3 getClickListener(ExpressBannerAd ad) {
        return ad.adListener;
    }

    /**
     * Returns null before the first successful load and after destroy.
     */
    public static TTNativeExpressAd getExpressAd(ExpressBannerAd ad) {
        return ad.expressAd;
    }
}
