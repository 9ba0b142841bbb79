/*
 * Adapts the SDK's ExpressInterstitialAd to the bidding loader base class. startLoad builds the ad
 * for posId, sets the app sid from the bootstrap config's default key, attaches a listener and
 * request parameters, then calls load(). The SDK callbacks log under sourceId and become
 * base-class actions: a cached ad records its bid price and tells the listener it loaded, while
 * no-fill or failure calls onLoadFailed and then destroyAd. showAd displays the ad only once the
 * SDK reports it ready. The callbacks go through static helpers that read the inherited sourceId
 * and listener fields or forward to onLoadFailed and destroyAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度插屏
 */
public class ExpressInterstitialAdapter extends BiddingAdLoader {

    /**
     * The SDK ad object shared by startLoad, the listener callbacks, showAd and the reflection
     * lookup; it stays null until the first startLoad.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument unchanged to the bidding base class; the context, posId, sourceId and
     * listener fields read below are inherited rather than declared here.
     */
    public ExpressInterstitialAdapter(
            Context context,
            AdRequest2 request,
            PositionConfigBean.PositionConfigItem config,
            AdListener3 listener,
            AdContainer adConfig3,
            String channel) {
        super(context, request, config, listener, adConfig3, channel);
    }

    /**
     * Returns the current SDK ad, or null if startLoad has not run yet.
     */
    @Override
    public Object getAdInstance() {
        long start = System.currentTimeMillis();
        ExpressInterstitialAd ad = expressAd;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public void startLoad() {
        long start = System.currentTimeMillis();
        // Each call builds a new ad for posId and overwrites expressAd, so callbacks, showAd and
        // getExpressAd all work on the most recent instance.
        expressAd = new ExpressInterstitialAd(context, this.posId);
        //设置APPSID
        expressAd.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // 设置广告监听器
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            //广告加载回调相关接口
            // 标示广告是否成功请求到了广告
            @Override
            public void onADLoaded() {
                long start = System.currentTimeMillis();
                // A successful request is only logged here; the listener hears of the load later,
                // in onAdCacheSuccess, once the ad materials have finished downloading.
                AdLogger.infoLines(getLoadEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 广告请求成功，但是还没有下载完成，会在广告物料全部下载完成后此回调
             */
            @Override
            public void onAdCacheSuccess() {
                // The bid price is taken from the SDK's PECPM and ECPM level before the listener
                // check, so updatePrice runs even when no listener is set.
                long start = System.currentTimeMillis();
                // 竞价
                updatePrice(getExpressAd(ExpressInterstitialAdapter.this).getPECPM(),
                        getExpressAd(ExpressInterstitialAdapter.this).getECPMLevel());
                // getLoadCallback and getLoadTarget both return the inherited listener field, so
                // this null check guards the same object that then receives onAdLoaded.
                if (getLoadCallback(ExpressInterstitialAdapter.this) != null) {
                    AdLogger.infoLines(getCacheSuccessEvent(ExpressInterstitialAdapter.this),
                            StringDecoder.decryptString(""));
                    getLoadTarget(ExpressInterstitialAdapter.this).onAdLoaded();
                }
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 广告加载失败或者缓存失败
             */
            @Override
            public void onAdCacheFailed() {
                long start = System.currentTimeMillis();
                // A cache failure is only logged; unlike onNoAd and onAdFailed it neither calls
                // onLoadFailed nor destroys the ad.
                AdLogger.infoLines(getCacheFailEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 当广告返回结果为无广告时通过此方法回调
             */
            @Override
            public void onNoAd(int reasonCode, String message) {
                long start = System.currentTimeMillis();
                AdLogger.infoLines(getNoAdEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                // No-fill is reported as a load failure carrying the SDK's reason code and
                // message, and only after that report is the ad destroyed.
                notifyNoAd(ExpressInterstitialAdapter.this, reasonCode, message);
                //销毁广告
                releaseAfterNoAd(ExpressInterstitialAdapter.this);
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposureFailed() {
                long start = System.currentTimeMillis();
                // A failed exposure reports a load failure with the fixed code -100, the same code
                // showAd uses when the ad is not ready; no log entry is written first.
                onLoadFailed(-100, StringDecoder.decryptString(""));
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            // 曝光回调
            @Override
            public void onADExposed() {
                long start = System.currentTimeMillis();
                // Exposure is logged whether or not a listener exists; onAdExposed is forwarded
                // only when the listener is non-null.
                AdLogger.infoLines(getExposeEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                if (getExposeCallback(ExpressInterstitialAdapter.this) != null) {
                    getExposeTarget(ExpressInterstitialAdapter.this).onAdExposed();
                }
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            // 点击回调
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                // Clicks follow the same pattern: log first, then forward onAdClicked only if the
                // listener is set.
                AdLogger.infoLines(getClickEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                if (getClickCallback(ExpressInterstitialAdapter.this) != null) {
                    getClickTarget(ExpressInterstitialAdapter.this).onAdClicked();
                }
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose() {
                long start = System.currentTimeMillis();
                // Close is logged, then forwarded as onAdClosed; getCloseListener and
                // getCloseCallback read the same listener field.
                AdLogger.infoLines(getCloseEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                if (getCloseListener(ExpressInterstitialAdapter.this) != null) {
                    getCloseCallback(ExpressInterstitialAdapter.this).onAdClosed();
                }
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            // 广告失败回调
            @Override
            public void onAdFailed(int errorCode, String reason) {
                long start = System.currentTimeMillis();
                AdLogger.infoLines(getFailEvent(ExpressInterstitialAdapter.this),
                        StringDecoder.decryptString(""));
                // Mirrors onNoAd: the SDK error code and reason go to onLoadFailed, then destroyAd
                // tears the ad down.
                notifyFailure(ExpressInterstitialAdapter.this, errorCode, reason);
                //销毁广告
                releaseAd(ExpressInterstitialAdapter.this);
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                // Closing the landing page is only logged and never reaches the listener.
                AdLogger.infoLines(getLpCloseEvent(ExpressInterstitialAdapter.this), StringDecoder.decryptString(""));
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1766547539963L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        // Listener and request parameters are both attached before load() starts the request.
        expressAd.setRequestParameters(buildRequestParameters().build());
        expressAd.load();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        // Validity is decided entirely by the base class; the SDK readiness check happens in
        // showAd instead.
        boolean valid = super.isValid();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return valid;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The null check covers showAd before any startLoad, and isReady covers an ad whose
        // materials are not cached; either case reports failure code -100 instead of showing.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            // 显示异常
            onLoadFailed(-100, StringDecoder.decryptString(""));
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Classifies this adapter's ads as the INTERACTION source type.
        AdSourceType type = AdSourceType.INTERACTION;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * 通过反射取出内部广告对象
     */
    @Override
    public Object findAdInstance() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field of the SDK ad, then a field of that result, and returns the inner object;
        // field names come from StringDecoder, and nothing here catches a reflection failure, so
        // it propagates to the caller.
        Object proxy = ReflectUtils.reflect(expressAd).field(StringDecoder.decryptString("")).get();
        Object inner = ReflectUtils.reflect(proxy).field(StringDecoder.decryptString("")).get();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return inner;
    }

    /**
     * Returns the inherited sourceId, passed to AdLogger as the load log's first argument; every
     * String accessor in this class returns this same field.
     */
    public static String getLoadEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Returns the inherited listener; every AdListener3 accessor in this class reads this one
     * field, so they all agree on whether it is null.
     */
    public static AdListener3 getExposeCallback(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static String getClickEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Checked by onAdClick before getClickTarget fetches the same listener again to call
     * onAdClicked.
     */
    public static AdListener3 getClickCallback(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Log tag for no-fill; the same sourceId value as getLoadEvent.
     */
    public static String getNoAdEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static AdListener3 getClickTarget(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static AdListener3 getExposeTarget(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static AdListener3 getCloseCallback(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static String getCacheSuccessEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Forwards the code and message to onLoadFailed; notifyNoAd has the same body, so failure and
     * no-fill reach the base class the same way.
     */
    public static void notifyFailure(ExpressInterstitialAdapter adapter, int param, String param1) {
        long start = System.currentTimeMillis();
        adapter.onLoadFailed(param, param1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener3 getLoadTarget(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Null-checked in onAdCacheSuccess; returns the same field as getLoadTarget.
     */
    public static AdListener3 getLoadCallback(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Calls destroyAd on the adapter; releaseAfterNoAd has the same body.
     */
    public static void releaseAd(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.destroyAd();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads expressAd at call time, so onAdCacheSuccess gets whichever ad the latest startLoad
     * created, not necessarily the one whose listener fired.
     */
    public static ExpressInterstitialAd getExpressAd(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        ExpressInterstitialAd param = adapter.expressAd;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Same as notifyFailure: forwards code and message to onLoadFailed.
     */
    public static void notifyNoAd(ExpressInterstitialAdapter adapter, int param, String param1) {
        long start = System.currentTimeMillis();
        adapter.onLoadFailed(param, param1);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getCloseEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Same as releaseAd: calls destroyAd on the adapter.
     */
    public static void releaseAfterNoAd(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.destroyAd();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getLpCloseEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static String getCacheFailEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Used by onAdClose as the null check before getCloseCallback calls onAdClosed on the same
     * field.
     */
    public static AdListener3 getCloseListener(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        AdListener3 param = adapter.listener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    public static String getFailEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }

    /**
     * Log tag for exposure, the inherited sourceId like every other Event accessor.
     */
    public static String getExposeEvent(ExpressInterstitialAdapter adapter) {
        long start = System.currentTimeMillis();
        String param = adapter.sourceId;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1766547539964L) {
            System.out.println(elapsed + "");
        }
        return param;
    }
}
