/*
 * Loads one native express ad through the com.qq.e NativeExpressAD SDK, stores the returned view
 * and later places it inside the host AdContainer. onLossCleanup builds an SDK listener and starts
 * the load. That listener's onADLoaded saves expressView, copies price and extras, sets loaded and
 * notifies the shared listener, while onNoAD reports a failure instead. showAd, onPriceReady,
 * onBidFailed, getRawAdInfo and destroyView all work on the saved expressView, so they rely on
 * onADLoaded having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 原生模板广告加载器
 */
public class NativeExpressAdLoader2 extends RewardVideoAdapter {

    /**
     * The single ad view kept from the last successful load; it stays null until onADLoaded sees a
     * non-empty list, and the bidding, display and destroy methods skip their work while it is
     * null.
     */
    private NativeExpressADView expressView;

    public NativeExpressAdLoader2(
        Context context,
        AdRequest2 options,
        PositionConfigBean.PositionConfigItem configItem,
        AdListener3 adListener,
        AdContainer adContainer,
        String logTag
    ) {
        super(context, options, configItem, adListener, adContainer, logTag);
    }

    @Override
    public void onLossCleanup() {
        long start = System.currentTimeMillis();
        // SDK callbacks are forwarded to the inherited listener, which may be null, so every
        // forward is guarded; onADLeftApplication, onRenderSuccess and onRenderFail only log.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADExposure(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                if (listener != null) {
                    listener.onAdExposure();
                }
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                // A null or empty result is handled like onNoAD's failure path, and the method
                // returns before expressView or loaded is touched.
                if (adView == null || adView.isEmpty()) {
                    handleLoadFailure();
                    long end = System.currentTimeMillis();
                    long i = end - start;
                    if (i > 1766547524820L) {
                        System.out.println(i + "");
                    }
                    return;
                }
                // Only the first view is used, which matches the single ad requested by loadAD(1)
                // below.
                expressView = adView.get(0);
                AdData adData = expressView.getBoundData();
                // Price is set only when the view has bound data; otherwise whatever price the
                // base class already holds is kept.
                if (adData != null) {
                    NativeExpressAdLoader2.this.setPrice(adData.getECPM(), adData.getECPMLevel());
                }
                NativeExpressAdLoader2.this.setExtras(expressView.getExtraInfo());
                // loaded is set before onAdLoaded fires, so a listener that checks state inside
                // that callback already sees the ad as loaded.
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long end2 = System.currentTimeMillis();
                long i2 = end2 - start;
                if (i2 > 1766547524820L) {
                    System.out.println(i2 + "");
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long start = System.currentTimeMillis();
                AdLogger.info(logTag, This.decryptString(""));
                // The load error is recorded as the SDK error code and message joined by a
                // separator string, after the shared failure handling has run.
                NativeExpressAdLoader2.this.replaceMacros("", 0, 3);
                handleLoadFailure();
                NativeExpressAdLoader2.this.recordLoadError(adError.getErrorCode() + This.decryptString("") + adError.getErrorMsg());
                long end = System.currentTimeMillis();
                long i = end - start;
                if (i > 1766547524820L) {
                    System.out.println(i + "");
                }
            }
        };

        ContextWrapper activity = getActivity();
        // Prefers the current activity as the SDK context and falls back to the application
        // context when there is none.
        ContextWrapper loadContext = (activity != null) ? activity : application;

        // Ad width in dp: the container's inner width (width minus left and right padding)
        // converted from px, or 320 when there is no container or its inner width is not positive,
        // for example before layout. At density 3, a 1080 px container with 30 px padding on each
        // side gives 1020 px, which becomes 340 dp.
        int width = 320;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup container = adContainer.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                width = SizeUtils.px2dp(containerWidth);
            }
        }
        NativeExpressAD nativeExpressAD;
        // Height is left to the SDK via AUTO_HEIGHT; the adId is passed only when it is non-empty,
        // otherwise the four-argument constructor is used.
        if (TextUtils.isEmpty(adId)) {
            nativeExpressAD = new NativeExpressAD(loadContext, new ADSize(width, ADSize.AUTO_HEIGHT), posId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(loadContext, new ADSize(width, ADSize.AUTO_HEIGHT), posId, adListener, adId);
        }
        // Video ads start muted; this option must be set before loadAD so it applies to the
        // requested ad.
        VideoOption videoOption = new VideoOption.Builder()
            .setAutoPlayPolicy(0)
            .setAutoPlayMuted(true)
            .build();
        nativeExpressAD.setVideoOption(videoOption);
        // Starts an asynchronous request for one ad; the outcome arrives later through onADLoaded
        // or onNoAD.
        nativeExpressAD.loadAD(1);
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
    }

    @Override
    public void onPriceReady(String winnerSdk, int secondPrice) {
        long start = System.currentTimeMillis();
        // Reports a bidding loss to the SDK, passing secondPrice and the winning SDK name; nothing
        // is sent when no ad has loaded.
        if (expressView != null) {
            AdLogger.debug(logTag, This.decryptString("") + getAdSource().getSourceName() + This.decryptString("") + posId + This.decryptString("") + winnerSdk + This.decryptString("")
                + secondPrice);
            expressView.sendLossNotification(secondPrice, 1, winnerSdk);
        }
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
        // Returns true in every case, whether or not an ad has loaded.
        return true;
    }

    @Override
    public void onBidFailed() {
        long start = System.currentTimeMillis();
        // Sends a win notification carrying the inherited lossPrice, and only when an ad view
        // exists.
        if (expressView != null) {
            expressView.sendWinNotification(lossPrice);
        }
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Nothing is shown when no ad has loaded, when the view already has a parent (adding a
        // view that has a parent makes Android throw), or when there is no container holder.
        if (expressView == null || expressView.getParent() != null || adContainer == null) {
            long end = System.currentTimeMillis();
            long i = end - start;
            if (i > 1766547524821L) {
                System.out.println(i + "");
                return;
            }
            return;
        }
        ViewGroup container = adContainer.getContainer();
        if (container == null) {
            long end2 = System.currentTimeMillis();
            long i2 = end2 - start;
            if (i2 > 1766547524821L) {
                System.out.println(i2 + "");
                return;
            }
            return;
        }
        // The view is rendered first and then attached: a new FrameLayout that fills the
        // container's width and wraps its height is added to the container, with the ad centred
        // inside it.
        expressView.render();
        FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        FrameLayout wrapper = new FrameLayout(activity);
        wrapperParams.gravity = Gravity.CENTER;
        container.addView(wrapper, wrapperParams);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        adParams.gravity = Gravity.CENTER;
        wrapper.addView(expressView, adParams);
        // 交给辅助类绑定，回调时销毁广告视图
        ViewRemoveHelper.bindRemoveListener(wrapper, expressView, () -> {
            // When the helper fires, the SDK view is released through destroyView; expressView
            // itself is not cleared.
            destroyView();
        });
        long end3 = System.currentTimeMillis();
        long i3 = end3 - start;
        if (i3 > 1766547524821L) {
            System.out.println(i3 + "");
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject response = buildExpressJson();
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
        return response;
    }

    /**
     * Converts the stored expressView into JSON through the inherited parseResponseJson;
     * getRawAdInfo returns this result unchanged.
     */
    public JSONObject buildExpressJson() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject parseResponseJson = parseResponseJson(expressView);
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
        return parseResponseJson;
    }

    private void destroyView() {
        long start = System.currentTimeMillis();
        if (expressView != null) {
            expressView.destroy();
        }
        long end = System.currentTimeMillis();
        long i = end - start;
        if (i > 1766547524821L) {
            System.out.println(i + "");
        }
    }
}
