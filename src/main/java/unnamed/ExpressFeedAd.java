/*
 * Wraps one native express feed ad from the bytedance ad SDK, from slot building through loading,
 * rendering and showing it in a container. onLossCleanup builds a slot with buildAdSlot, loads
 * through getAdNative, keeps the first returned ad and renders it; the render callbacks fill
 * adView, width and height and report success or failure to the listeners. showAd reads that
 * shared state, re-registers listeners, installs a dislike callback and attaches the rendered
 * view. destroy releases the SDK ad and clears expressAd, which makes later showAd calls skip
 * listener setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAd extends CsjBiddingAd {

    private View adView; // 广告View
    private TTNativeExpressAd expressAd; // 广告对象
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private int width; // 广告宽度
    private int height; // 广告高度

    public ExpressFeedAd(Context context, AdRequest2 adRequest2,
                         PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener,
                         AdContainer adContainer, String positionId) {
        super(context, adRequest2, configItem, adListener, adContainer, positionId);
    }

    /**
     * 获取广告位
     */
    public AdSlot buildAdSlot() {
        // 获取广告位大小
        int expressWidth = 100;
        // The accepted width falls back to 100 when there is no container or it has not been laid
        // out yet (width 0). Otherwise it is the inner width in dp, capped at 100: a container
        // 1040px wide after padding converts to 1040/density dp, and min keeps at most 100.
        if (containerHolder != null && containerHolder.getContainer() != null) {
            ViewGroup adContainer = containerHolder.getContainer();
            int width = adContainer.getWidth() - adContainer.getPaddingLeft() - adContainer.getPaddingRight();
            if (width > 0) {
                expressWidth = Math.min(DensityUtils.pxToDp(width), 100);
            }
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(expressWidth, 0);
        // 如果是竞价广告，需要设置 withBid 参数
        if (!TextUtils.isEmpty(bidAdm)) {
            // A non-empty bidAdm puts the slot in bid mode, so the load returns the ad that won
            // that bid.
            adSlotBuilder.withBid(bidAdm);
        }
        // The builder goes to decorateAdSlot before build, so any options it adds are part of the
        // built slot.
        decorateAdSlot(adSlotBuilder);
        return adSlotBuilder.build();
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }


    /**
     * Returns null before any ad is loaded. Otherwise it reads a field of the ad, then a field of
     * that object, then calls a method on the result, all by reflection with names from
     * StringDecoder; any reflection failure is thrown to the caller.
     */
    public JSONObject getMediaExtraInfo2() throws Throwable {
        if (expressAd == null) {
            return null;
        }
        JSONObject refect = (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(expressAd)
                                .field(StringDecoder.decode("")).get()
                ).field(StringDecoder.decode("")).get()
        ).method(StringDecoder.decode("")).get();
        return refect;
    }

    @Override
    public Object getCachedData() throws Throwable {
        return getMediaExtraInfo2();
    }

    @Override
    public String getBiddingToken() {
        // The token is requested for the same slot that a later load uses, so both carry the same
        // width and bid settings.
        AdSlot adSlot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }

    @Override
    public void onLossCleanup() {
        final AdSlot adSlot = buildAdSlot();
        getAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The load error is recorded as code plus message, logged, then reported as a
                // failed load.
                recordLoadError(i + StringDecoder.decode("") + s);
                Logger6.error(logTag, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failed load rather than a success.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed();
                    return;
                }
                Logger6.infoLines(logTag, StringDecoder.decode(""));
                // Only the first ad is used, matching setAdCount(1) in the slot.
                expressAd = list.get(0);
                setMediaExtraInfo(expressAd.getMediaExtraInfo()); // 获取媒体附加值
                // 设置广告下载监听器
                expressAd.setDownloadListener(new DownloadTimingListener(ExpressFeedAd.this));
                // The listener is kept in a field so showAd can register it again on the same ad.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is handled like a load failure, so onAdLoaded never
                        // fires for an ad that did not render.
                        Logger6.error(logTag, StringDecoder.decode("") + msg);
                        recordLoadError(code + StringDecoder.decode("") + msg);
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The SDK reports the size in dp; it is stored in pixels for the layout
                        // params that showAd builds.
                        adView = view;
                        ExpressFeedAd.this.width = DensityUtils.dpToPx(width);
                        ExpressFeedAd.this.height = DensityUtils.dpToPx(height);
                        Logger6.infoLines(logTag, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }

        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without an activity the dislike callback cannot be set, so nothing is shown.
        if (activity == null) {
            Logger6.error(logTag, ExpressFeedAd.class.getSimpleName() + StringDecoder.decode(""));
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new DownloadTimingListener(ExpressFeedAd.this));
            expressAd.setExpressInteractionListener(interactionListener);
            // dislike设置
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // expressAd is checked again because destroy may have cleared it before the
                    // user picks a dislike reason.
                    if (expressAd != null) {
                        ViewUtils.detach(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }
        // The view is added only after a successful render and only while it has no parent, since
        // adding a view that already has a parent throws.
        if (adView != null && adView.getParent() == null && containerHolder != null && containerHolder.getContainer() != null) {
            ViewGroup adContainer = containerHolder.getContainer();
            // 添加展示的广告视图
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                adContainer.addView(adView, layoutParams);
            } else {
                adContainer.addView(adView);
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing expressAd after destroy stops showAd and the dislike callback from using a
        // released ad.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

}
