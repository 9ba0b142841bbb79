/*
 * Adapts a full-screen video ad from the TTAdSdk library to the CsjBiddingAd base class: it
 * supplies a bidding token, loads the ad, shows it in an Activity and passes the SDK's events on
 * to the inherited AdListener3. The load callback stores the returned ad and a newly built
 * interaction listener in the two fields. showAd later attaches them again and shows the ad, so it
 * has effect only after a successful load and before destroy. The static accessors let the
 * anonymous callbacks read and write the adapter's inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲 Bidding 全屏视频广告适配器
 */
public class FullScreenVideoAdapter extends CsjBiddingAd {

    /**
     * Ad from the most recent successful load. It is set in the load callback through
     * setFullScreenAd, read by showAd and buildAdJson, and cleared by destroy, so null means there
     * is nothing to show.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Listener built inside the load callback. showAd attaches it again before each show so that
     * close, show, click, skip and complete events reach this adapter's AdListener3.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to CsjBiddingAd and sets no field of its own, so both fields stay null
     * until a load succeeds.
     */
    public FullScreenVideoAdapter(Context context, AdRequest2 request,
                                  PositionConfigBean.PositionConfigItem config,
                                  AdListener3 listener, AdContainer bidResult, String slotId) {
        super(context, request, config, listener, bidResult, slotId);
    }

