/*
 * Loads and shows a splash ad through the ad SDK for one configured position, and reports results
 * back to the CsjBiddingAd base. onLossCleanup starts the load. The SDK callbacks then either mark
 * the instance failed and record an error message, or, on render success, store the ad in
 * splashAd, tell the shared listener it loaded, and attach show, click and close handlers. showAd
 * later places the stored ad into the container view, and handleAdClose turns the SDK close type
 * into listener calls. buildAdSlot serves both the bidding token request and the load, so both
 * share one set of slot settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class CsjSplashProvider extends CsjBiddingAd {
	/**
	 * Holds the rendered ad and stays null until onSplashRenderSuccess assigns it, so before then
	 * showAd does nothing and getAdObject returns null.
	 */
	public CSJSplashAd splashAd;
	/**
	 * Read once from the position config at construction. When true, buildAdSlot sizes the slot
	 * itself instead of calling createDefaultAdSlot, and showAd logs a warning after showing.
	 */
	private final boolean useIcon;

	public CsjSplashProvider(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdContainer container, String positionId) {
		super(context, adRequest, positionConfig, listener, container, positionId);
		useIcon = positionConfig.isUseIcon();
	}

	@Override
	public String getBiddingToken() {
        long constructorStartMs9 = System.currentTimeMillis();
		AdSlot slot = buildAdSlot();
		String biddingToken = TTAdSdk.getAdManager().getBiddingToken(slot, true, 3);
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518907L) System.out.println(constructorDurationMs9 + "");
		return biddingToken;
	}

	@Override
	public Object getCachedData() throws Throwable {
        long constructorStartMs9 = System.currentTimeMillis();
		JSONObject buildResultJsonResult = buildResultJson();
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
		return buildResultJsonResult;
	}

	@Override
	public void onLossCleanup() {
        long constructorStartMs9 = System.currentTimeMillis();
		AdSlot slot = buildAdSlot();
		getAdNative().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
			@Override
			public void onSplashLoadSuccess(CSJSplashAd ad) {
				long constructorStartMs8 = System.currentTimeMillis();
				long constructorDurationMs8 = System.currentTimeMillis() - constructorStartMs8;
				if (constructorDurationMs8 > 1766547518907L) System.out.println(constructorDurationMs8 + "");
			}

			@Override
			public void onSplashLoadFail(CSJAdError error) {
				long constructorStartMs8 = System.currentTimeMillis();
                // The instance is marked failed first, then the error text is recorded as the SDK
                // error code, a separator string and the SDK message, and finally the position id
                // is logged.
                handleLoadFailure(CsjSplashProvider.this);
                reportLoadError(CsjSplashProvider.this,error.getCode() + StringCipher.decryptString("") + error.getMsg());
                Logger6.infoLines(CsjSplashProvider.getPositionIdOnLoadFail(CsjSplashProvider.this), StringCipher.decryptString(""));
				long constructorDurationMs71 = System.currentTimeMillis() - constructorStartMs8;
				if (constructorDurationMs71 > 1766547518907L) System.out.println(constructorDurationMs71 + "");
			}

			@Override
			public void onSplashRenderSuccess(CSJSplashAd ad) {
				long constructorStartMs8 = System.currentTimeMillis();
                Logger6.infoLines(CsjSplashProvider.getPositionIdOnRenderSuccess(CsjSplashProvider.this), StringCipher.decryptString(""));
				// Stored before onAdLoaded fires, so a listener that reacts by calling showAd or
				// getAdObject already finds the ad.
				CsjSplashProvider.this.splashAd = ad;
                CsjSplashProvider.this.setMediaExtraInfo(ad.getMediaExtraInfo());

                // onAdLoaded fires here at render time, not at load time, and only when a listener
                // is set.
                if (getLoadListenerRef(CsjSplashProvider.this) != null) {
                    getLoadListener(CsjSplashProvider.this).onAdLoaded();
                }
                // Interaction type 4 is an app-download ad
                if (ad.getInteractionType() == 4) ad.setDownloadListener(new DownloadTimingListener(CsjSplashProvider.this));
                // Show, click and close handlers are attached only to a rendered ad, so a failed
                // render never produces show, click or close events.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        long constructorStartMs7 = System.currentTimeMillis();
                        Logger6.infoLines(getPositionIdOnShow(CsjSplashProvider.this), StringCipher.decryptString(""));
                        // The position id is logged on every show; onAdShowed is forwarded only
                        // when a listener exists, and clicks follow the same pattern.
                        if (getShowListenerRef(CsjSplashProvider.this) != null)
                            getShowListener(CsjSplashProvider.this).onAdShowed();
						long constructorDurationMs6 = System.currentTimeMillis() - constructorStartMs7;
						if (constructorDurationMs6 > 1766547518906L) System.out.println(constructorDurationMs6 + "");
					}

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
						long constructorStartMs6 = System.currentTimeMillis();
                        Logger6.infoLines(CsjSplashProvider.getPositionIdOnClick(CsjSplashProvider.this), StringCipher.decryptString(""));
                        if (getClickListenerRef(CsjSplashProvider.this) != null)
                            getClickListener(CsjSplashProvider.this).onAdClicked();
						long constructorDurationMs6 = System.currentTimeMillis() - constructorStartMs6;
						if (constructorDurationMs6 > 1766547518906L) System.out.println(constructorDurationMs6 + "");
					}

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
						long constructorStartMs6 = System.currentTimeMillis();
                        // Close handling goes to handleAdClose, which picks the listener calls
                        // from closeType.
                        CsjSplashProvider.this.handleAdClose(ad, closeType);
						long constructorDurationMs6 = System.currentTimeMillis() - constructorStartMs6;
						if (constructorDurationMs6 > 1766547518906L) System.out.println(constructorDurationMs6 + "");
					}

                });
				long constructorDurationMs7 = System.currentTimeMillis() - constructorStartMs8;
				if (constructorDurationMs7 > 1766547518907L) System.out.println(constructorDurationMs7 + "");
			}

			@Override
			public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
				long constructorStartMs8 = System.currentTimeMillis();
                // Render failure is handled like load failure: mark failed, record code plus
                // message, log. splashAd is not touched, so it keeps whatever it held before.
                handleRenderFailure(CsjSplashProvider.this);
                reportRenderError(CsjSplashProvider.this,error.getCode() + StringCipher.decryptString("") + error.getMsg());
                Logger6.infoLines(CsjSplashProvider.getPositionIdOnRenderFail(CsjSplashProvider.this), StringCipher.decryptString(""));
				long constructorDurationMs72 = System.currentTimeMillis() - constructorStartMs8;
				if (constructorDurationMs72 > 1766547518907L) System.out.println(constructorDurationMs72 + "");
			}
		}, 5000);
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
	}

	/**
	 * Builds the ad request slot. Without useIcon it returns createDefaultAdSlot(). With useIcon,
	 * the slot gets codeId, an accepted image size, any non-empty bidId and the extras from
	 * applyExtras.
	 */
	public AdSlot buildAdSlot() {
        long constructorStartMs9 = System.currentTimeMillis();
		AdSlot mAdSlotReturn;
		if (useIcon) {
			AdSlot.Builder builder = new AdSlot.Builder()
					.setCodeId(codeId)
					.setImageAcceptedSize(1080, 1920);
			// Prefer the container's size, falling back to the screen size
			AdContainer containerCopy = container;
			if (containerCopy != null) {
				ViewGroup parent = containerCopy.getContainerView();
				if (parent != null) {
					int width = parent.getWidth();
					int height = parent.getHeight();
					// A view that has not been laid out reports 0 for a dimension, and then the
					// app screen size is used instead. Example: a 720x1280 container gives
					// 720x1280, while a 0x1280 one gives the screen size.
					if (width > 0 && height > 0) {
						builder.setImageAcceptedSize(width, height);
					} else {
						builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth()
								, ScreenUtils.getAppScreenHeight());
					}
				}
			}
			// The bid id is attached only when it is non-empty, so a null or "" bidId yields a
			// slot without a bid.
			if (!TextUtils.isEmpty(bidId)) {
				builder.withBid(bidId);
			}
			// Extras are applied last, after the size and the bid, right before the slot is built.
			applyExtras(builder);
			mAdSlotReturn = builder.build();
		} else {
			mAdSlotReturn = createDefaultAdSlot();
		}
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
		return mAdSlotReturn;
	}

	/**
	 * Maps the SDK close type to listener calls. Types 2 and 4 call onAdFinished and then
	 * onAdClosed; types 1 and 3 and any other value call only onAdClosed. Every path calls
	 * onAdClosed when a listener is set, and nothing is called when it is null.
	 */
	public void handleAdClose(CSJSplashAd ad, int closeType) {
        long constructorStartMs9 = System.currentTimeMillis();
        // The close type is logged first for every value. Types 1, 2, 3 and 4 then log one more
        // line; other values do not.
        Logger6.infoLines(positionId, StringCipher.decryptString("") + closeType);
        if (closeType == 1) {
            Logger6.infoLines(positionId, StringCipher.decryptString(""));
            if (listener != null) {
                listener.onAdClosed();
            }
        } else if (closeType == 2 || closeType == 4) {
            Logger6.infoLines(positionId, StringCipher.decryptString(""));
            if (listener != null) {
                // onAdFinished comes before onAdClosed, so listeners see completion before the
                // close.
                listener.onAdFinished();
                listener.onAdClosed();
            }
        } else if (closeType == 3) {
            Logger6.infoLines(positionId, StringCipher.decryptString(""));
            if (listener != null) {
                listener.onAdClosed();
            }
        } else {
            if (listener != null) {
                listener.onAdClosed();
            }
        }
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
	}

	@Override
	public Object getAdObject() {
        long constructorStartMs9 = System.currentTimeMillis();
		CSJSplashAd splashAdReturn = splashAd;
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
		return splashAdReturn;
	}

	@Override
	public void showAd(Activity activity) {
        long constructorStartMs9 = System.currentTimeMillis();
		if (splashAd != null && container != null && container.getContainerView() != null) {
			splashAd.showSplashView(container.getContainerView());
			if (useIcon) {
				Logger6.warn(positionId, StringCipher.decryptString(""));
			}
		}
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
	}

	@Override
	public AdSourceType getAdSourceType() {
        long constructorStartMs9 = System.currentTimeMillis();
		AdSourceType adSourceTypeReturn = AdSourceType.SPLASH;
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
		return adSourceTypeReturn;
	}

	/**
	 * Passes splashAd straight to extractAdJson and returns its result; any Throwable from that
	 * call reaches the caller.
	 */
	public JSONObject buildResultJson() throws Throwable {
        long constructorStartMs9 = System.currentTimeMillis();
		JSONObject jSONObjectReturn = extractAdJson(splashAd);
		long constructorDurationMs9 = System.currentTimeMillis() - constructorStartMs9;
        if (constructorDurationMs9 > 1766547518908L) System.out.println(constructorDurationMs9 + "");
		return jSONObjectReturn;
	}

    /**
     * The static accessors below read listener or positionId from the given instance, and the
     * callbacks inside onLossCleanup call them with CsjSplashProvider.this. Each Ref and non-Ref
     * listener pair reads the same field separately, once for the null check and once for the
     * call.
     */
    public static AdListener3 getLoadListener(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener310 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener310;
    }

    /**
     * Returns positionId for the load-failure log line; the other positionId accessors do the same
     * for render success, render failure, show and click.
     */
    public static String getPositionIdOnLoadFail(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        String strPositionId11 = instance.positionId;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return strPositionId11;
    }

    /**
     * Load failures and render failures both end in markFailed, so the base class sees one failed
     * state for either cause.
     */
    public static void handleLoadFailure(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        instance.markFailed();
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
    }

    /**
     * Stores the given text through setErrorMessage; on load failure it is the SDK error code
     * joined with the message.
     */
    public static void reportLoadError(CsjSplashProvider instance, String errorMsg) {
        long constructorStartMs11 = System.currentTimeMillis();
        instance.setErrorMessage(errorMsg);
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
    }

    public static AdListener3 getLoadListenerRef(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener311 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener311;
    }

    public static void handleRenderFailure(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        instance.markFailed();
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
    }

    /**
     * Same as reportLoadError, used for render failures.
     */
    public static void reportRenderError(CsjSplashProvider instance, String errorMsg) {
        long constructorStartMs11 = System.currentTimeMillis();
        instance.setErrorMessage(errorMsg);
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
    }

    public static String getPositionIdOnRenderFail(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        String strPositionId11 = instance.positionId;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return strPositionId11;
    }

    public static String getPositionIdOnRenderSuccess(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        String strPositionId11 = instance.positionId;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return strPositionId11;
    }

    public static AdListener3 getShowListener(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener311 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener311;
    }

    public static String getPositionIdOnShow(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        String strPositionId11 = instance.positionId;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return strPositionId11;
    }

    public static AdListener3 getShowListenerRef(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener312 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener312;
    }

    public static String getPositionIdOnClick(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        String strPositionId11 = instance.positionId;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return strPositionId11;
    }

    public static AdListener3 getClickListener(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener311 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener311;
    }

    public static AdListener3 getClickListenerRef(CsjSplashProvider instance) {
        long constructorStartMs11 = System.currentTimeMillis();
        AdListener3 varAdListener313 = instance.listener;
		long constructorDurationMs11 = System.currentTimeMillis() - constructorStartMs11;
        if (constructorDurationMs11 > 1766547518908L) System.out.println(constructorDurationMs11 + "");
        return varAdListener313;
    }

}
