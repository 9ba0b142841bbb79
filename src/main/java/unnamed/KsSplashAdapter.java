/*
 * Loads one splash-screen ad through the KsAdSDK load manager and, when shown, attaches the ad's
 * view to a container and relays SDK events to the listener. onLossCleanup hands requestSplashAd
 * to the inherited onBidWin. The load callback stores the ad in splashScreenAd, which showAd and
 * renderSplashView later read, so showAd does nothing until a load has succeeded. Load failures
 * and null ads release the adapter and report an error. Load success, show start, click and close
 * reach adListener when it is non-null. Each static helper reads or writes one field, or calls one
 * inherited method, on the adapter passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Each instance handles one splash placement. The loaded ad lives in splashScreenAd, while
 * positionId, price, adConfig and adListener are inherited fields that the callbacks reach through
 * the static helpers below.
 */
public class KsSplashAdapter extends KsBidRewardAd {

    /**
     * Null until onSplashScreenAdLoad receives a non-null ad. showAd checks it, and
     * renderSplashView relies on that check.
     */
    private KsSplashScreenAd splashScreenAd;

    /**
     * Passes every argument unchanged to the KsBidRewardAd constructor; no load starts here.
     */
    public KsSplashAdapter(Context context, AdRequest2 request2, PositionConfigBean.PositionConfigItem item, AdListener3 adListener2, AdContainer adConfig3, String s) {
        super(context, request2, item, adListener2, adConfig3, s);
    }

