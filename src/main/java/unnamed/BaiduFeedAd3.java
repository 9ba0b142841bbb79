/*
 * Loads one self-rendered native feed ad through BaiduNativeManager and hands it to the bidding
 * framework inherited from BiddingAdLoader. startLoad sends a feed request, and results come back
 * through an anonymous FeedAdListener. On a non-empty result, the first NativeResponse is stored,
 * its price is passed to updatePrice, and it is wrapped in a BaiduNativeAd kept as adWrapper
 * before the listener hears onAdLoaded. An empty list, a native failure or a no-ad callback
 * records a fail message and calls loadNextAd instead. The static accessors read or write this
 * loader's fields for that listener, and showAd, getAdInstance and findAdInstance depend on a
 * successful load having set nativeResponse and adWrapper first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * @DESC: 自渲染
 */
public class BaiduFeedAd3 extends BiddingAdLoader {

    /**
     * Created once in the constructor and reused by every startLoad call. It is bound to
     * positionId, which is read right after super returns, so the superclass constructor must
     * already have set it.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Stays null until onNativeLoad receives a non-empty list, and then holds only the first
     * response of that list. getAdInstance, getLoadedResponse and findAdInstance all read this
     * field, so before a successful load they see null.
     */
    private NativeResponse nativeResponse;

    /**
     * Passes every argument to BiddingAdLoader unchanged and adds only the native manager for this
     * position.
     */
    public BaiduFeedAd3(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adConfig, String strategyChannel) {
        super(context, adRequest, positionConfigItem, adListener, adConfig, strategyChannel);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Writes the response into the given loader and returns the same object. onNativeLoad uses it
     * so that later reads through getLoadedResponse see the stored value.
     */
    public static NativeResponse setNativeResponse(final BaiduFeedAd3 baiduFeedAd3, final NativeResponse nativeResponse) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.nativeResponse = nativeResponse;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return nativeResponse;
    }

    /**
     * Returns logTag. Every tag getter in this class reads that same field, so success, failure,
     * no-ad and video log lines all share one tag.
     */
    public static String getVideoSuccessTag(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        String tag = baiduFeedAd3.logTag;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return tag;
    }

    /**
     * Forwards to setFailMessage. setNoAdErrorMessage and setNativeFailMessage do exactly the
     * same; they differ only in which callback calls them.
     */
    public static void setNoAdMessage(final BaiduFeedAd3 baiduFeedAd3, final String s) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.setFailMessage(s);

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    /**
     * Calls loadNextAd, as reloadAfterNoAd and reloadAfterNativeFail also do, which moves on after
     * the empty-list case in onNativeLoad.
     */
    public static void reloadAfterEmpty(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.loadNextAd();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    public static String getLoadSuccessTag(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        String tag = baiduFeedAd3.logTag;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return tag;
    }

    /**
     * Returns adListener, the same field that getLoadCallback and getInteractionListener read. The
     * null check in onNativeLoad therefore also covers the call made through
     * getInteractionListener.
     */
    public static AdListener3 getLoadListener(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.adListener;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return listener;
    }

    public static AdListener3 getLoadCallback(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.adListener;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return listener;
    }

    public static Context getContext(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        Context context = baiduFeedAd3.context;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return context;
    }

    /**
     * Reads nativeResponse back, so it returns null if called before setNativeResponse has run.
     */
    public static NativeResponse getLoadedResponse(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd3.nativeResponse;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return nativeResponse;
    }

    /**
     * Sets the inherited adWrapper that showAd later checks and configures, and returns it
     * unchanged.
     */
    public static NativeAdData setAdDelegate(final BaiduFeedAd3 baiduFeedAd3, final NativeAdData adWrapper) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.adWrapper = adWrapper;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return adWrapper;
    }

    public static AdListener3 getInteractionListener(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.adListener;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return listener;
    }

