/*
 * Loads a draw-feed ad from the ad SDK for the slot prepared by the bidding base class. It keeps
 * the first ad returned and wraps it as a CsjNativeAd in loadedAd before notifying the listener.
 * wrapView hosts ads in a DrawAdView built on the container's view group, showAd attaches the
 * activity, and destroy frees the SDK ad. showAd and buildJson read drawFeedAd, so they rely on a
 * load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtDrawFeedAdapter extends CsjBiddingAd {

    private TTDrawFeedAd drawFeedAd;

    public TtDrawFeedAdapter(Context context,
                             AdRequest2 sourceConfig,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener3 adListener,
                             AdContainer adContainer,
                             String codeId) {
        super(context, sourceConfig, positionConfigItem, adListener, adContainer, codeId);
    }

    @Override
    public String getBiddingToken() {
        // Asks the SDK ad manager for a bidding token tied to this ad slot.
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), false, 9);
    }

    @Override
    public void onLossCleanup() {
        // Starts an asynchronous load; the result arrives in exactly one of the two callbacks
        // below.
        getAdNative().loadDrawFeedAd(getAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // A null or empty list counts as a failure: state is cleared and the failure
                // reported, while drawFeedAd keeps its previous value.
                if (list == null || list.isEmpty()) {
                    clearAdState();
                    reportLoadFailure(StringCipher.decryptString(""));
                    return;
                }

                // Only the first ad is used; any others in the list are ignored.
                drawFeedAd = list.get(0);
                setMediaExtra(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);

                loadedAd = new CsjNativeAd(drawFeedAd, adListener, TtDrawFeedAdapter.this);

                // adListener may be null, so the loaded callback is optional.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                clearAdState();
                // The error code and the SDK message are joined into one failure string.
                reportLoadFailure(code + StringCipher.decryptString("") + message);
                AdLogger.infoLines(codeId, StringCipher.decryptString(""));
            }
        });
    }

    @Override
    public void destroy() {
        if (drawFeedAd != null) {
            // Null when no ad has loaded, so only a loaded ad is destroyed before the base
            // cleanup.
            drawFeedAd.destroy();
        }

        super.destroy();
    }

    @Override
    public AdRequest wrapView(AdRequest originalAd) {
        AdRequest wrappedAd = super.wrapView(originalAd);
        // Already a DrawAdView, so it is returned as is rather than wrapped twice.
        if (wrappedAd instanceof DrawAdView) {
            return wrappedAd;
        }

        ViewGroup rootView = container == null ? null : container.getViewGroup();

        // With no container or view group there is nothing to host a DrawAdView, so the base
        // result is kept.
        if (rootView == null) {
            return wrappedAd;
        }

        DrawAdView drawAdView = new DrawAdView(context, rootView);
        if (container.getExtraData() != null) {
            drawAdView.setExtraData(container.getExtraData());
        }

        // A value of zero counts as unset and is not copied.
        if (container.getExtraFlags() != 0) {
            drawAdView.setExtraFlags(container.getExtraFlags());
        }

        return drawAdView;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity != null) {
            // A null activity skips this step, but applyActivity still runs.
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        applyActivity();
    }

    @Override
    public Object getCachedData() throws Throwable {
        return buildJson();
    }

    public JSONObject buildJson() throws Throwable {
        return extractAdJson(drawFeedAd);
    }
}
