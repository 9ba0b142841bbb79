/*
 * Loads, renders and shows one template-rendered native ad through the ad SDK, as a bidding ad.
 * onLossCleanup sends an asynchronous load request; the load callback keeps the first ad, installs
 * an interaction listener and calls render, and only a successful render stores the view and its
 * pixel size and reports onAdLoaded. Load errors, empty results and render failures all end in
 * notifyLoadFailed. showAd later re-installs the listeners, wires the dislike callback to close
 * the ad, and places the rendered view in a centered FrameLayout inside the container. buildAdSlot
 * is shared by the load request and getBiddingToken, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressAdAdapter extends CsjBiddingAd {
    /**
     * First ad of the last successful load. It is null before loading and after destroy, and
     * showAd and getExpressJson both read it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created in the load callback right after expressAd is assigned, and reused by showAd so that
     * the same callbacks stay attached at show time.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only by onRenderSuccess. While it is null, showAd adds nothing to the container.
     */
    private View adView;
    /**
     * Rendered width and height in pixels. They stay 0 until a render succeeds, and then showAd
     * adds the view without an explicit size.
     */
    private int adWidth;
    private int adHeight;

    public ExpressAdAdapter(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String str) {
        super(context, adRequest2, positionConfigItem, adListener, adContainer, str);
    }

    /**
     * Returns as soon as the request is sent. The outcome arrives later through the listener
     * callbacks below, not through this method.
     */
    @Override
    public void onLossCleanup() {
        long startTime = System.currentTimeMillis();
        AdSlot build = buildAdSlot();
        getAdNative().loadNativeExpressAd(build, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                // The error code and message are joined into one report string before the failure
                // is passed on.
                reportLoadError(errorCode + StringCipher.decryptString("") + errorMsg);
                Logger6.error(tag, StringCipher.decryptString("") + errorCode + StringCipher.decryptString("") + errorMsg);
                notifyLoadFailed();
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1766547518859L) {
                    System.out.println(totalTime + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty result is treated as a failed load, so no listener is installed
                // and render is never called.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFailed();
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1766547518859L) {
                        System.out.println(totalTime + "");
                    }
                    return;
                }
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                // Only the first ad is used, which matches the single ad that buildAdSlot asks for
                // with setAdCount(1).
                expressAd = ads.get(0);
                setMediaExtra(expressAd.getMediaExtraInfo());
                // Download events are reported against this adapter. showAd installs a fresh
                // listener of the same kind.
                expressAd.setDownloadListener(new DownloadTimingListener(ExpressAdAdapter.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (totalTime > 1766547518859L) {
                            System.out.println(totalTime + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (totalTime > 1766547518859L) {
                            System.out.println(totalTime + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String errorMsg, int errorCode) {
                        long startTime = System.currentTimeMillis();
                        Logger6.error(tag, StringCipher.decryptString("") + errorMsg);
                        reportLoadError(errorCode + StringCipher.decryptString("") + errorMsg);
                        // A failed render is reported as a failed load, so the listener sees a
                        // failure even though an ad was fetched.
                        notifyLoadFailed();
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (totalTime > 1766547518859L) {
                            System.out.println(totalTime + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        adView = view;
                        // The SDK reports the rendered size in dp. It is converted to pixels here
                        // because showAd uses these values directly as LayoutParams sizes.
                        adWidth = DensityUtils.dpToPx(width);
                        adHeight = DensityUtils.dpToPx(height);
                        Logger6.infoLines(tag, StringCipher.decryptString(""));
                        if (adListener != null) {
                            // Loaded is reported only after a successful render, so when the
                            // listener hears it, a displayable view already exists.
                            adListener.onAdLoaded();
                        }
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (totalTime > 1766547518859L) {
                            System.out.println(totalTime + "");
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering finishes asynchronously and ends in either onRenderSuccess or
                // onRenderFail.
                expressAd.render();
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1766547518859L) {
                    System.out.println(totalTime + "");
                }
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // Uses a slot from buildAdSlot, so the token describes the same code id, size and extras
        // as the load request.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
        return token;
    }

    /**
     * Computes the slot width in dp from the container's inner width. For example, a container
     * 1080 px wide with 24 px padding on each side gives 1080 - 24 - 24 = 1032 px, which is then
     * passed to pxToDp.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Falls back to 320 when the container's inner width is not known yet
        int width = 320;
        if (container != null && container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            // Before layout the width is 0, so the value stays at the 320 fallback.
            if (containerWidth > 0) {
                width = DensityUtils.pxToDp(containerWidth);
            }
        }
        // Only the width is constrained, and the height is passed as 0. One ad is requested, with
        // deep links allowed.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, 0f).setImageAcceptedSize(640, 320);
        // A bid id is attached only when it is non-empty. Otherwise the request goes out without
        // one.
        if (!TextUtils.isEmpty(bidId)) {
            builder.withBid(bidId);
        }
        // Extra options are added to the builder before build, so they are part of both the load
        // request and the token request.
        setBuilderExtras(builder);
        AdSlot adSlot = builder.build();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
        return adSlot;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no activity there is nothing to bind the dislike dialog to, so the method logs and
        // returns without attaching anything.
        if (activity == null) {
            Logger6.error(tag, StringCipher.decryptString(""));
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1766547518861L) {
                System.out.println(totalTime + "");
            }
            return;
        }
        if (expressAd != null) {
            // The listeners are installed again at show time, so callbacks are still delivered
            // even if they were replaced after loading.
            expressAd.setDownloadListener(new DownloadTimingListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1766547518860L) {
                        System.out.println(totalTime + "");
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // When a dislike reason is chosen, the ad view is removed from its parent and
                    // close is reported. expressAd is checked again because destroy may have
                    // cleared it.
                    if (expressAd != null) {
                        ViewUtils.detach(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1766547518860L) {
                        System.out.println(totalTime + "");
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1766547518860L) {
                        System.out.println(totalTime + "");
                    }
                }
            });
        }

        // The view is added only once it has rendered and has no parent. This keeps repeated
        // showAd calls from adding it twice, since addView rejects a child that already has a
        // parent.
        if (adView != null && adView.getParent() == null && container != null && container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            // The wrapper spans the container's width, wraps its height and is centered.
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout frameLayout = new FrameLayout(activity);
            containerParams.gravity = Gravity.CENTER;
            container.addView(frameLayout, containerParams);
            // The rendered pixel size is used only when both dimensions are known. Otherwise the
            // view gets default layout parameters.
            if (adWidth > 0 && adHeight > 0) {
                FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                viewParams.gravity = Gravity.CENTER;
                frameLayout.addView(adView, viewParams);
            } else {
                frameLayout.addView(adView);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public Object getCachedData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The cached data is whatever extractAdJson produces from the current expressAd, which may
        // be null before loading or after destroy.
        JSONObject expressJson = getExpressJson();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
        return expressJson;
    }

    public JSONObject getExpressJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = extractAdJson(expressAd);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
        return json;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The parent's cleanup runs first, and then the SDK ad is released. Clearing the field
        // makes a later showAd skip the listener wiring, and getExpressJson then passes null.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1766547518861L) {
            System.out.println(totalTime + "");
        }
    }
}
