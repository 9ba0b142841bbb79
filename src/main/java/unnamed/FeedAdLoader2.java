/*
 * Loads a single feed ad through the TTAdSdk feed API for the BaseAdSource framework. buildAdSlot
 * builds the request slot once and reuses the builder, adding the bid token whenever one is set;
 * both getBiddingToken and the load in onLossCleanup go through it. A successful load keeps the
 * first ad, wraps it in CsjNativeAd and notifies the listener, while an error or an empty result
 * reports failure; destroy releases the kept ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader2 extends BaseAdSource {
    /**
     * Ad from the last successful load; null before any load and after destroy.
     */
    private TTFeedAd feedAd;
    private AdSlot.Builder slotBuilder;

    public FeedAdLoader2(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem item,
                         AdListener3 listener, AdContainer callback, String slotId) {
        super(context, request, item, listener, callback, slotId);
        // Set before any slot is built, so the first buildAdSlot call adds supportRenderControl to
        // the cached builder.
        this.renderControl = true;
    }

    public JSONObject buildExtraJson() throws Throwable {
        return extractAdJson(feedAd);
    }

    @Override
    public void onLossCleanup() {
        TTAdNative adNative = getAdNative();
        adNative.loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLog.infoLines(logTag, StringDecoder.decode("") + adId + StringDecoder.decode("") + slotCode
                        + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                notifyLoadFailed();
                reportError(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                AdLog.infoLines(logTag, StringDecoder.decode("") + adId + StringDecoder.decode("") + slotCode);
                // A null or empty list counts as a failed load; otherwise only the first ad is
                // kept, matching the ad count of 1 the slot requests.
                if (list != null && !list.isEmpty()) {
                    feedAd = list.get(0);
                    loadedAd = new CsjNativeAd(feedAd, adListener, FeedAdLoader2.this);
                    setMediaExtra(list.get(0).getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (feedAd != null) {
            // Nulling the field makes a repeated destroy skip the SDK call.
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        onResumeAd();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
    }

    @Override
    public Object getCachedData() throws Throwable {
        return buildExtraJson();
    }

    public AdSlot buildAdSlot() {
        // The builder is created only once, so later changes to the user id or renderControl do
        // not reach it.
        if (slotBuilder == null) {
            slotBuilder = new AdSlot.Builder().setCodeId(slotCode).setSupportDeepLink(true)
                    .setAdCount(1).setImageAcceptedSize(640, 320).setUserID(getUserId()).setMediaExtra(getMediaExtra())
                    .setOrientation(1);
            bindSlotBuilder(slotBuilder);
            if (renderControl) {
                slotBuilder.supportRenderControl();
            }
        }
        // With a bid token, each call re-applies it and refreshes the media extra, because the
        // cached builder still holds the value from when it was created.
        if (!TextUtils.isEmpty(bidToken)) {
            slotBuilder.withBid(bidToken);
            slotBuilder.setMediaExtra(getMediaExtra());
        }
        return slotBuilder.build();
    }

}