    /**
     * Asks the TTAdSdk ad manager for a bidding token for the slot from getAdSlot, with the flag
     * and count arguments as written, and returns the token unchanged.
     */
    @Override
    public String getBiddingToken() {
        // Each method here times its own body and prints the elapsed milliseconds only when they
        // exceed the long constant in the comparison; the returned value never depends on this
        // check.
        long startTime = System.currentTimeMillis();
        String result = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Starts an asynchronous full-screen video load for the slot from getAdSlot and returns at
     * once. The outcome arrives later through onError or onFullScreenVideoAdLoad on the listener
     * below, so callers must not expect fullScreenAd to be set when this returns.
     */
    @Override
    public void onLossCleanup() {
        long startTime = System.currentTimeMillis();
        getAdNative().loadFullScreenVideoAd(getAdSlot(),
                new TTAdNative.FullScreenVideoAdListener() {
                    // Failure path: logs the code and message with the slot, name and title tags,
                    // then marks the base class as failed and reports the failure.
                    @Override
                    public void onError(int code, String msg) {
                        long startTime = System.currentTimeMillis();
                        Logger6.error(getSlotTagForError(FullScreenVideoAdapter.this), toString() + StringCipher.decryptString("") + getSecondaryTagForError(FullScreenVideoAdapter.this) + StringCipher.decryptString("") + getExtraTagForError(FullScreenVideoAdapter.this) + StringCipher.decryptString("") + code + StringCipher.decryptString("") + msg);
                        // markLoadFailed runs before notifyLoadFailed, so the base class is
                        // already in its failed state when the message reaches its listener.
                        handleLoadError(FullScreenVideoAdapter.this);
                        // The message is the code, the text from StringCipher.decryptString, then
                        // msg; for example code 20001 with msg "no fill" gives "20001", that text,
                        // then "no fill".
                        handleLoadFailure(FullScreenVideoAdapter.this, code + StringCipher.decryptString("") + msg);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547518882L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    // Success path: stores the ad, wires the download and interaction listeners,
                    // and only then reports the load.
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getSlotTagForLoad(FullScreenVideoAdapter.this), toString() + StringCipher.decryptString("") + getSecondaryTagForLoad(FullScreenVideoAdapter.this) + StringCipher.decryptString("") + getExtraTagForLoad(FullScreenVideoAdapter.this));

                        // Storing the ad must come first because every later step in this callback
                        // reads it back through getFullScreenAd; otherwise they would see null or
                        // the previous ad.
                        setFullScreenAd(FullScreenVideoAdapter.this, ad);
                        // Copies the ad's media extra info into the base class so it is available
                        // without this adapter's ad reference.
                        FullScreenVideoAdapter.this.setMediaExtraInfo(getFullScreenAd(FullScreenVideoAdapter.this).getMediaExtraInfo());

                        // Download events from the loaded ad go to a DownloadTimingListener bound
                        // to this adapter; showAd attaches a fresh one again before showing.
                        getFullScreenAd(FullScreenVideoAdapter.this).setDownloadListener(new DownloadTimingListener(FullScreenVideoAdapter.this));

                        // One listener is built per load and kept in interactionListener so showAd
                        // can attach the same instance again.
                        setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdClose() {
                                long startTime = System.currentTimeMillis();
                                Logger6.infoLines(getSlotTagForClose(FullScreenVideoAdapter.this), StringCipher.decryptString(""));
                                // Both notifications share one null check on adListener, and
                                // onAdClosing is always called before onAdClosed.
                                if (getCallbackOnClose(FullScreenVideoAdapter.this) != null) {
                                    getCallbackToCloseAd(FullScreenVideoAdapter.this).onAdClosing();
                                    getCallbackNotifyClosed(FullScreenVideoAdapter.this).onAdClosed();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1766547518881L) {
                                    System.out.println(elapsed + "");
                                }
                            }

                            // Show event: notifies onAdShowed when a listener exists, then records
                            // to ContextSingleton whether or not a listener exists.
                            @Override
                            public void onAdShow() {
                                long startTime = System.currentTimeMillis();
                                Logger6.infoLines(getSlotTagForShow(FullScreenVideoAdapter.this), StringCipher.decryptString("") + getSecondaryTagForShow(FullScreenVideoAdapter.this) + StringCipher.decryptString("") + getExtraTagForShow(FullScreenVideoAdapter.this));
                                if (getCallbackShowCheck(FullScreenVideoAdapter.this) != null) {
                                    getCallbackOnShow(FullScreenVideoAdapter.this).onAdShowed();
                                }
                                // Records bidResult's source id, or an empty string when bidResult
                                // is null; for example, with no bidResult the call is record("").
                                ContextSingleton.getInstance(getAppContextForShow(FullScreenVideoAdapter.this)).record(getBiddingCallback(FullScreenVideoAdapter.this) != null ? getShowCallback(FullScreenVideoAdapter.this).getSourceId() : "");
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1766547518881L) {
                                    System.out.println(elapsed + "");
                                }
                            }

                            // A click on the video bar is the event reported to the listener as
                            // onAdClicked.
                            @Override
                            public void onAdVideoBarClick() {
                                long startTime = System.currentTimeMillis();
                                Logger6.infoLines(getSlotTagForClick(FullScreenVideoAdapter.this), StringCipher.decryptString(""));
                                if (getCallbackClickCheck(FullScreenVideoAdapter.this) != null) {
                                    getCallbackOnClick(FullScreenVideoAdapter.this).onAdClicked();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1766547518881L) {
                                    System.out.println(elapsed + "");
                                }
                            }

                            // Skip events pass straight through to the listener's onSkippedVideo.
                            @Override
                            public void onSkippedVideo() {
                                long startTime = System.currentTimeMillis();
                                Logger6.infoLines(getSlotTagForSkip(FullScreenVideoAdapter.this), StringCipher.decryptString(""));
                                if (getCallbackSkipCheck(FullScreenVideoAdapter.this) != null) {
                                    getCallbackOnSkip(FullScreenVideoAdapter.this).onSkippedVideo();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1766547518882L) {
                                    System.out.println(elapsed + "");
                                }
                            }

                            // Completion: notifies onVideoFinish when a listener exists, then
                            // flushes ContextSingleton in every case, so data recorded in onAdShow
                            // is flushed even without a listener.
                            @Override
                            public void onVideoComplete() {
                                long startTime = System.currentTimeMillis();
                                Logger6.infoLines(getSlotTagForComplete(FullScreenVideoAdapter.this), StringCipher.decryptString(""));
                                if (getCallbackCompleteCheck(FullScreenVideoAdapter.this) != null) {
                                    getCallbackOnComplete(FullScreenVideoAdapter.this).onVideoFinish();
                                }
                                ContextSingleton.getInstance(getAppContext(FullScreenVideoAdapter.this)).flush();
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1766547518881L) {
                                    System.out.println(elapsed + "");
                                }
                            }
                        });

