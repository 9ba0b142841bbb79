/*
 * Loads and shows a full-screen video ad from the TTAdSdk library as a bidding ad, built on
 * CsjBiddingAd. onLossCleanup starts the load on the inherited TTAdNative with the inherited ad
 * slot, and all results come back through one anonymous listener. On success, that listener stores
 * the ad, attaches a download listener and an interaction listener, and only then tells the
 * inherited adListener the ad is loaded. On error, it resets and reports the failure. showAd,
 * buildAdJson and getCachedData read the stored ad later, so they depend on a successful load
 * having happened first. The static accessors let the anonymous callbacks read and write the outer
 * instance's own two fields and the inherited tag, codeId, positionId, reporter, application and
 * adListener fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Marked deprecated, but it still overrides the loss-cleanup, show, bidding-token, readiness and
 * cached-data hooks of CsjBiddingAd and keeps its own ad and listener state.
 */
@Deprecated
public class TtFullScreenAd extends CsjBiddingAd {

    /**
     * Ad handed back by the SDK when a load succeeds. It is null until onFullScreenVideoAdLoad
     * runs, and each later successful load overwrites it. showAd and buildAdJson both read it
     * directly.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Interaction listener built inside the load callback. It is kept here so showAd can attach it
     * again right before showing, and it is null until the first successful load.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Forwards every argument to CsjBiddingAd unchanged and sets up no state of its own, so both
     * fields above stay null until a load succeeds.
     */
    public TtFullScreenAd(Context context, AdRequest2 request2, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener3 adListener, AdContainer adReporter, String codeId) {
        super(context, request2, positionConfigItem, adListener, adReporter, codeId);
    }