    public static void setNoAdErrorMessage(final BaiduFeedAd3 baiduFeedAd3, final String s) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.setFailMessage(s);

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    public static void setNativeFailMessage(final BaiduFeedAd3 baiduFeedAd3, final String s) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.setFailMessage(s);

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    public static void reloadAfterNoAd(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.loadNextAd();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    public static String getVideoFailTag(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        String tag = baiduFeedAd3.logTag;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return tag;
    }

    public static String getNoAdTag(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        String tag = baiduFeedAd3.logTag;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return tag;
    }

    public static void reloadAfterNativeFail(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        baiduFeedAd3.loadNextAd();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    public static String getNativeFailTag(final BaiduFeedAd3 baiduFeedAd3) {
        long methodStartTime = System.currentTimeMillis();
        String tag = baiduFeedAd3.logTag;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return tag;
    }


    /**
     * Returns the raw response, or null when no load has succeeded yet.
     */
    @Override
    public Object getAdInstance() {
        long methodStartTime = System.currentTimeMillis();
        NativeResponse response = nativeResponse;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return response;
    }

    @Override
    public void startLoad() {
        long methodStartTime = System.currentTimeMillis();
        // A fresh parameter set is built from the superclass builder on every load.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is applied to the manager before each request, taken from the default key of
        // the AppBootstrap config.
        nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // Nothing is returned here; each outcome arrives through one of the callbacks of the
        // listener below.
        nativeManager.loadFeedAd(
            requestParameters,
            new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> nativeResponses) {
                    long lambdaStartTime = System.currentTimeMillis();
                    AdLogger.infoLines(getLoadSuccessTag(BaiduFeedAd3.this), StringDecoder.decryptString(""));
                    // A null list and an empty list are both treated as no fill and go to the else
                    // branch.
                    if (nativeResponses != null && nativeResponses.size() != 0) {
                        // Only element 0 is kept, and any further responses in the list are
                        // dropped.
                        setNativeResponse(BaiduFeedAd3.this, nativeResponses.get(0));
                        // This must run after the store on the previous line, because
                        // getLoadedResponse reads the field that was just written. The price comes
                        // from getPECPM and the level from getECPMLevel.
                        updatePrice(getLoadedResponse(BaiduFeedAd3.this).getPECPM(), getLoadedResponse(BaiduFeedAd3.this).getECPMLevel());
                        // The wrapper gets the load-time context and the current adListener;
                        // showAd later swaps the context for the showing Activity and replaces the
                        // listener.
                        setAdDelegate(BaiduFeedAd3.this, new BaiduNativeAd(getContext(BaiduFeedAd3.this), getLoadedResponse(BaiduFeedAd3.this), getLoadCallback(BaiduFeedAd3.this)));
                        // The loaded notification is skipped when no listener was supplied, but
                        // the response, price and wrapper are still kept.
                        if (getLoadListener(BaiduFeedAd3.this) != null) {
                            getInteractionListener(BaiduFeedAd3.this).onAdLoaded();
                        }

                        long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                        if (lambdaExecutionTime > 1766547539969L) {
                            System.out.println(lambdaExecutionTime + "");
                        }
                    } else {
                        // For example, a list of size 0 records a fail message and then calls
                        // loadNextAd, and it leaves nativeResponse as it was.
                        setNoAdMessage(BaiduFeedAd3.this, StringDecoder.decryptString(""));
                        reloadAfterEmpty(BaiduFeedAd3.this);

                        long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                        if (lambdaExecutionTime > 1766547539969L) {
                            System.out.println(lambdaExecutionTime + "");
                        }
                    }
                }

                @Override
                public void onNativeFail(int code, String str, NativeResponse nativeResponse) {
                    long lambdaStartTime = System.currentTimeMillis();
                    // The message starts with the numeric code, then a decoded separator, then the
                    // SDK message text.
                    String error = code + StringDecoder.decryptString("") + str;
                    AdLogger.error(getNativeFailTag(BaiduFeedAd3.this), StringDecoder.decryptString("") + error);
                    // The error string is recorded before loadNextAd runs, so the message is set
                    // by the time the next load begins.
                    setNativeFailMessage(BaiduFeedAd3.this, error);
                    reloadAfterNativeFail(BaiduFeedAd3.this);

                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539969L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }

                @Override
                public void onNoAd(int code, String str, NativeResponse nativeResponse) {
                    long lambdaStartTime = System.currentTimeMillis();
                    String error = code + StringDecoder.decryptString("") + str;
                    AdLogger.error(getNoAdTag(BaiduFeedAd3.this), StringDecoder.decryptString("") + error);
                    // Same two steps as in onNativeFail: record the code and message, then call
                    // loadNextAd.
                    setNoAdErrorMessage(BaiduFeedAd3.this, error);
                    reloadAfterNoAd(BaiduFeedAd3.this);

                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539970L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    long lambdaStartTime = System.currentTimeMillis();
                    // A failed video download is only logged. It does not call loadNextAd and does
                    // not clear the stored response or wrapper.
                    AdLogger.error(getVideoFailTag(BaiduFeedAd3.this), StringDecoder.decryptString(""));

                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539970L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }

                @Override
                public void onVideoDownloadSuccess() {
                    long lambdaStartTime = System.currentTimeMillis();
                    // Only logs; no state changes on a successful video download.
                    AdLogger.infoLines(getVideoSuccessTag(BaiduFeedAd3.this), StringDecoder.decryptString(""));

                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539970L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }

                @Override
                public void onLpClosed() {
                    // The landing-page close callback takes no action beyond its timing lines.
                    long lambdaStartTime = System.currentTimeMillis();
                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539970L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }

            }
        );

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    @Override
    public boolean isValid() {
        long methodStartTime = System.currentTimeMillis();
        // Validity is decided entirely by BiddingAdLoader; this class adds no check of its own on
        // nativeResponse.
        boolean valid = super.isValid();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return valid;
    }

    @Override
    public void showAd(Activity activity) {
        long methodStartTime = System.currentTimeMillis();
        // If no load has succeeded, adWrapper is null, so no context or listener is set, but
        // notifyShown below still runs.
        if (adWrapper != null) {
            // The wrapper is retargeted to the showing Activity, in place of the context it was
            // built with in onNativeLoad.
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            // Replaces the listener given at load time with a group that wraps adListener and
            // passes null as its second member. The onAdReceived override only calls through to
            // the group.
            adWrapper.setAdListener(new AdListenerGroup(adListener, null) {
                @Override
                public void onAdReceived() {
                    long lambdaStartTime = System.currentTimeMillis();
                    super.onAdReceived();

                    long lambdaExecutionTime = System.currentTimeMillis() - lambdaStartTime;
                    if (lambdaExecutionTime > 1766547539970L) {
                        System.out.println(lambdaExecutionTime + "");
                    }
                }
            });
        }
        // Called on every showAd, whether or not a wrapper was configured above.
        notifyShown();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long methodStartTime = System.currentTimeMillis();
        // This loader reports INTERACTION as its source type, whatever the feed format of the
        // request.
        AdSourceType interaction = AdSourceType.INTERACTION;

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return interaction;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        long methodStartTime = System.currentTimeMillis();
        // Reads a non-public field of the loaded response via reflection
        Object adInstance = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decryptString("")).get();

        long methodExecutionTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecutionTime > 1766547539970L) {
            System.out.println(methodExecutionTime + "");
        }
        return adInstance;
    }
}