                        // Attaches the stored listener to the ad right away, so events are handled
                        // even if the ad is shown by some path other than showAd.
                        getFullScreenAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));

                        // onAdLoaded is called last, after the ad and both listeners are in place,
                        // so a listener that calls showAd immediately finds fullScreenAd set.
                        if (getCallbackLoadedCheck(FullScreenVideoAdapter.this) != null) {
                            getCallbackOnLoaded(FullScreenVideoAdapter.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547518882L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    // The no-argument cache callback only logs the slot tag and this listener's
                    // text; it changes no state.
                    @Override
                    public void onFullScreenVideoCached() {
                        long startTime = System.currentTimeMillis();
                        Logger6.infoLines(getSlotTagForCache(FullScreenVideoAdapter.this), toString() + StringCipher.decryptString(""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547518882L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    // The overload that receives the cached ad does nothing apart from the timing
                    // check.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ignored) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547518882L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
        // This elapsed time covers only starting the load, because the callbacks above run later.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the ad description by passing the current ad, possibly null, to the inherited
     * extractAdJson; anything that method throws propagates to the caller, such as getCachedData.
     */
    public JSONObject buildAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = extractAdJson(fullScreenAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Runs the base class cleanup first, then drops the ad reference. After this, showAd does
     * nothing and buildAdJson receives null until another load succeeds; interactionListener is
     * left as it was.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        // The null check only skips assigning null again; the result is the same on both paths.
        if (fullScreenAd != null) {

            fullScreenAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shows the loaded ad in the given Activity.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no loaded ad or a null activity the method returns quietly; no error or listener
        // callback is raised.
        if (fullScreenAd != null && activity != null) {
            // A new DownloadTimingListener and the stored interaction listener are attached before
            // every show, so events from this show reach this adapter.
            fullScreenAd.setDownloadListener(new DownloadTimingListener(FullScreenVideoAdapter.this));
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene constant and null as the third argument.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns INTERACTION in every case, whatever the slot or load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the JSON object from buildAdJson as a plain Object, passing on any Throwable it
     * raises.
     */
    @Override
    public Object getCachedData() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = buildAdJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns false in every case, whether or not an ad has loaded, so any caller that waits for
     * this to turn true never gets true.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Each accessor from here on reads or writes exactly one field so the anonymous callbacks can
     * reach it. Every getSlotTag method returns codeId, every getSecondaryTag method returns
     * adName, every getExtraTag method returns adTitle, and every getCallback method returns
     * adListener.
     */
    public static String getSlotTagForCache(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518885L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Used for the name tag in the load success log; it returns the same adName as the error and
     * show variants.
     */
    public static String getSecondaryTagForLoad(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies adName for the load error log line.
     */
    public static String getSecondaryTagForError(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the skip log line.
     */
    public static String getSlotTagForSkip(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * getBiddingCallback and getShowCallback both return bidResult, so the null check in onAdShow
     * and its getSourceId call see the same object.
     */
    public static AdContainer getBiddingCallback(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdContainer result = adapter.bidResult;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdContainer getShowCallback(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdContainer result = adapter.bidResult;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * The check and call variants of each event return the same adListener; onAdShow, for example,
     * tests one and calls onAdShowed on the other.
     */
    public static AdListener3 getCallbackSkipCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackCompleteCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackClickCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackOnComplete(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies adTitle for the load error log line.
     */
    public static String getExtraTagForError(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns adListener so onAdLoaded can be called once the success path has wired the ad.
     */
    public static AdListener3 getCallbackOnLoaded(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518885L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackLoadedCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518885L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the load error log line.
     */
    public static String getSlotTagForError(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Used by onVideoComplete to reach ContextSingleton for flush; it reads the same application
     * field as getAppContextForShow.
     */
    public static Application getAppContext(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application result = adapter.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackOnShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies adTitle for the show log line.
     */
    public static String getExtraTagForShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener3 getCallbackShowCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the field as it is: null before the first successful load and after destroy.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd result = adapter.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Read in onAdClose to call onAdClosed after onAdClosing has been delivered.
     */
    public static AdListener3 getCallbackNotifyClosed(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Marks the base class as failed through markLoadFailed; onError calls this before
     * handleLoadFailure.
     */
    public static void handleLoadError(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Replaces any listener from an earlier load and returns the argument unchanged.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        adapter.interactionListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns adListener for the skip callback after getCallbackSkipCheck has passed.
     */
    public static AdListener3 getCallbackOnSkip(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns adListener for the click callback after getCallbackClickCheck has passed.
     */
    public static AdListener3 getCallbackOnClick(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Passes the built failure message unchanged to the base class's notifyLoadFailed.
     */
    public static void handleLoadFailure(FullScreenVideoAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Supplies adName for the show log line.
     */
    public static String getSecondaryTagForShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Used by onAdShow to reach ContextSingleton for record; it reads the same application field
     * as getAppContext.
     */
    public static Application getAppContextForShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application result = adapter.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Read in onAdClose for the onAdClosing call, which comes before onAdClosed.
     */
    public static AdListener3 getCallbackToCloseAd(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the close log line.
     */
    public static String getSlotTagForClose(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the show log line.
     */
    public static String getSlotTagForShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns null until the first successful load has built a listener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result = adapter.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the click log line.
     */
    public static String getSlotTagForClick(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies adTitle for the load success log line.
     */
    public static String getExtraTagForLoad(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.adTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Supplies codeId as the tag for the load success log line.
     */
    public static String getSlotTagForLoad(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Replaces any previously stored ad with the one just loaded and returns the argument, which
     * is why the load callback calls it before any getFullScreenAd.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        adapter.fullScreenAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518883L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Supplies codeId as the tag for the completion log line.
     */
    public static String getSlotTagForComplete(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Gives the null check in onAdClose; when it returns null, neither close notification is sent.
     */
    public static AdListener3 getCallbackOnClose(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547518884L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