    /**
     * Starts the load path by handing a method reference to requestSplashAd to the inherited
     * onBidWin, which decides when it runs. No ad is requested directly in this method.
     */
    @Override
    public void onLossCleanup() {
        long currentTimeMillis = System.currentTimeMillis();
        onBidWin(KsSplashAdapter.this::requestSplashAd);

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Builds a scene and registers an anonymous listener. Results arrive later through the
     * callbacks, so this method returns before any ad exists.
     */
    private void requestSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new scene is built from the inherited createSceneBuilder on every request.
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            // Load failure: logs the code and message under the position id, releases the adapter,
            // then reports an error string that joins the code and the message with a decoded
            // separator.
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                final String posName = getPositionName(KsSplashAdapter.this);
                AdLogger.error(posName, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // Release happens before reporting, so whatever reportError triggers sees an
                // adapter that is already released.
                releaseAdQuietly(KsSplashAdapter.this);
                reportLoadError(KsSplashAdapter.this, code + StringDecoder.decode("") + message);

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // Only the timing check runs here; adNumber is not used.
            @Override
            public void onRequestResult(int adNumber) {

                long currentTimeMillis = System.currentTimeMillis();

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // The SDK may deliver null. The log line comes first, so the null case is also
            // recorded.
            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {

                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.infoLines(getPositionTag(KsSplashAdapter.this), StringDecoder.decode("") + ksSplashScreenAd);
                // A null ad counts as a failure: the adapter is released and an error is reported
                // through reportShowError, and splashScreenAd is left unchanged.
                if (ksSplashScreenAd == null) {
                    releaseAd(KsSplashAdapter.this);
                    String customMsg = StringDecoder.decode("");
                    reportShowError(KsSplashAdapter.this, customMsg);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long timeTaken = currentTimeMillis2 - currentTimeMillis;
                    if(timeTaken > 1766547538351L){
                        System.out.println(timeTaken+"");
                    }
                    return;
                }
                // The ad is stored before anything reads it, because the next line fetches it back
                // through the getter; swapping the two lines would dereference the old value.
                setSplashScreenAd(KsSplashAdapter.this, ksSplashScreenAd);
                // Passes the ad's media extra info to the inherited applyExtraParams before the
                // listener hears of the load.
                applyExtraParams(getSplashScreenAd(KsSplashAdapter.this).getMediaExtraInfo());
                // With no listener, the load still succeeds silently and the ad stays stored for
                // showAd.
                if (getAdConfigTarget(KsSplashAdapter.this) != null) {
                    getAdConfigListener(KsSplashAdapter.this).onAdLoaded();
                }

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }
        });

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Always returns true, whether or not an ad has loaded; the real guard is in showAd.
     */
    @Override
    public boolean isAvailable() {

        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any missing piece makes showAd a silent no-op. For example, calling showAd before a
        // successful load finds splashScreenAd null and returns without rendering or notifying
        // anyone.
        if (this.splashScreenAd == null || this.adConfig == null || this.adConfig.getAdContainer() == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long timeTaken = currentTimeMillis2 - currentTimeMillis;
            if(timeTaken > 1766547538352L){
                System.out.println(timeTaken+"");
            }
            return;
        }
        // Logs the inherited price under the position id before rendering.
        AdLogger.debug(this.positionId, StringDecoder.decode("") + this.price);
        // The container from adConfig becomes the parent of the splash view.
        this.renderSplashView(activity,this.adConfig.getAdContainer());

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Asks the stored ad for its view, with an interaction listener that forwards SDK events, then
     * adds the view to the container if one was returned. The caller must make sure splashScreenAd
     * is non-null, as showAd does.
     */
    private void renderSplashView(Activity activity, ViewGroup viewGroup) {

        long currentTimeMillis = System.currentTimeMillis();

        View splashView = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {

            // A click is logged and, when a listener is set, forwarded as onAdClicked.
            @Override
            public void onAdClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                final String posName = getPositionLabel(KsSplashAdapter.this);
                AdLogger.infoLines(posName, StringDecoder.decode(""));
                if (getAdConfigAlt(KsSplashAdapter.this) != null) {
                    getAdConfigExtra(KsSplashAdapter.this).onAdClicked();
                }

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // Show errors are only logged with their code and message. Nothing is forwarded to the
            // listener and the adapter is not released.
            @Override
            public void onAdShowError(int code, String msg) {

                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.infoLines(getPositionCode(KsSplashAdapter.this), StringDecoder.decode("") + code + StringDecoder.decode("") + msg);

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // Show start is logged and, when a listener is set, forwarded as onAdShow.
            @Override
            public void onAdShowStart() {

                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.infoLines(getPositionKey(KsSplashAdapter.this),StringDecoder.decode(""));
                if (getAdConfig(KsSplashAdapter.this) != null) {
                    getAdConfigBackup(KsSplashAdapter.this).onAdShow();
                }

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // The end of display is forwarded as onAdClosed.
            @Override
            public void onAdShowEnd() {
                long currentTimeMillis = System.currentTimeMillis();
                final String posName = getPositionSlot(KsSplashAdapter.this);
                AdLogger.infoLines(posName, StringDecoder.decode(""));
                if (getAdConfigHolder(KsSplashAdapter.this) != null) {
                    getAdConfigSink(KsSplashAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // A skip is also forwarded as onAdClosed, so the listener sees the same event for a
            // skip and for a normal end. If both fire for one showing, onAdClosed arrives twice.
            @Override
            public void onSkippedAd() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.infoLines(getPositionIndex(KsSplashAdapter.this), StringDecoder.decode(""));
                if (getAdConfigCopy(KsSplashAdapter.this) != null) {
                    getAdConfigRef(KsSplashAdapter.this).onAdClosed();
                }

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            // This callback and the two download-tips dialog callbacks below only run the timing
            // check and forward nothing.
            @Override
            public void onDownloadTipsDialogShow() {

                long currentTimeMillis = System.currentTimeMillis();

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

                long currentTimeMillis = System.currentTimeMillis();

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {

                long currentTimeMillis = System.currentTimeMillis();

                long currentTimeMillis2 = System.currentTimeMillis();
                long timeTaken = currentTimeMillis2 - currentTimeMillis;
                if(timeTaken > 1766547538351L){
                    System.out.println(timeTaken+"");
                }
            }
        });

        // A null view is dropped without any report, and the container stays as it was.
        if (splashView != null) {
            viewGroup.addView(splashView);
        }

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Reads a field of the SDK ad object by reflection, using a field name produced by
     * StringDecoder, and casts the value to AdTemplate. Reflection and cast failures propagate as
     * Throwable.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {

        long currentTimeMillis = System.currentTimeMillis();

        String fieldName = StringDecoder.decode("");
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(this.splashScreenAd).field(fieldName).get();
        final int adInfoIndex = 0;
        // Picks the first AdInfo, or null when the template is null or its list is empty. A list
        // of size 0 fails the size() > 0 test and gives null; a list of size 2 gives element 0.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > adInfoIndex ? adTemplate.adInfoList.get(adInfoIndex) : null;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adInfo;
    }

    /**
     * Returns the inherited positionId, which the callbacks use as their log tag. Every
     * getPosition* helper below has the same body.
     */
    public static String getPositionKey(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Same result as getPositionKey: the positionId field.
     */
    public static String getPositionCode(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Also returns positionId; used for the load log line.
     */
    public static String getPositionTag(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Calls the inherited release(). releaseAdQuietly below has an identical body, so the null-ad
     * path and the load-error path release in the same way.
     */
    public static void releaseAd(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdapter.release();

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Delegates to the inherited reportError. reportShowError below is identical, so the
     * load-error path and the null-ad path report through the same call.
     */
    public static void reportLoadError(KsSplashAdapter ksSplashAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdapter.reportError(str);

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Returns the field as it is, which is null before a successful load.
     */
    public static KsSplashScreenAd getSplashScreenAd(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = ksSplashAdapter.splashScreenAd;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return ksSplashScreenAd;
    }

    /**
     * Returns positionId; used by the click callback.
     */
    public static String getPositionLabel(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Same body as releaseAd; despite its name, it does nothing extra to suppress failures.
     */
    public static void releaseAdQuietly(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdapter.release();

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Despite the config-style name, this helper returns the inherited adListener, as every
     * getAdConfig* helper below does. The callbacks null-check with one helper and call through
     * another, and both yield the same object.
     */
    public static AdListener3 getAdConfigAlt(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adListener2;
    }

    /**
     * Returns adListener; pairs with getAdConfigAlt in the click callback.
     */
    public static AdListener3 getAdConfigExtra(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; used to deliver onAdLoaded.
     */
    public static AdListener3 getAdConfigListener(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Same delegation as reportLoadError.
     */
    public static void reportShowError(KsSplashAdapter ksSplashAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdapter.reportError(str);

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
    }

    /**
     * Returns positionId; used by the load-error callback.
     */
    public static String getPositionName(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Returns adListener; serves as the null check before onAdLoaded.
     */
    public static AdListener3 getAdConfigTarget(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; delivers onAdClosed when display ends.
     */
    public static AdListener3 getAdConfigSink(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Overwrites any previously stored ad and returns the value just stored.
     */
    public static KsSplashScreenAd setSplashScreenAd(KsSplashAdapter ksSplashAdapter, KsSplashScreenAd ksSplashScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksSplashAdapter.splashScreenAd = ksSplashScreenAd;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return ksSplashScreenAd;
    }

    /**
     * Returns positionId; used when display ends.
     */
    public static String getPositionSlot(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Returns positionId; used when the ad is skipped.
     */
    public static String getPositionIndex(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksSplashAdapter.positionId;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return str;
    }

    /**
     * Returns adListener; serves as the null check before the end-of-display close.
     */
    public static AdListener3 getAdConfigHolder(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; delivers onAdClosed on a skip.
     */
    public static AdListener3 getAdConfigRef(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; serves as the null check before onAdShow.
     */
    public static AdListener3 getAdConfig(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; serves as the null check before the skip close.
     */
    public static AdListener3 getAdConfigCopy(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }

    /**
     * Returns adListener; delivers onAdShow.
     */
    public static AdListener3 getAdConfigBackup(KsSplashAdapter ksSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adConfig2 = ksSplashAdapter.adListener;

        long currentTimeMillis2 = System.currentTimeMillis();
        long timeTaken = currentTimeMillis2 - currentTimeMillis;
        if(timeTaken > 1766547538352L){
            System.out.println(timeTaken+"");
        }
        return adConfig2;
    }
}
