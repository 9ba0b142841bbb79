/*
 * Loads, holds and shows one full-screen video ad through the openadsdk library, and relays the
 * SDK's load and playback events to a shared AdListener3. onLossCleanup builds a request with
 * buildAdSlot and hands it to the SDK. On success, the returned ad and a newly built interaction
 * listener are stored in the two instance fields; on failure, the inherited markLoadFailed and
 * reportLoadError are called. showAd can only display something after that success path has filled
 * fullScreenVideoAd, and it reattaches the stored listener before showing. The many static
 * one-line accessors read or write instance fields for the anonymous callback classes, and several
 * of them return the same field under different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TtFullScreenVideoAdapter extends  CsjBiddingAd {

    /**
     * Holds the ad delivered by the last successful load and stays null until
     * onFullScreenVideoAdLoad runs, which is why showAd checks it and getExtraJson can hand null
     * onward.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Created inside the load-success callback; showAd reinstalls this same instance on the ad, so
     * event forwarding depends on a load having completed first.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to the superclass; the inherited fields codeId, tag,
     * adTypeTag, bid, adListener, container and application that the rest of the class reads come
     * from there, and nothing is loaded here.
     */
    public TtFullScreenVideoAdapter(Context context, AdRequest2 params, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListeners, AdContainer adContainer, String tag) {
        super(context, params, positionConfigItem, adListeners, adContainer, tag);
    }

    /**
     * Starts a full-screen video load despite the name: it builds the request with buildAdSlot and
     * passes it to the SDK together with a listener, and every result, success or error, reaches
     * this class only through that listener's callbacks.
     */
    @Override
    public void onLossCleanup() {

        long startTime = System.currentTimeMillis();

        AdSlot adSlot = buildAdSlot();
        // A fresh AdSlot is built for each load, so the codeId and bid values current at call time
        // go into the request.
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Error path: logs the tag, type tag, code id, SDK error code i and message s, then
            // marks the load failed and reports the code, a separator and the message joined into
            // one string.
            @Override
            public void onError(final int i, final String s) {

                long startTime = System.currentTimeMillis();

                // The unqualified toString() here is the anonymous listener's own, not the
                // adapter's, because inside an anonymous class its own inherited method is found
                // first.
                Logger6.error(
                        getErrorTag(TtFullScreenVideoAdapter.this), toString() + StringCipher.decryptString("") + getFailTag(TtFullScreenVideoAdapter.this) + StringCipher.decryptString("") + getErrorCodeId(TtFullScreenVideoAdapter.this) + StringCipher.decryptString("") + i + StringCipher.decryptString("") + s
                );

                // The failure mark is applied before the error text is reported; keep this order
                // if either inherited method depends on the other having run.
                notifyLoadFailed(TtFullScreenVideoAdapter.this);
                notifyLoadError(TtFullScreenVideoAdapter.this, i + StringCipher.decryptString("") + s);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547518878L) {
                    System.out.println(elapsed+"");
                }
            }

            // Success path, in an order that matters: store the ad first, because every later step
            // reads it back through getFullScreenVideoAd; then pass its media extra info on,
            // attach a download listener, build, store and install the interaction listener, and
            // only last tell adListener, so a caller reacting to onAdLoaded finds everything in
            // place.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();

                Logger6.infoLines(getLoadTag(TtFullScreenVideoAdapter.this), toString() + StringCipher.decryptString("") + getCallbackTag(TtFullScreenVideoAdapter.this) + StringCipher.decryptString("") + getCodeId(TtFullScreenVideoAdapter.this));

                setFullScreenVideoAd(TtFullScreenVideoAdapter.this, ad);

                // The inherited handleMediaExtraInfo receives the SDK's extra info for this ad
                // before any listener is attached to it.
                handleMediaExtraInfo(getFullScreenVideoAd(TtFullScreenVideoAdapter.this).getMediaExtraInfo());

                //设置下载回调监听
                getFullScreenVideoAd(TtFullScreenVideoAdapter.this).setDownloadListener(new DownloadTimingListener(TtFullScreenVideoAdapter.this));
                //创建穿山甲广告行为监听器
                setInteractionListener(TtFullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    // Close forwards to adListener in two steps, beforeAdClosed then onAdClosed,
                    // and both are skipped when adListener is null; getAdCallbackForClose,
                    // getAdCloseCallback and getAdClosedCallback all read the same field, so the
                    // one null check guards both calls.
                    @Override
                    public void onAdClose() {

                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getAdCloseTag(TtFullScreenVideoAdapter.this), StringCipher.decryptString(""));
                        if (getAdCallbackForClose(TtFullScreenVideoAdapter.this) != null) {
                            getAdCloseCallback(TtFullScreenVideoAdapter.this).beforeAdClosed();
                            getAdClosedCallback(TtFullScreenVideoAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;

                        if (elapsed > 1766547518878L) {
                            System.out.println(elapsed+"");
                        }
                    }

                    // Show logs the type tag and code id and forwards onAdShowed when adListener
                    // is set, then records a show id with the ContextSingleton for the
                    // application.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();

                        Logger6.infoLines(getShowTag(TtFullScreenVideoAdapter.this), StringCipher.decryptString("") + getAdTypeTag(TtFullScreenVideoAdapter.this) + StringCipher.decryptString("") + getCodeIdForShow(TtFullScreenVideoAdapter.this));
                        if (getShowCallback(TtFullScreenVideoAdapter.this) != null) {
                            getShowListener(TtFullScreenVideoAdapter.this).onAdShowed();
                        }
                        // The record runs whether or not adListener is set; it passes the
                        // container's getShowId() when container is non-null and the empty string
                        // otherwise, and getAdInfo and getAdInfoForShow read the same field, so
                        // the check covers the dereference.
                        ContextSingleton.getInstance(getAppContext(TtFullScreenVideoAdapter.this)).record(getAdInfo(TtFullScreenVideoAdapter.this) != null ? getAdInfoForShow(TtFullScreenVideoAdapter.this).getShowId() : "");

                        long elapsed = System.currentTimeMillis() - startTime;

                        if (elapsed > 1766547518878L) {
                            System.out.println(elapsed+"");
                        }
                    }

                    // A tap on the video bar is reported as an ordinary click through onAdClicked;
                    // getClickCallbackRef and getClickCallback read one field, so the null check
                    // guards the call.
                    @Override
                    public void onAdVideoBarClick() {

                        long startTime = System.currentTimeMillis();

                        Logger6.infoLines(getVideoBarClickTag(TtFullScreenVideoAdapter.this), StringCipher.decryptString(""));
                        if (getClickCallbackRef(TtFullScreenVideoAdapter.this) != null) {
                            getClickCallback(TtFullScreenVideoAdapter.this).onAdClicked();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;

                        if (elapsed > 1766547518878L) {
                            System.out.println(elapsed+"");
                        }
                    }

                    // A skip is forwarded as onSkippedVideo on adListener; unlike completion, it
                    // does not flush the ContextSingleton.
                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();

                        Logger6.infoLines(getSkipVideoTag(TtFullScreenVideoAdapter.this), StringCipher.decryptString(""));
                        if (getSkipCallback(TtFullScreenVideoAdapter.this) != null) {
                            getSkipListener(TtFullScreenVideoAdapter.this).onSkippedVideo();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;

                        if (elapsed > 1766547518878L) {
                            System.out.println(elapsed+"");
                        }
                    }

                    // Completion forwards onVideoFinish when adListener is set, then always calls
                    // flush on the ContextSingleton, which onAdShow records into. Both use the
                    // application field, here read through getApplication and in onAdShow through
                    // getAppContext.
                    @Override
                    public void onVideoComplete() {

                        long startTime = System.currentTimeMillis();

                        Logger6.infoLines(getVideoCompleteTag(TtFullScreenVideoAdapter.this), StringCipher.decryptString(""));
                        if (getVideoCompleteListener(TtFullScreenVideoAdapter.this) != null) {
                            getVideoCompleteCallback(TtFullScreenVideoAdapter.this).onVideoFinish();
                        }

                        ContextSingleton.getInstance(getApplication(TtFullScreenVideoAdapter.this)).flush();

                        long elapsed = System.currentTimeMillis() - startTime;

                        if (elapsed > 1766547518878L) {
                            System.out.println(elapsed+"");
                        }
                    }
                });
                // The listener is installed by reading it back from the field just written, so the
                // ad and the field hold the same instance that showAd later reinstalls.
                getFullScreenVideoAd(TtFullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(TtFullScreenVideoAdapter.this));

                // onAdLoaded fires last; with adListener null, the ad and listener are still
                // stored, but nobody is told about the load.
                if (getLoadCallback(TtFullScreenVideoAdapter.this) != null) {
                    getLoadedCallback(TtFullScreenVideoAdapter.this).onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;

                if (elapsed > 1766547518878L) {
                    System.out.println(elapsed+"");
                }

            }

            // This cache notice without an ad argument only logs; it changes no field and tells
            // adListener nothing.
            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();

                Logger6.infoLines(getCachedTag(TtFullScreenVideoAdapter.this), toString() + StringCipher.decryptString(""));

                long elapsed = System.currentTimeMillis() - startTime;

                if (elapsed > 1766547518878L) {
                    System.out.println(elapsed+"");
                }
            }

            // The overload that carries the ad ignores it; the instance stored in
            // onFullScreenVideoAdLoad remains the one showAd displays.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - startTime;

                if (elapsed > 1766547518878L) {
                    System.out.println(elapsed+"");
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Shows only when a load has stored an ad and activity is non-null; otherwise it returns with
     * no callback or error. Before showing, it attaches a fresh download listener and reinstalls
     * interactionListener, so the listener built at load time is the one active during playback.
     */
    @Override
    public void showAd(Activity activity) {

        long startTime = System.currentTimeMillis();

        if (fullScreenVideoAd != null && activity != null) {

            //设置下载回调监听
            fullScreenVideoAd.setDownloadListener(new DownloadTimingListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows with the GAME_GIFT_BONUS scene constant and a null custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
    }


    /**
     * Fixed answer, independent of load state.
     */
    @Override
    public AdSourceType getAdSourceType() {

        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return AdSourceType.FULL_VIDEO;
    }

    /**
     * Returns true whether or not fullScreenVideoAd is set; showAd's own null check is what keeps
     * a show without a loaded ad from reaching the SDK.
     */
    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return true;
    }

    /**
     * 构建广告请求对象
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();

        // Base request: codeId, a 500 by 500 express size, deep links allowed and orientation
        // value 1. It is built fresh on each call, so a load and getBiddingToken each get their
        // own slot.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty treats both null and "" as empty, so withBid is only called with a
        // non-empty bid.
        if (!TextUtils.isEmpty(bid)) {
            adSlotBuilder.withBid(bid);
        }
        // The inherited configureAdSlot runs after the defaults and the bid are set, so an
        // override can change any of them before build() creates the slot.
        configureAdSlot(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return adSlot;
    }


    /**
     * Delegates to getExtraJson, so the cached data is whatever extractAdJson derives from the
     * current ad field, which is still null if no load has succeeded.
     */
    @Override
    public Object getCachedData() throws Throwable {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return getExtraJson();
    }

    /**
     * Hands the current fullScreenVideoAd to the inherited extractAdJson; any Throwable from it
     * propagates to the caller.
     */
    public JSONObject getExtraJson() throws Throwable {

        long startTime = System.currentTimeMillis();

        long elapsed =  System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return extractAdJson(fullScreenVideoAd);
    }

    /**
     * Builds a new AdSlot with the same codeId, size, bid and configureAdSlot changes a load would
     * use, and asks the SDK's ad manager for a bidding token for it, passing true and 8 as the
     * remaining arguments.
     */
    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();

        long elapsed =  System.currentTimeMillis() - startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed+"");
        }
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    /**
     * The static accessors from here on serve the anonymous listeners above, and each reads or
     * writes one field of the given adapter. This one returns codeId for the error log; getCodeId
     * and getCodeIdForShow return the same field.
     */
    public static String getErrorCodeId(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String codeId = ttFullScreenVideoAdapter.codeId;

        long elapsed = System.currentTimeMillis()-startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    /**
     * Returns tag for the error log; getLoadTag, getShowTag, getSkipVideoTag, getVideoCompleteTag,
     * getCachedTag, getVideoBarClickTag and getAdCloseTag return the same field.
     */
    public static String getErrorTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;

        long elapsed = System.currentTimeMillis()-startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * tag, used as the log tag of the load-success message.
     */
    public static String getLoadTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;

        long elapsed = System.currentTimeMillis()-startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * Returns adListener for the beforeAdClosed call, after getAdCallbackForClose has checked the
     * same field for null.
     */
    public static AdListener3 getAdCloseCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * Returns container; onAdShow uses it only for the null test before reading getShowId through
     * getAdInfoForShow.
     */
    public static AdContainer getAdInfo(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdContainer adContainer = ttFullScreenVideoAdapter.container;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adContainer;
    }

    /**
     * Returns adTypeTag for the load-success log; getFailTag and getAdTypeTag read the same field.
     */
    public static String getCallbackTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String adTypeTag = ttFullScreenVideoAdapter.adTypeTag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adTypeTag;
    }

    /**
     * codeId, appended last to the load-success log.
     */
    public static String getCodeId(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String codeId = ttFullScreenVideoAdapter.codeId;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    /**
     * Returns adListener as the null test in onAdShow; getShowListener returns the same reference
     * for the onAdShowed call.
     */
    public static AdListener3 getShowCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * tag, used by the skip log.
     */
    public static String getSkipVideoTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * tag, used by the completion log.
     */
    public static String getVideoCompleteTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * adTypeTag, placed in the load-error log line before the code id.
     */
    public static String getFailTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String adTypeTag = ttFullScreenVideoAdapter.adTypeTag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518879L) {
            System.out.println(elapsed + "");
        }
        return adTypeTag;
    }

    /**
     * adListener, which receives onAdLoaded once the success path has stored the ad and listener.
     */
    public static AdListener3 getLoadedCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518881L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * Calls the inherited markLoadFailed on the given adapter; the error callback runs it before
     * notifyLoadError.
     */
    public static void notifyLoadFailed(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        ttFullScreenVideoAdapter.markLoadFailed();
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * tag, used by the show log.
     */
    public static String getShowTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * Writes interactionListener and returns the same argument; the load callback ignores the
     * return value and reads the field back through getInteractionListener instead.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(TtFullScreenVideoAdapter ttFullScreenVideoAdapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener) {
        long startTime = System.currentTimeMillis();
        ttFullScreenVideoAdapter.interactionListener = interactionListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return interactionListener;
    }

    /**
     * tag, used by the cache log.
     */
    public static String getCachedTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518881L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * Returns application for the flush in onVideoComplete; getAppContext returns the same field
     * for the record in onAdShow.
     */
    public static Application getApplication(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        Application application = ttFullScreenVideoAdapter.application;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * adListener, for the onAdClosed call that follows beforeAdClosed.
     */
    public static AdListener3 getAdClosedCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * adListener as the null test before a bar click is forwarded.
     */
    public static AdListener3 getClickCallbackRef(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * Forwards the joined error code and message text to the inherited reportLoadError.
     */
    public static void notifyLoadError(TtFullScreenVideoAdapter ttFullScreenVideoAdapter, String string) {
        long startTime = System.currentTimeMillis();
        ttFullScreenVideoAdapter.reportLoadError(string);
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * application, passed to ContextSingleton.getInstance before a show id is recorded.
     */
    public static Application getAppContext(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        Application application = ttFullScreenVideoAdapter.application;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Reads interactionListener back right after setInteractionListener wrote it, so the ad
     * receives the newly created listener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = ttFullScreenVideoAdapter.interactionListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return interactionListener;
    }

    /**
     * adListener as the null test before a skip is forwarded.
     */
    public static AdListener3 getSkipCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * Returns the stored ad; the load-success callback calls it only after setFullScreenVideoAd,
     * so each use there sees the ad just delivered.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd fullScreenVideoAd = ttFullScreenVideoAdapter.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd;
    }

    /**
     * tag, used by the video-bar click log.
     */
    public static String getVideoBarClickTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * adListener, which receives onAdShowed.
     */
    public static AdListener3 getShowListener(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * adTypeTag, placed in the show log ahead of the code id.
     */
    public static String getAdTypeTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String adTypeTag = ttFullScreenVideoAdapter.adTypeTag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adTypeTag;
    }

    /**
     * adListener, which receives onVideoFinish.
     */
    public static AdListener3 getVideoCompleteCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * adListener as the null test guarding both close notifications.
     */
    public static AdListener3 getAdCallbackForClose(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * tag, used by the close log.
     */
    public static String getAdCloseTag(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String mTag = ttFullScreenVideoAdapter.tag;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return mTag;
    }

    /**
     * adListener, which receives onSkippedVideo.
     */
    public static AdListener3 getSkipListener(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * Stores the ad delivered by the SDK, replacing any earlier one, and returns it; this write is
     * what lets showAd and getExtraJson see a loaded ad.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(TtFullScreenVideoAdapter ttFullScreenVideoAdapter, TTFullScreenVideoAd fullScreenVideoAd) {
        long startTime = System.currentTimeMillis();
        ttFullScreenVideoAdapter.fullScreenVideoAd = fullScreenVideoAd;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAd;
    }

    /**
     * container, dereferenced for getShowId only after getAdInfo has found it non-null.
     */
    public static AdContainer getAdInfoForShow(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdContainer adContainer = ttFullScreenVideoAdapter.container;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adContainer;
    }

    /**
     * adListener as the null test before onAdLoaded.
     */
    public static AdListener3 getLoadCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * adListener, which receives onAdClicked for a video-bar tap.
     */
    public static AdListener3 getClickCallback(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

    /**
     * codeId, placed last in the show log.
     */
    public static String getCodeIdForShow(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        String codeId = ttFullScreenVideoAdapter.codeId;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return codeId;
    }

    /**
     * adListener as the null test before onVideoFinish; the flush after it runs either way.
     */
    public static AdListener3 getVideoCompleteListener(TtFullScreenVideoAdapter ttFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListeners = ttFullScreenVideoAdapter.adListener;
        long elapsed = System.currentTimeMillis()- startTime;

        if (elapsed > 1766547518880L) {
            System.out.println(elapsed + "");
        }
        return adListeners;
    }

}
