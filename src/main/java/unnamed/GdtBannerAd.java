/*
 * Wraps a UnifiedBannerView from the com.qq.e banner SDK as an ad adapter. onLossCleanup builds
 * the view with a listener, sets its refresh interval and calls loadAD. The listener turns SDK
 * callbacks into a price, extras and load, show, click, close or failure reports on the inherited
 * adListener. showAd then attaches the loaded view to the container and destroys the adapter when
 * the view is taken out again. Two atomic counters and a failed flag, reached by the listener
 * through the static accessors, keep repeated receive, exposure and no-ad callbacks from being
 * reported twice, while fetchExtraInfo reads a JSONObject out of the view's internal fields by
 * reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

@SuppressWarnings("all")
public class GdtBannerAd extends RewardVideoAdapter {

    /**
     * Assigned a new view on each onLossCleanup call and null until then, which is why
     * onPriceReady, onBidFailed, destroy and showAd check it before use.
     */
    private UnifiedBannerView bannerView;

    /**
     * Counts onADReceive calls for this adapter. Only the call that brings it to 1 sets the price
     * and extras and fires onAdLoaded, and it is not reset when a new view is built.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    /**
     * Counts onADExposure calls. Only the first one reaches onAdShowed, and later ones are only
     * logged.
     */
    private final AtomicInteger exposureCount = new AtomicInteger(0);

    /**
     * Set by the no-ad callback after its first failure report, so a second onNoAD does not reset
     * the load state or report again.
     */
    private boolean failed;

    /**
     * Passes everything to the parent. No ad view exists until onLossCleanup runs.
     */
    public GdtBannerAd(Context context, AdRequest2 tagConfig, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdContainer expressContainer, String adSource) {
        super(context, tagConfig, positionConfig, listener, expressContainer, adSource);
    }

    /**
     * Receives the winning tag and price. If a view was built, it logs the bid info and position
     * and passes the price, the constant 1 and the tag to the view's sendLossNotification.
     */
    @Override
    public void onPriceReady(String winTag, int winPrice) {
        long simpleName = System.currentTimeMillis();
        if (bannerView != null) {
            Logger6.debug(logTag, StringCipher.decryptString("") + getBidInfo() + StringCipher.decryptString("") + positionId + StringCipher.decryptString("") + winTag + StringCipher.decryptString("") + winPrice);
            bannerView.sendLossNotification(winPrice, 1, winTag);
        }
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    @Override
    public void onBidFailed() {
        long simpleName = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(lossPrice);
        }
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    /**
     * Runs the parent's teardown first, logs, then destroys the SDK view if one was built. The
     * removal listener bound in showAd also ends up here when the view leaves its container.
     */
    @Override
    public void destroy() {
        long simpleName = System.currentTimeMillis();
        super.destroy();
        Logger6.infoLines(null, StringCipher.decryptString(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    // 检查广告是否可用
    @Override
    public boolean isAvailable() {
        // Reports true unconditionally, so callers learn that an ad is loaded through onAdLoaded
        // rather than from this method.
        long simpleName = System.currentTimeMillis();
        boolean aBoolean = true;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return aBoolean;
    }

    // 将广告视图添加到容器中
    @Override
    public void showAd(Activity activity) {
        long simpleName = System.currentTimeMillis();
        // 确保广告视图已准备好
        if (bannerView != null && container != null && container.getView() != null) {
            // The parent check stops a second showAd call from adding the same view again. Android
            // rejects adding a child that already has a parent.
            if (bannerView.getParent() == null) {
                // 将广告视图添加到容器中
                container.getView().addView(bannerView);

                // 绑定移除监听器
                ViewRemoveHelper.bindRemoveListener(container.getView(), bannerView, () -> {
                    // 回调时销毁广告
                    GdtBannerAd.this.destroy();
                });
            }
        }
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    /**
     * Returns whatever fetchExtraInfo finds: a JSONObject, or null when a link in its reflective
     * chain is missing. Reflection errors propagate as Throwable.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long simpleName = System.currentTimeMillis();
        Object o = fetchExtraInfo();
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return o;
    }

    /**
     * Walks four inner fields by reflection: a View array on the banner view, a field on its first
     * element, a field on that value, and finally a JSONObject field. StringCipher supplies each
     * field name. An empty array or a null at any step returns null. A wrong type ends in a
     * ClassCastException, and a failed lookup escapes through the throws clause.
     */
    public JSONObject fetchExtraInfo() throws Throwable {
        long simpleName = System.currentTimeMillis();
        ReflectUtils reflect = ReflectUtils.reflect(bannerView);
        String decryptString = StringCipher.decryptString("");
        // The cast assumes the field holds a View array, and only index 0 is used below.
        View[] initialView = (View[]) reflect.field(decryptString).get();
        if (initialView == null || initialView.length == 0) {
            long simpleName2 = System.currentTimeMillis() - simpleName;
            if (simpleName2 > 1766547524813L)
                System.out.println(simpleName2 + "");
            return null;
        }

        View view = initialView[0];

        if (view == null) {
            long simpleName3 = System.currentTimeMillis() - simpleName;
            if (simpleName3 > 1766547524813L)
                System.out.println(simpleName3 + "");
            return null;
        }
        ReflectUtils reflect2 = ReflectUtils.reflect(view);
        String decryptString2 = StringCipher.decryptString("");
        Object resolvedData = reflect2.field(decryptString2).get();

        if (resolvedData == null) {
            long simpleName4 = System.currentTimeMillis() - simpleName;
            if (simpleName4 > 1766547524813L)
                System.out.println(simpleName4 + "");
            return null;
        }

        ReflectUtils reflect3 = ReflectUtils.reflect(resolvedData);
        String decryptString3 = StringCipher.decryptString("");
        Object nestedData = reflect3.field(decryptString3).get();

        if (nestedData == null) {
            long simpleName5 = System.currentTimeMillis() - simpleName;
            if (simpleName5 > 1766547524813L)
                System.out.println(simpleName5 + "");
            return null;
        }
        ReflectUtils reflect4 = ReflectUtils.reflect(nestedData);
        String decryptString4 = StringCipher.decryptString("");
        // Casting null succeeds, so a null final field also comes back as null.
        JSONObject o2 = (JSONObject) reflect4.field(decryptString4).get();
        long simpleName6 = System.currentTimeMillis() - simpleName;
        if (simpleName6 > 1766547524813L)
            System.out.println(simpleName6 + "");
        return o2;
    }

    /**
     * Builds and loads the banner. Without an Activity, it resets state and reports a load
     * failure, with a toast in debug builds. Otherwise it creates a listener and a new
     * UnifiedBannerView for positionId, also passing adId when that is not empty. It then sets the
     * refresh interval and calls loadAD, and results arrive later through the listener.
     */
    @Override
    public void onLossCleanup() {
        long simpleName = System.currentTimeMillis();
        if (getActivity() == null) { // 没有可用的 Activity 时按加载失败处理
            String decryptString = StringCipher.decryptString("");
            Logger6.infoLines(logTag, decryptString);
            // State is reset before the failure is reported, the same order the no-ad callback
            // uses.
            resetLoadState();
            reportLoadFailure(decryptString);
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringCipher.decryptString("") + sourceName + " " + decryptString, Toast.LENGTH_SHORT).show();
            }
            long simpleName2 = System.currentTimeMillis() - simpleName;
            if (simpleName2 > 1766547524813L)
                System.out.println(simpleName2 + "");
            return;
        }
        // The anonymous listener reaches the adapter's private state through the static accessors
        // below instead of the fields directly.
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long simpleName3 = System.currentTimeMillis();
                // incrementAndGet returns 1 on the first receive, so the price and extras come
                // from that ad and onAdLoaded fires once. A later receive that brings the count to
                // 2 is only logged.
                int receiveCounter = getReceiveCounter(GdtBannerAd.this).incrementAndGet();
                Logger6.infoLines(getLogTagForReceive(GdtBannerAd.this), StringCipher.decryptString("") + receiveCounter + StringCipher.decryptString("") + getBannerView(GdtBannerAd.this).getECPM() + StringCipher.decryptString("") + getBannerView(GdtBannerAd.this).getECPMLevel());
                if (receiveCounter <= 1) {
                    setPrice(getBannerView(GdtBannerAd.this).getECPM(), getBannerView(GdtBannerAd.this).getECPMLevel());
                    // Extras are stored before onAdLoaded, so a listener that reads them when
                    // notified already sees them.
                    setExtras(getBannerView(GdtBannerAd.this).getExtraInfo());
                    // Both accessors return the same adListener field, so this null check covers
                    // the call through the other one.
                    if (getLoadedListener(GdtBannerAd.this) != null) {
                        getLoadedListenerForReceive(GdtBannerAd.this).onAdLoaded();
                    }
                }
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524813L)
                    System.out.println(simpleName4 + "");
            }

            @Override
            public void onADClosed() {
                long simpleName3 = System.currentTimeMillis();
                Logger6.infoLines(getLogTagForClosed(GdtBannerAd.this), StringCipher.decryptString(""));
                // The holder and the listener accessor return the same field, so the closed event
                // is dropped only when no listener is set.
                if (getClosedListenerHolder(GdtBannerAd.this) != null) {
                    getClosedListener(GdtBannerAd.this).onAdClosed();
                }
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524813L)
                    System.out.println(simpleName4 + "");
            }

            @Override
            public void onADExposure() {
                long simpleName3 = System.currentTimeMillis();
                // A count above 1 means onAdShowed was already sent, so the method returns after
                // logging.
                int curCount = getExposureCounter(GdtBannerAd.this).incrementAndGet();
                Logger6.infoLines(getLogTagForExposure(GdtBannerAd.this), StringCipher.decryptString("") + curCount);
                if (curCount > 1) {
                    long simpleName4 = System.currentTimeMillis() - simpleName3;
                    if (simpleName4 > 1766547524813L)
                        System.out.println(simpleName4 + "");
                    return;
                }
                if (getExposureListenerHolder(GdtBannerAd.this) != null) {
                    getExposureListener(GdtBannerAd.this).onAdShowed();
                }
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524813L)
                    System.out.println(simpleName4 + "");
            }

            @Override
            public void onADClicked() {
                long simpleName3 = System.currentTimeMillis();
                Logger6.infoLines(getLogTagForClick(GdtBannerAd.this), StringCipher.decryptString(""));
                // getClickListener and getClickedListener read the same adListener, so the guard
                // matches the call.
                if (getClickListener(GdtBannerAd.this) != null) {
                    getClickedListener(GdtBannerAd.this).onAdClicked();
                }
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524813L)
                    System.out.println(simpleName4 + "");
            }

            @Override
            public void onADLeftApplication() {
                long simpleName3 = System.currentTimeMillis();
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524813L)
                    System.out.println(simpleName4 + "");
            }

            @Override
            public void onNoAD(AdError error) {
                long simpleName3 = System.currentTimeMillis();
                Logger6.infoLines(getLogTagForNoAd(GdtBannerAd.this), StringCipher.decryptString("") + error.getErrorCode());
                // Only the first no-ad callback is handled. It resets the load state, reports the
                // error code with the message, then sets failed so later calls are only logged.
                if (!isFailed(GdtBannerAd.this)) {
                    GdtBannerAd.this.replaceMacros("", 0, 3);
                    releaseAd(GdtBannerAd.this);
                    reportFailure(GdtBannerAd.this, error.getErrorCode() + StringCipher.decryptString("") + error.getErrorMsg());
                    setFailed(GdtBannerAd.this, true);
                }
                long simpleName4 = System.currentTimeMillis() - simpleName3;
                if (simpleName4 > 1766547524812L)
                    System.out.println(simpleName4 + "");
            }
        };
        Activity mContainerActivity = getActivity();
        // TextUtils.isEmpty is true for null and for empty strings, and both pick the
        // three-argument constructor. Otherwise adId is the last argument, with null in the fourth
        // slot.
        if (TextUtils.isEmpty(adId)) {
            bannerView = new UnifiedBannerView(mContainerActivity, positionId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(mContainerActivity, positionId, bannerListener, null, adId);
        }

        // Negative refresh values are clamped to 0, so -5 becomes 0 while 30 passes through. With
        // no config, the interval is 0.
        if (AppBootstrap.getConfig() != null) {
            int refreshDuration = AppBootstrap.getConfig().getRefreshSeconds();
            Logger6.infoLines(logTag, StringCipher.decryptString("") + refreshDuration);
            bannerView.setRefresh(Math.max(refreshDuration, 0));
        } else {
            bannerView.setRefresh(0);
        }
        // Starts the request. Every outcome is delivered to bannerListener rather than returned
        // here.
        bannerView.loadAD();
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    /**
     * Eight of these static accessors return the same adListener field under different names, and
     * five return the same logTag, so a null check through one covers a call through another.
     */
    public static AdListener3 getClickListener(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    /**
     * Returns the live counter rather than a copy, so incrementAndGet on the result changes this
     * adapter's count.
     */
    public static AtomicInteger getReceiveCounter(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AtomicInteger mReceiveSequence = ad.receiveCount;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mReceiveSequence;
    }

    public static String getLogTagForReceive(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        String logTag = ad.logTag;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return logTag;
    }

    /**
     * Returns null before onLossCleanup has built a view.
     */
    public static UnifiedBannerView getBannerView(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        UnifiedBannerView gMSDKAdView = ad.bannerView;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return gMSDKAdView;
    }

    public static AdListener3 getLoadedListener(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    public static AtomicInteger getExposureCounter(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AtomicInteger mExposureSequence = ad.exposureCount;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mExposureSequence;
    }

    public static String getLogTagForExposure(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        String logTag = ad.logTag;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return logTag;
    }

    public static AdListener3 getClickedListener(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    public static String getLogTagForClick(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        String logTag = ad.logTag;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return logTag;
    }

    public static AdListener3 getExposureListener(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    public static AdListener3 getClosedListener(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    public static String getLogTagForClosed(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        String logTag = ad.logTag;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return logTag;
    }

    /**
     * Assigns the flag and returns the value just stored.
     */
    public static boolean setFailed(GdtBannerAd ad, boolean value) {
        long simpleName = System.currentTimeMillis();
        boolean failed = ad.failed = value;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return failed;
    }

    public static String getLogTagForNoAd(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        String logTag = ad.logTag;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return logTag;
    }

    public static boolean isFailed(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        boolean failed = ad.failed;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return failed;
    }

    /**
     * This wrapper and reportFailure let the listener call the inherited resetLoadState and
     * reportLoadFailure.
     */
    public static void releaseAd(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        ad.resetLoadState();
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    public static void reportFailure(GdtBannerAd ad, String message) {
        long simpleName = System.currentTimeMillis();
        ad.reportLoadFailure(message);
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
    }

    public static AdListener3 getClosedListenerHolder(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    public static AdListener3 getExposureListenerHolder(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }

    /**
     * Returns the same adListener field as getLoadedListener, which guards this call in
     * onADReceive.
     */
    public static AdListener3 getLoadedListenerForReceive(GdtBannerAd ad) {
        long simpleName = System.currentTimeMillis();
        AdListener3 mListener = ad.adListener;
        long simpleName2 = System.currentTimeMillis() - simpleName;
        if (simpleName2 > 1766547524813L)
            System.out.println(simpleName2 + "");
        return mListener;
    }
}
