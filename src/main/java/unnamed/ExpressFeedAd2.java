/*
 * Loads one express draw feed ad through the ad SDK when onLossCleanup runs, renders it, and
 * attaches its view to the ad container on showAd. buildAdSlot sizes the request from the
 * container view when it already has a nonzero size, or else from the app screen, and both the
 * load and getBiddingToken use it. The loaded ad stays in expressAd, which showAd, buildBidJson,
 * getCachedData and destroy all read. adListener hears onAdLoaded only after a successful render,
 * while an empty result, a load error or a render failure goes through dispatchLoadError instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲竞价信息流广告（模板渲染）
 * 使用 loadExpressDrawFeedAd 加载
 */
public class ExpressFeedAd2 extends CsjBiddingAd {

    /**
     * Set only from the first ad of a successful load, and null before that and after destroy,
     * which is why showAd checks it.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd2(Context context, AdRequest2 adRequest,
                          PositionConfigBean.PositionConfigItem configItem,
                          AdListener3 adListener, AdContainer adContainer,
                          String mainSlotKey) {
        super(context, adRequest, configItem, adListener, adContainer, mainSlotKey);
    }

    @Override
    public void onLossCleanup() {
        // A fresh slot is built for each load, so it picks up the container's current size and any
        // bidToken set by then.
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error is logged and reported before listeners are told.
                Logger6.error(slotKey, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                reportLoadError(code + StringDecoder.decode("") + message);
                dispatchLoadError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure but, unlike onError, is not passed to
                // reportLoadError.
                if (list == null || list.size() == 0) {
                    dispatchLoadError();
                    return;
                }
                // The slot asks for exactly one ad, so only the first element is used.
                expressAd = list.get(0);
                // 记录 mediaExtraInfo
                setMediaExtraInfo(expressAd.getMediaExtraInfo());

                expressAd.setCanInterruptVideoPlay(true);
                // 注册 Draw 广告下载状态监听
                expressAd.setDownloadListener(new DownloadTimingListener(ExpressFeedAd2.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) adListener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) adListener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger6.error(slotKey, StringDecoder.decode("") + msg);
                        // Here listeners are told before reportLoadError, the reverse of the order
                        // in onError.
                        dispatchLoadError();
                        reportLoadError(code + StringDecoder.decode("") + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) adListener.onAdLoaded();
                    }
                });

                // onAdLoaded comes only from onRenderSuccess, so without this call adListener
                // would never hear that the load succeeded.
                expressAd.render();
            }
        });
    }

    /**
     * 构建广告槽位，容器已有尺寸时优先使用容器尺寸
     */
    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeim = ScreenUtils.getAppScreenHeight();

        if (adContainer != null) {
            ViewGroup containerView = adContainer.getView();
            if (containerView != null) {
                int width = containerView.getWidth();
                int height = containerView.getHeight();
                // Before layout a container can measure 0 on one side. For example, a 1080 by 0
                // container keeps the full screen size rather than asking for a zero-height ad.
                if (width > 0 && height > 0) {
                    screenWidth = width;
                    screenHeim = height;
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils.pxToDp(screenWidth), DensityUtils.pxToDp(screenHeim))
                .setImageAcceptedSize(screenWidth, screenHeim)
                .setOrientation(1);
        // A null or empty token leaves this as an ordinary, non-bid request.
        if (!TextUtils.isEmpty(bidToken)) builder.withBid(bidToken);
        // Runs after the local settings and before build, so anything it sets overrides them.
        configureBuilder(builder);
        return builder.build();
    }

    public JSONObject buildBidJson() throws Throwable {
        return extractAdJson(expressAd);
    }

    @Override
    public String getBiddingToken() {
        // The token comes from a freshly built slot, so it reflects the container size at the time
        // of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
    }

    @Override
    public void destroy() {
        // The base class cleans up first, then the ad is released and the field is cleared so that
        // showAd becomes a no-op.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check stops a view that is already attached from being added again, which
        // Android rejects with an IllegalStateException.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adContainer != null && adContainer.getView() != null) {
                adContainer.getView().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public Object getCachedData() throws Throwable {
        return buildBidJson();
    }
}
