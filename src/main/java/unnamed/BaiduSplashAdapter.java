/*
 * Loads and shows a splash ad through the ad SDK as one loader in a bidding setup. startLoad
 * builds request parameters from the screen size in dp, creates the SplashAd with an anonymous
 * listener, sets an app id from AppBootstrap's config and calls load; showAd has to come after it,
 * since it uses splashAd. The listener forwards SDK events to the inherited listener and slotId
 * through the static accessor methods, reports the price once the ad is cached, and on failure
 * reports the error and calls fallbackToNext. destroy releases the SDK object when one exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduSplashAdapter extends BiddingAdLoader {
    /**
     * Null until startLoad runs, and replaced by a new SDK object on each call to startLoad.
     */
    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }

    /**
     * These static bridges let the anonymous listener in startLoad reach onError, fallbackToNext
     * and the fields of the adapter; the many get...Listener methods all return the same listener
     * field, and the get...Slot methods all return slotId.
     */
    public static void notifyFailure(BaiduSplashAdapter adapter, String message) {
        adapter.onError(message);
    }

    public static AdListener3 getSkipListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getCloseListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getLoadListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getDismissListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getLoadedListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static SplashAd getSplashAdOf(BaiduSplashAdapter adapter) {
        return adapter.splashAd;
    }

    public static String getDismissSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static String getPresentSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static String getClickSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static AdListener3 getClickListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getClickCallback(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static String getFailSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static String getCacheSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static String getExposeSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static AdListener3 getPresentListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static String getLpCloseSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    public static AdListener3 getSkipCallback(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static AdListener3 getPresentCheckListener(BaiduSplashAdapter adapter) {
        return adapter.listener;
    }

    public static String getSkipSlot(BaiduSplashAdapter adapter) {
        return adapter.slotId;
    }

    /**
     * Called right after notifyFailure, so onError runs before fallbackToNext.
     */
    public static void tryFallback(BaiduSplashAdapter adapter) {
        adapter.fallbackToNext();
    }

    @Override
    public Object getAdInstance() {
        return splashAd;
    }

    @Override
    public void destroy() {
        // The parent's cleanup runs first; the SDK object is destroyed only if startLoad created
        // it.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }

    }

    @Override
    public void startLoad() {
        // Width and height come from the current configuration in dp, for example a 360 by 800 dp
        // screen sends width 360 and height 800; three extra key and value pairs are added on top
        // of what buildRequestParameters returns.
        RequestParameters.Builder builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringCipher.decryptString(""), StringCipher.decryptString("")).addExtra(StringCipher.decryptString(""), StringCipher.decryptString("")).addExtra(StringCipher.decryptString(""), StringCipher.decryptString(""));
        // The SDK receives the application context, not the context passed to the constructor,
        // together with posId and the built parameters.
        splashAd = new SplashAd(context.getApplicationContext(), posId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                Logger6.infoLines(getCacheSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));
                // The price comes from the cached ad's getPECPM and getECPMLevel and is passed to
                // updatePrice before onAdLoaded, so it is already recorded when the listener is
                // notified.
                updatePrice(getSplashAdOf(BaiduSplashAdapter.this).getPECPM(), getSplashAdOf(BaiduSplashAdapter.this).getECPMLevel());
                // The null check and the call read the same listener field through two different
                // accessors.
                if (BaiduSplashAdapter.getLoadListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getLoadedListener(BaiduSplashAdapter.this).onAdLoaded();
                }


            }

            @Override
            public void onAdClick() {
                Logger6.infoLines(getClickSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));

                if (BaiduSplashAdapter.getClickListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getClickCallback(BaiduSplashAdapter.this).onAdClicked();
                }


            }

            @Override
            public void onAdDismissed() {
                Logger6.infoLines(getDismissSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));


                if (BaiduSplashAdapter.getDismissListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getCloseListener(BaiduSplashAdapter.this).onAdClosed();
                }

            }

            @Override
            public void onAdExposed() {
                Logger6.infoLines(getExposeSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));

            }

            @Override
            public void onAdFailed(String message) {
                // Unlike the other events, a failure is logged at error level with the SDK message
                // appended.
                Logger6.error(getFailSlot(BaiduSplashAdapter.this), StringCipher.decryptString("") + message);

                // The SDK message is reported through onError and then fallbackToNext is tried.
                BaiduSplashAdapter.notifyFailure(BaiduSplashAdapter.this, message);
                BaiduSplashAdapter.tryFallback(BaiduSplashAdapter.this);

            }

            @Override
            public void onAdPresent() {
                Logger6.infoLines(getPresentSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));

                if (BaiduSplashAdapter.getPresentCheckListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getPresentListener(BaiduSplashAdapter.this).onAdShow();
                }

            }

            @Override
            public void onAdSkip() {
                Logger6.infoLines(getSkipSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));

                if (BaiduSplashAdapter.getSkipListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getSkipCallback(BaiduSplashAdapter.this).onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                Logger6.infoLines(getLpCloseSlot(BaiduSplashAdapter.this), StringCipher.decryptString(""));
            }
        });
        // The app id is set after the SplashAd is constructed but before load is called.
        splashAd.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        splashAd.load();
    }

    @Override
    public boolean isAdReady() {
        // Readiness is decided entirely by the parent class.
        return super.isAdReady();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a container view the ad cannot be attached, so the error is logged under slotId
        // and passed to handleError instead of calling show.
        if (container.getContainerView() == null) {
            String message = StringCipher.decryptString("");
            Logger6.error(slotId, message);
            handleError(message);
        } else {
            splashAd.show(container.getContainerView());
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        // Reads a nested field of the SDK splash object via reflection
        Object instance = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringCipher.decryptString("")).get()).field(StringCipher.decryptString("")).get();
        return instance;
    }
}