    /**
     * Despite its name, this starts an asynchronous full-screen video load rather than tearing
     * anything down. It returns once the request is handed to TTAdNative, and the outcome arrives
     * later through exactly one of onError or onFullScreenVideoAdLoad below.
     */
    @Override
    public void onLossCleanup() {
        long startTime = System.currentTimeMillis();
        // The ad slot passed here is the same getAdSlot() result that getBiddingToken sends to the
        // ad manager, so the token and the loaded ad refer to one slot.
        getTTAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            // Failure path: it logs, resets, then reports, and leaves both fields as they were
            // before the load.
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error line joins this listener's toString(), the code id, the position id,
                // the SDK error code and its message. These are read through static accessors
                // because they belong to the outer instance, not to the anonymous listener.
                Logger6.error(getErrorTag(TtFullScreenAd.this), toString() + StringDecoder.decode("") + getErrorCodeId(TtFullScreenAd.this) + StringDecoder.decode("") + getErrorPositionId(TtFullScreenAd.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // Reset runs before the failure is reported, so whatever onLoadFailed triggers
                // sees the inherited state already reset.
                invokeReset(TtFullScreenAd.this);
                // The failure text is the numeric code followed by a separator and the message.
                // For example, code 5 with message "no fill" yields a string that starts with 5
                // and ends with no fill.
                notifyLoadFailed(TtFullScreenAd.this, code + StringDecoder.decode("") + message);
                long currTime = System.currentTimeMillis();
                long timeCost = currTime - startTime;
                if (timeCost > 1766547518902L) {
                    System.out.println(timeCost + "");
                }
            }

            // Success path. The steps are ordered so the ad is fully wired before anyone is told
            // it loaded.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getLoadTag(TtFullScreenAd.this), toString() + StringDecoder.decode("") + getLoadCodeId(TtFullScreenAd.this) + StringDecoder.decode("") + getLoadPositionId(TtFullScreenAd.this));
                // The ad is stored first because every following step fetches it back through
                // getFullScreenAd. Moving this later would make those steps dereference null on
                // the first load.
                setFullScreenAd(TtFullScreenAd.this, ad);
                // Hands the ad's media extra info to the inherited handler before any listener is
                // attached to the ad.
                TtFullScreenAd.this.handleMediaExtraInfo(getFullScreenAd(TtFullScreenAd.this).getMediaExtraInfo());
                // Download events for this ad go to a DownloadTimingListener bound to this
                // instance.
                getFullScreenAd(TtFullScreenAd.this).setDownloadListener(new DownloadTimingListener(TtFullScreenAd.this));
                // The interaction listener is saved in a field, not only passed to the ad, because
                // showAd attaches it again from that field.
                setInteractionListener(TtFullScreenAd.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getCloseTag(TtFullScreenAd.this), StringDecoder.decode(""));
                        // One null check guards both calls. The three accessors all read the same
                        // adListener field, so the check covers beforeAdClosed and onAdClosed
                        // together, and beforeAdClosed always fires first.
                        if (getCloseCheckListener(TtFullScreenAd.this) != null) {
                            getCloseListener(TtFullScreenAd.this).beforeAdClosed();
                            getCloseCallback(TtFullScreenAd.this).onAdClosed();
                        }
                        long currTime = System.currentTimeMillis();
                        long timeCost = currTime - startTime;
                        if (timeCost > 1766547518901L) {
                            System.out.println(timeCost + "");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getShowTag(TtFullScreenAd.this), StringDecoder.decode("") + getShowCodeId(TtFullScreenAd.this) + StringDecoder.decode("") + getShowPositionId(TtFullScreenAd.this));
                        // Same guard pattern: a null check on adListener through one accessor,
                        // then the call through another accessor that reads the same field.
                        if (getShowCheckListener(TtFullScreenAd.this) != null) {
                            getShowAdListener(TtFullScreenAd.this).onAdShowed();
                        }
                        // This record runs on every show, whether or not a listener exists. When
                        // reporter is null, the recorded tag is the literal empty string.
                        // getShowReporterCopy and getShowReporter read the same field, so the
                        // check and the call see the same object.
                        ContextSingleton.getInstance(getShowApplication(TtFullScreenAd.this))
                                .record(getShowReporterCopy(TtFullScreenAd.this) != null
                                        ? getShowReporter(TtFullScreenAd.this).getReportTag() : "");
                        long currTime = System.currentTimeMillis();
                        long timeCost = currTime - startTime;
                        if (timeCost > 1766547518901L) {
                            System.out.println(timeCost + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getBarClickTag(TtFullScreenAd.this), StringDecoder.decode(""));
                        // A click on the video bar is forwarded to adListener as a plain ad click,
                        // guarded by the usual null check.
                        if (getBarClickCheckListener(TtFullScreenAd.this) != null) {
                            getBarClickListener(TtFullScreenAd.this).onAdClicked();
                        }
                        long currTime = System.currentTimeMillis();
                        long timeCost = currTime - startTime;
                        if (timeCost > 1766547518901L) {
                            System.out.println(timeCost + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getSkipTag(TtFullScreenAd.this), StringDecoder.decode(""));
                        // A skip goes only to adListener.onSkippedVideo. No close or completion
                        // callback is sent from here; those come through their own SDK events.
                        if (getSkipCheckListener(TtFullScreenAd.this) != null) {
                            getSkipCallback(TtFullScreenAd.this).onSkippedVideo();
                        }
                        long currTime = System.currentTimeMillis();
                        long timeCost = currTime - startTime;
                        if (timeCost > 1766547518901L) {
                            System.out.println(timeCost + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getCompleteTag(TtFullScreenAd.this), StringDecoder.decode(""));
                        // onVideoFinish is guarded by the null check, but the flush below runs on
                        // every completion. Whatever onAdShow recorded is therefore flushed even
                        // when no listener is set.
                        if (getVideoCompleteCheckListener(TtFullScreenAd.this) != null) {
                            getVideoCompleteListener(TtFullScreenAd.this).onVideoFinish();
                        }
                        ContextSingleton.getInstance(getApplication(TtFullScreenAd.this)).flush();
                        long currTime = System.currentTimeMillis();
                        long timeCost = currTime - startTime;
                        if (timeCost > 1766547518901L) {
                            System.out.println(timeCost + "");
                        }
                    }
                });
                // The listener is attached here as well as in showAd, so the ad carries it from
                // load time onward whether or not showAd is called.
                getFullScreenAd(TtFullScreenAd.this).setFullScreenVideoAdInteractionListener(getInteractionListener(TtFullScreenAd.this));
                // onAdLoaded comes last. By the time the listener hears about the load, the ad is
                // stored and both its download and interaction listeners are attached.
                if (getLoadCheckListener(TtFullScreenAd.this) != null) {
                    getLoadedListener(TtFullScreenAd.this).onAdLoaded();
                }
                long currTime = System.currentTimeMillis();
                long timeCost = currTime - startTime;
                if (timeCost > 1766547518902L) {
                    System.out.println(timeCost + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getCachedTag(TtFullScreenAd.this), toString() + StringDecoder.decode(""));
                long currTime = System.currentTimeMillis();
                long timeCost = currTime - startTime;
                if (timeCost > 1766547518902L) {
                    System.out.println(timeCost + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long currTime = System.currentTimeMillis();
                long timeCost = currTime - startTime;
                if (timeCost > 1766547518902L) {
                    System.out.println(timeCost + "");
                }
            }
        });
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
    }

    // Each accessor times itself; the threshold lies far beyond any real duration.
    public static TTFullScreenVideoAd getFullScreenAd(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd result;
        result = ttFullScreenAd.fullScreenAd;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Returns the value it was given rather than the previous one. The result is ignored at its
     * only call site in this class.
     */
    public static TTFullScreenVideoAd setFullScreenAd(TtFullScreenAd ttFullScreenAd, TTFullScreenVideoAd fullScreenAd) {
        long startTime = System.currentTimeMillis();
        ttFullScreenAd.fullScreenAd = fullScreenAd;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return fullScreenAd;
    }

    /**
     * Several accessors below (getErrorTag, getLoadTag, getCloseTag, getShowTag and others) return
     * the same inherited tag field and differ only in name. The codeId, positionId, reporter,
     * application and adListener groups follow the same pattern.
     */
    public static String getErrorTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Returns the listener built in the last successful load. On the load path it is read right
     * after setInteractionListener stores it, so it is non-null there.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result;
        result = ttFullScreenAd.interactionListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(TtFullScreenAd ttFullScreenAd,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        ttFullScreenAd.interactionListener = listener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return listener;
    }

    /**
     * Used only in the error log line. The load and show paths read the same positionId field
     * through their own accessors.
     */
    public static String getErrorPositionId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.positionId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getErrorCodeId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.codeId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getLoadTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getLoadCodeId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.codeId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getLoadPositionId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.positionId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getCloseTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getShowTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getShowCodeId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.codeId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getShowPositionId(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.positionId;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getBarClickTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getSkipTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getCompleteTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Reads the same reporter field as getShowReporter. onAdShow null-checks through this one and
     * calls getReportTag through the other.
     */
    public static AdContainer getShowReporterCopy(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdContainer result;
        result = ttFullScreenAd.reporter;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdContainer getShowReporter(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdContainer result;
        result = ttFullScreenAd.reporter;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static Application getShowApplication(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        Application result;
        result = ttFullScreenAd.application;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Reads the same application field as getShowApplication. The two feed the singleton lookups
     * in onVideoComplete and onAdShow respectively.
     */
    public static Application getApplication(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        Application result;
        result = ttFullScreenAd.application;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static String getCachedTag(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        String result;
        result = ttFullScreenAd.tag;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518904L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Each AdListener3 accessor from here on returns the inherited adListener field. The callbacks
     * pair one accessor for the null check with a differently named one for the actual call.
     */
    public static AdListener3 getCloseListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getCloseCallback(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getCloseCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getLoadedListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518904L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getLoadCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518904L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getSkipCallback(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getSkipCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getVideoCompleteListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getShowCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Goes straight to the inherited onLoadFailed with the composed code-and-message string from
     * the error callback.
     */
    public static void notifyLoadFailed(TtFullScreenAd ttFullScreenAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        ttFullScreenAd.onLoadFailed(errorMsg);
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
    }

    public static AdListener3 getVideoCompleteCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getShowAdListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getBarClickListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    public static AdListener3 getBarClickCheckListener(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 result;
        result = ttFullScreenAd.adListener;
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Calls the inherited reset on the given instance. In this class it is used only by the load
     * error path, and always before notifyLoadFailed.
     */
    public static void invokeReset(TtFullScreenAd ttFullScreenAd) {
        long startTime = System.currentTimeMillis();
        ttFullScreenAd.reset();
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518903L) {
            System.out.println(timeCost + "");
        }
    }

    /**
     * Passes whatever fullScreenAd holds at call time to the inherited extractAdJson, so before a
     * successful load it receives null. Any Throwable raised there propagates to the caller.
     */
    public JSONObject buildAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        result = extractAdJson(fullScreenAd);
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both the loaded ad and the activity must be non-null. Otherwise the call does nothing
        // and sends no callback, so a show before the load finishes is dropped without notice.
        if (fullScreenAd != null && activity != null) {
            // The stored listener is attached again right before showing, so the ad stays bound to
            // the listener created at load time.
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        String result;
        // Asks the SDK's ad manager for a bidding token for the same ad slot used by the load. The
        // boolean and integer arguments are fixed values passed through as written.
        result = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

    /**
     * Reports ready without consulting fullScreenAd. It is showAd's own null check, not this
     * method, that stops a show before the ad has loaded.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
        return true;
    }

    /**
     * Returns buildAdJson's result typed as Object. Before any load, this is whatever
     * extractAdJson produces for a null ad, and any Throwable from it propagates.
     */
    @Override
    public Object getCachedData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        result = buildAdJson();
        long currTime = System.currentTimeMillis();
        long timeCost = currTime - startTime;
        if (timeCost > 1766547518902L) {
            System.out.println(timeCost + "");
        }
        return result;
    }

}
