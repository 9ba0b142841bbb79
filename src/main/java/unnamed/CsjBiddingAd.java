package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * The CSJ (Pangle) loaders' base: a BaseAdSource (the network's server-to-server bid, its slot and its failed-load
 * report) under the names each CSJ loader reads it by. A loader fetches its ad in onLossCleanup, shows it in showAd
 * and gives its kind in getAdSourceType.
 */
public abstract class CsjBiddingAd extends BaseAdSource {
    // the loader's log tag
    public final String tag;
    public final String adCode;
    public final String sceneTag;
    public final String slotKey;
    public final String adTypeTag;
    // the position's ad name and the loader's position
    public final String adName;
    public final String adTitle;
    public final String adSourceId;
    // the position's container (its view group)
    public final AdContainer containerHolder;
    public final AdContainer reporter;
    public final AdContainer bidResult;
    public final AdListener3 mAdListener;
    // the ad's statistics
    public final AdInfo2 statsTracker;
    public boolean loading;
    public boolean rendering;

    public CsjBiddingAd(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 adListener, AdContainer adContainer, String logTag) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, logTag);
        tag = adCode = sceneTag = slotKey = adTypeTag = this.logTag;
        adName = adTitle = positionConfig.getAdName();
        adSourceId = positionId;
        containerHolder = reporter = bidResult = adContainer;
        mAdListener = adListener;
        statsTracker = adInfo;
    }

    public TTAdNative getTTAdNative() {
        return getAdNative();
    }

    public AdSlot getAdSlot() {
        return buildAdSlot();
    }

    public AdSlot createDefaultAdSlot() {
        return super.buildAdSlot();
    }

    // the slot's extras (a preload's prime ad unit) under each loader's name
    public void applyExtras(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void configureSlot(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void configureAdSlot(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void configureBuilder(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void decorateAdSlot(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void setBuilderExtras(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    public void applyBuilderConfig(AdSlot.Builder builder) {
        applyPrimeRit(builder);
    }

    // the ad's media extra info under each loader's name
    public void setMediaExtraInfo(Map<String, Object> extraInfo) {
        setMediaExtra(extraInfo);
    }

    public void setMediaExtras(Map<String, Object> extraInfo) {
        setMediaExtra(extraInfo);
    }

    public void handleMediaExtraInfo(Map<String, Object> extraInfo) {
        setMediaExtra(extraInfo);
    }

    // a failed load under each loader's name: its state, and the listener told (once a load)
    public void markFailed() {
        setState(STATE_FAILED);
    }

    public void markLoadFailed() {
        setState(STATE_FAILED);
    }

    public void reset() {
        loading = false;
    }

    public void resetState() {
        loading = false;
    }

    public void destroyAd() {
        loading = false;
    }

    public void finishLoading() {
        loading = false;
    }

    public void recordLoadError(String message) {
        reportLoadError(message);
    }

    /** A shown video's error: kept on the ad's info, the load is not failed. */
    public void recordFailure(String message) {
        adInfo.setErrorMessage(message);
    }

    public void dispatchLoadError() {
        notifyLoadFailed();
    }

    public void setErrorMessage(String message) {
        reportError(message);
    }

    public void onLoadFailed(String message) {
        reportError(message);
    }

    public void fail(String message) {
        reportError(message);
    }

    // a native or draw ad is shown through its template: the loader marks it shown
    public void attachActivity(Activity activity) {
        onResumeAd();
    }

    public void applyActivity() {
        onResumeAd();
    }

    /** The key of the container a splash ad is shown in (CSJContainerActivity): the loader's position. */
    public String getZoneId() {
        return adPosId;
    }

    public void onAdCleanup() {
        destroy();
    }
}
