/*
 * Wraps the ad SDK's full-screen video ad as a bidding ad loader. startLoad builds the SDK ad with
 * an anonymous callback object, sets the request parameters and app id, and starts loading; showAd
 * then plays it. Each SDK callback logs against the slot id and routes the event to the listener
 * inherited from the base loader. On download success the bid price is recorded before the ad is
 * reported as loaded, and on failure a message is reported before the load is cancelled. Static
 * helpers give the callback object access to the loader's fields and methods, and reflection
 * reaches an object held inside the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoAdSource extends BiddingAdLoader {

    /**
     * Assigned only in startLoad, so it is null until then; getAdInstance, showAd, findAdInstance
     * and the download-success callback all read it.
     */
    private FullScreenVideoAd videoAd;

    /**
     * Passes every argument unchanged to the base loader; slotId, listener, context and
     * placementId, used below, are inherited fields rather than fields of this class.
     */
    public FullScreenVideoAdSource(
            Context context,
            AdRequest2 request,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener3 listener,
            AdContainer container,
            String tag
    ) {
        super(context, request, configItem, listener, container, tag);
    }

    @Override
    public Object getAdInstance() {
long startTime = System.currentTimeMillis();
        Object object = videoAd;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
    }

    @Override
    public void startLoad() {
long startTime = System.currentTimeMillis();
        (videoAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getShowSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                if (getShowListener(FullScreenVideoAdSource.this) != null) {
                    getShowTarget(FullScreenVideoAdSource.this).onAdShowed();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onAdClick() {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getClickSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                if (getClickCheckListener(FullScreenVideoAdSource.this) != null) {
                    getClickListener(FullScreenVideoAdSource.this).onAdClicked();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onVideoDownloadSuccess() {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getDownloadSuccessSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                updatePrice(getVideoAd(FullScreenVideoAdSource.this).getPECPM(), getVideoAd(FullScreenVideoAdSource.this).getECPMLevel());
                if (getLoadedListener(FullScreenVideoAdSource.this) != null) {
                    getLoadedListenerTarget(FullScreenVideoAdSource.this).onAdLoaded();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onVideoDownloadFailed() {
long startTime = System.currentTimeMillis();
                AdLogger.error(getDownloadFailSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                forwardError(FullScreenVideoAdSource.this, StringDecoder.decryptString(""));
                abortOnDownloadFailure(FullScreenVideoAdSource.this);
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void playCompletion() {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                if (getCompletionCheckListener(FullScreenVideoAdSource.this) != null) {
                    getCompletionListener(FullScreenVideoAdSource.this).onVideoFinished();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onAdSkip(float rate) {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getSkipSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                if (getSkipListener(FullScreenVideoAdSource.this) != null) {
                    getSkipTarget(FullScreenVideoAdSource.this).onSkippedVideo();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onAdClose(float rate) {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getCloseSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
                if (getCloseCheckListener(FullScreenVideoAdSource.this) != null) {
                    getCloseListener(FullScreenVideoAdSource.this).onAdClosed();
                }
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onAdFailed(String message) {
long startTime = System.currentTimeMillis();
                AdLogger.error(getFailSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString("") + message);
                forwardFailure(FullScreenVideoAdSource.this, message);
                abortLoad(FullScreenVideoAdSource.this);
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

            @Override
            public void onAdLoaded() {
long startTime = System.currentTimeMillis();
                AdLogger.infoLines(getLoadedSlotId(FullScreenVideoAdSource.this), StringDecoder.decryptString(""));
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
            }

        }, false)).setRequestParameters(buildRequestParameters().build());
        // The app id is the default key from the global config and is set before load is called.
        videoAd.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // Returns nothing; success and failure are reported only through the callbacks above.
        videoAd.load();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
    }

    @Override
    public boolean isReady() {
long startTime = System.currentTimeMillis();
        boolean ready = super.isReady();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return ready;
    }

    @Override
    public void showAd(Activity activity) {
long startTime = System.currentTimeMillis();
        videoAd.show();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
    }

    @Override
    public AdSourceType getAdSourceType() {
long startTime = System.currentTimeMillis();
        AdSourceType object = AdSourceType.FULL_VIDEO;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
    }

    @Override
    public Object findAdInstance() throws Throwable {
long startTime = System.currentTimeMillis();
        Object object = ReflectUtils.reflect((Object) ReflectUtils.reflect(videoAd).field(StringDecoder.decryptString("")).get()).field(StringDecoder.decryptString("")).get();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
    }

/**
 * The callback object reaches the loader through static helpers like this one. Each takes the
 * loader explicitly and returns an inherited field or calls one inherited method.
 */
public static String getSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Every listener accessor in this class returns the same listener field, so a check helper and its
 * call helper agree unless the field changes between the two reads.
 */
public static AdListener3 getCompletionListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Calls notifyFailure with the message unchanged; forwardFailure does exactly the same and differs
 * only in which callback uses it.
 */
public static void forwardError(FullScreenVideoAdSource fullScreenVideoAdSource, String msg) {
long startTime = System.currentTimeMillis();
fullScreenVideoAdSource.notifyFailure(msg);
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
}
/**
 * Like every slot id accessor here, returns the inherited slotId, used only as the log tag in the
 * matching callback.
 */
public static String getDownloadFailSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Used as the null check before getLoadedListenerTarget in the download-success callback.
 */
public static AdListener3 getLoadedListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static String getLoadedSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Used by the download-success callback to read the price and price level; returns null if
 * startLoad has not run.
 */
public static FullScreenVideoAd getVideoAd(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
FullScreenVideoAd object = fullScreenVideoAdSource.videoAd;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static String getCloseSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static AdListener3 getClickListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Cancels the load after a download failure; it is called only after forwardError has reported the
 * failure.
 */
public static void abortOnDownloadFailure(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
fullScreenVideoAdSource.cancelLoad();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
}
/**
 * Supplies the log tag for onAdFailed, where the SDK message is appended to the logged text.
 */
public static String getFailSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Returns the listener checked before getSkipTarget is called; both read the same field.
 */
public static AdListener3 getSkipListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539969L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static AdListener3 getSkipTarget(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539969L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static String getSkipSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static String getShowSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Returns the listener checked before the show event; getShowTarget then reads the same field for
 * the call.
 */
public static AdListener3 getShowListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static AdListener3 getShowTarget(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static String getDownloadSuccessSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Guards the close event; getCloseListener then reads the same field to call onAdClosed.
 */
public static AdListener3 getCloseCheckListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Cancels the load after a general SDK failure, after forwardFailure has run, matching the order
 * used by abortOnDownloadFailure.
 */
public static void abortLoad(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
fullScreenVideoAdSource.cancelLoad();
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
}
/**
 * Guards the completion event, which getCompletionListener then delivers as onVideoFinished.
 */
public static AdListener3 getCompletionCheckListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Supplies the object that receives onAdLoaded after updatePrice has run.
 */
public static AdListener3 getLoadedListenerTarget(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
public static AdListener3 getCloseListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Guards the click event; getClickListener reads the same field to deliver onAdClicked.
 */
public static AdListener3 getClickCheckListener(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
AdListener3 object = fullScreenVideoAdSource.listener;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
/**
 * Passes the SDK's own message to notifyFailure, so the listener side receives the text that
 * onAdFailed got.
 */
public static void forwardFailure(FullScreenVideoAdSource fullScreenVideoAdSource, String msg) {
long startTime = System.currentTimeMillis();
fullScreenVideoAdSource.notifyFailure(msg);
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
}
public static String getClickSlotId(FullScreenVideoAdSource fullScreenVideoAdSource) {
long startTime = System.currentTimeMillis();
String object = fullScreenVideoAdSource.slotId;
long currentTimeMillis = System.currentTimeMillis() - startTime;
if (currentTimeMillis > 1766547539968L) {System.out.println(currentTimeMillis + "");}
return object;
}
}
