/*
 * Wraps the SDK's SplashAD behind the RewardVideoAdapter contract. onLossCleanup builds a
 * SplashADListener and fetches the ad without showing it. The SDK's callbacks then set the
 * adLoaded and tickDispatched flags, store price and extras, and forward load, show, click, close
 * and countdown events to the single adListener. showAd later draws the fetched ad into the
 * container's view, and onPriceReady and onBidFailed pass bidding results to the same SplashAD, so
 * onLossCleanup is expected to run before any of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAdapter extends RewardVideoAdapter {

    /**
     * Stays null until onLossCleanup creates it; showAd and buildExtraData read it, and the
     * bidding methods skip their SDK call while it is null.
     */
    private SplashAD splashAd;
    /**
     * Set to true by onADLoaded; onNoAD reads it to pick between the error path and the no-ad
     * path.
     */
    private boolean adLoaded;
    /**
     * Keeps the near-end countdown notice in onADTick to a single dispatch.
     */
    private boolean tickDispatched;

    public SplashAdAdapter(Context adContext, AdRequest2 bid, PositionConfigBean.PositionConfigItem adInfo, AdListener3 adListener, AdContainer container, String logTag) {
        super(adContext, bid, adInfo, adListener, container, logTag);
    }

    @Override
    public void onLossCleanup() {
        // All callbacks reach the adapter's state through the static accessors below rather than
        // through direct field access.
        SplashADListener splashListener = new SplashADListener() {

            @Override
            public void onADDismissed() {
                Logger6.infoLines(getDismissTag(SplashAdAdapter.this), StringCipher.decryptString(""));
                if (getCloseListener(SplashAdAdapter.this) != null) {
                    getCloseCallback(SplashAdAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // When the SDK passes a null AdError, the code reports 500 with an empty message
                // instead of failing.
                int errorCode = 500;
                String errorMessage = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMessage = adError.getErrorMsg();
                }

                Logger6.error(getNoAdTag(SplashAdAdapter.this), StringCipher.decryptString("") + errorCode + StringCipher.decryptString("") + errorMessage);
                // Clears the inherited started flag before either failure branch runs.
                setLoadingFlag(SplashAdAdapter.this, false);
                // A failure after onADLoaded is raised as an error to the listener. A failure with
                // nothing loaded goes to the macro, reportError and handleLoadFailure path.
                if (isAdLoaded(SplashAdAdapter.this)) {
                    SplashAdAdapter.this.notifyError(errorCode, errorMessage);
                    reportLoadError(SplashAdAdapter.this, errorCode + StringCipher.decryptString("") + errorMessage);
                } else {
                    SplashAdAdapter.this.replaceMacros("", 0, 3);
                    reportError(SplashAdAdapter.this, errorCode + StringCipher.decryptString("") + errorMessage);
                    notifyNoAdFallback(SplashAdAdapter.this);
                }
            }

            @Override
            public void onADPresent() {
                Logger6.infoLines(getPresentTag(SplashAdAdapter.this), StringCipher.decryptString(""));
                if (getExposeListener(SplashAdAdapter.this) != null) {
                    getExposeCallback(SplashAdAdapter.this).onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                Logger6.infoLines(getClickTag(SplashAdAdapter.this), StringCipher.decryptString(""));
                if (getClickListener(SplashAdAdapter.this) != null) {
                    getClickCallbackOf(SplashAdAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onADExposure() {
                Logger6.infoLines(getExposureTag(SplashAdAdapter.this), StringCipher.decryptString(""));
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Notify once when the countdown is about to end
                if (millisUntilFinished <= 900 && getTickListener(SplashAdAdapter.this) != null && !isTickDispatched(SplashAdAdapter.this)) {
                    Logger6.infoLines(getLogTag(SplashAdAdapter.this), StringCipher.decryptString("") + millisUntilFinished);
                    getTickCallback(SplashAdAdapter.this).onCountdownEnding();
                    setTickDispatched(SplashAdAdapter.this, true);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Price and extras are read from the SplashAD only after it reports a successful
                // load.
                setPrice(getSplashAd(SplashAdAdapter.this).getECPM(), getSplashAd(SplashAdAdapter.this).getECPMLevel());
                setAdLoaded(SplashAdAdapter.this, true);
                setExtras(getSplashAd(SplashAdAdapter.this).getExtraInfo());
                if (getLoadListener(SplashAdAdapter.this) != null) {
                    getLoadCallback(SplashAdAdapter.this).onAdLoaded();
                }
            }

        };

        // 5000 is the SDK's fetch-delay argument. A non-empty adId goes in as the extra
        // constructor argument, otherwise the four-argument form is used.
        if (TextUtils.isEmpty(adId)) {
            splashAd = new SplashAD(context, placementId, splashListener, 5000);
        } else {
            splashAd = new SplashAD(context, placementId, splashListener, 5000, adId);
        }
        // Only loads the ad. Display waits for showAd, which needs a window-attached container.
        splashAd.fetchAdOnly();
    }

    @Override
    public boolean hasActivity() {
        // Always true, so callers treat this adapter as needing an Activity.
        return true;
    }

    @Override
    public void onPriceReady(String winType, int ecpm) {
        if (splashAd != null) {
            Logger6.debug(logTag, StringCipher.decryptString("") + getConfig().getItemId() + StringCipher.decryptString("") + positionId + StringCipher.decryptString("") + winType + StringCipher.decryptString("") + ecpm);
            // Forwards the caller's ecpm and winType with a fixed reason value of 1.
            splashAd.sendLossNotification(ecpm, 1, winType);
        }
    }

    @Override
    public boolean isAvailable() {
        // Always true, whether or not onADLoaded has fired.
        return true;
    }

    @Override
    public void showAd(Activity aty) {
        showAdIfReady(aty);
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Exceptions from parsing the SplashAD response propagate to the caller unchanged.
        return buildExtraData();
    }

    @Override
    public void onBidFailed() {
        if (splashAd != null) {
            // Sends the inherited winPrice field, not a value passed in by the caller.
            splashAd.sendWinNotification(winPrice);
        }
    }

    /**
     * Three checks must all pass: the container's view exists, that view is attached to a window,
     * and the Activity is non-null and not finishing. For example, a view removed from its window
     * yields ready == false even with a live Activity.
     */
    private void showAdIfReady(Activity aty) {
        boolean containerReady = container != null && container.getView() != null;
        boolean activityReady = aty != null && !aty.isFinishing();
        boolean ready = containerReady && container.getView().isAttachedToWindow() && activityReady;

        Logger6.infoLines(logTag, StringCipher.decryptString("") + ready);
        if (ready) {
            splashAd.showAd(container.getView());
        } else {
            Logger6.error(null, StringCipher.decryptString(""));
            // A refused show is reported as code -500, which keeps it apart from the SDK's own
            // codes seen in onNoAD.
            notifyError(-500, StringCipher.decryptString(""));
            reportLoadError(StringCipher.decryptString(""));
        }
    }

    public JSONObject buildExtraData() throws Throwable {
        return parseResponseJson(splashAd);
    }

    /**
     * Writes the inherited started field and echoes back the value it was given.
     */
    public static boolean setLoadingFlag(SplashAdAdapter adapter, boolean value) {
        boolean result = value;
        adapter.started = value;
        return result;
    }

    /**
     * Like the other getters below, this returns the same adListener or logTag field. The separate
     * names only label the callback that uses them.
     */
    public static AdListener3 getLoadCallback(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getLoadListener(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static String getPresentTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    public static String getNoAdTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    /**
     * Read from the listener thread, written in onADLoaded.
     */
    public static boolean isAdLoaded(SplashAdAdapter adapter) {
        boolean result = adapter.adLoaded;
        return result;
    }

    public static boolean setAdLoaded(SplashAdAdapter adapter, boolean value) {
        boolean result = value;
        adapter.adLoaded = value;
        return result;
    }

    /**
     * Lets the anonymous listener reach the inherited instance method of the same name.
     */
    public static void reportError(SplashAdAdapter adapter, String detail) {
        adapter.reportError(detail);
    }

    /**
     * Delegates to the inherited handleLoadFailure, which onNoAD calls only when nothing has
     * loaded.
     */
    public static void notifyNoAdFallback(SplashAdAdapter adapter) {
        adapter.handleLoadFailure();
    }

    public static SplashAD getSplashAd(SplashAdAdapter adapter) {
        SplashAD result = adapter.splashAd;
        return result;
    }

    public static AdListener3 getCloseListener(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getCloseCallback(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static String getClickTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    public static AdListener3 getClickListener(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getClickCallbackOf(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getExposeListener(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getExposeCallback(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static String getExposureTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    public static AdListener3 getTickListener(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static AdListener3 getTickCallback(SplashAdAdapter adapter) {
        AdListener3 result = adapter.adListener;
        return result;
    }

    public static boolean isTickDispatched(SplashAdAdapter adapter) {
        boolean result = adapter.tickDispatched;
        return result;
    }

    /**
     * Only onADTick calls this, after the countdown notice has been dispatched.
     */
    public static boolean setTickDispatched(SplashAdAdapter adapter, boolean value) {
        boolean result = value;
        adapter.tickDispatched = value;
        return result;
    }

    public static String getLogTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    public static String getDismissTag(SplashAdAdapter adapter) {
        String result = adapter.logTag;
        return result;
    }

    /**
     * Static bridge to the instance reportLoadError, used by onNoAD when a loaded ad fails.
     */
    public static void reportLoadError(SplashAdAdapter adapter, String detail) {
        adapter.reportLoadError(detail);
    }
}
