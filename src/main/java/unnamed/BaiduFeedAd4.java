/*
 * Requests one Baidu feed ad through BaiduNativeManager and exposes it to the bidding framework of
 * BiddingAdLoader. On a successful load, the first NativeResponse is kept, its price is reported
 * through updatePrice, it is wrapped in a BaiduNativeAd stored as adWrapper, and then
 * adListener.onAdLoaded fires. An empty list, a no-ad callback and a load failure all take the
 * same path: recordFailure, then scheduleRetry. showAd can only show something after onNativeLoad
 * has run with a non-empty list; before that, nativeResponse is null. The static helpers let the
 * anonymous SDK listener reach the loader's inherited fields.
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
 * One instance covers one load-and-show cycle; every later successful load overwrites
 * nativeResponse and adWrapper.
 */
public class BaiduFeedAd4
extends BiddingAdLoader {

	/**
	 * Created once per loader, but startLoad sets the app sid again from the global config before
	 * each request.
	 */
	private final BaiduNativeManager nativeManager;
	/**
	 * Null until onNativeLoad receives a non-empty list; getAdInstance and findAdInstance both
	 * read it.
	 */
	private NativeResponse nativeResponse;

	public BaiduFeedAd4(Context context,
						AdRequest2 requestData,
						PositionConfigBean.PositionConfigItem ad,
						AdListener3 adListener,
						AdContainer adContainer,
						String adRequestId) {

		super(context, requestData, ad, adListener, adContainer, adRequestId);
		// Reads defaultKey, which is an inherited field, so the super constructor must have set it
		// before this line runs.
		this.nativeManager = new BaiduNativeManager(context, this.defaultKey);
	}

	@Override
	public AdSourceType getSourceType() {
		// Every method here follows the same pattern: note the start time and, in finally, print
		// the elapsed milliseconds only if they exceed the fixed limit; return values and
		// exceptions pass through unchanged.
		final long start = System.currentTimeMillis();
		try {
			return AdSourceType.FEED;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	@Override
	public Object findAdInstance() throws Throwable {
		final long start = System.currentTimeMillis();
		try {
			// Reads a field of the stored response by reflection, with the field name supplied by
			// StringCipher; any lookup error reaches the caller through the declared Throwable.
			return ReflectUtils.reflect(nativeResponse)//
					.field(StringCipher.decryptString(""))//
					.get();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	@Override
	public Object getAdInstance() {
		final long start = System.currentTimeMillis();
		try {
			// Returns the raw SDK response, or null if no load has succeeded yet.
			return this.nativeResponse;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	@Override
	public void startLoad() {
		final long start = System.currentTimeMillis();
		try {
			// The parameters come from the builder inherited from the base class; the app sid is
			// set only after building, just before the request is sent.
			RequestParameters requestParameters = this.buildRequestParameters().build();
			this.nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());
			// The results arrive later through this listener, which changes the loader's state
			// only through the static helpers below.
			this.nativeManager.loadFeedAd(requestParameters,
					new BaiduNativeManager.FeedAdListener() {
						@Override
						public void onNativeLoad(List<NativeResponse> adList) {
							final long start = System.currentTimeMillis();
							try {
								Logger6.infoLines(
										BaiduFeedAd4.getSlotId(BaiduFeedAd4.this),
										StringCipher.decryptString(""));
								// A null list and a zero-length list are handled the same way; the
								// early return keeps adList.get(0) from running on an empty list.
								if (adList == null || adList.size() == 0) {
									BaiduFeedAd4.reportLoadEmpty(BaiduFeedAd4.this, StringCipher.decryptString(""));
									BaiduFeedAd4.retryAfterEmpty(BaiduFeedAd4.this);
									return;
								}
								// Only index 0 is used; for example, if three responses come back,
								// the last two are dropped.
								BaiduFeedAd4.setNativeResponse(BaiduFeedAd4.this, adList.get(0));
								// The price is set from the response's pECPM and ECPM level before
								// onAdLoaded is called below.
								BaiduFeedAd4.this.updatePrice(BaiduFeedAd4.getNativeResponse(BaiduFeedAd4.this).getPECPM(),
										BaiduFeedAd4.getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
								// The wrapper is built with the loader's construction context;
								// showAd later hands it the Activity.
								BaiduFeedAd4.setAdContent(BaiduFeedAd4.this,
										new BaiduNativeAd(BaiduFeedAd4.getContext(BaiduFeedAd4.this),
												BaiduFeedAd4.getNativeResponse(BaiduFeedAd4.this),
												BaiduFeedAd4.getListenerForLoad(BaiduFeedAd4.this)));
								// getListenerRef and getAdListener return the same adListener
								// field, so this check guards the call that follows.
								if (BaiduFeedAd4.getListenerRef(BaiduFeedAd4.this) != null) {
									BaiduFeedAd4.getAdListener(BaiduFeedAd4.this).onAdLoaded();
								}
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}

						@Override
						public void onNoAd(int code, String reason, NativeResponse adData) {
							final long start = System.currentTimeMillis();
							try {
								// The error text joins the numeric code, a separator from
								// StringCipher and the SDK reason; for example, code 3 with reason
								// "r" becomes "3", the separator, then "r".
								String errorInfo = code + StringCipher.decryptString("") + reason;
								Logger6.error(BaiduFeedAd4.getAdSlotKey(BaiduFeedAd4.this),
										StringCipher.decryptString("") + errorInfo);
								// The no-ad case is recorded and retried exactly like a load
								// failure; the adData argument is not used.
								BaiduFeedAd4.reportNoAd(BaiduFeedAd4.this, errorInfo);
								BaiduFeedAd4.retryNoAd(BaiduFeedAd4.this);
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}

						@Override
						public void onNativeFail(int code, String reason, NativeResponse adData) {
							final long start = System.currentTimeMillis();
							try {
								String errorInfo = code + StringCipher.decryptString("") + reason;
								Logger6.error(BaiduFeedAd4.getRequestId(BaiduFeedAd4.this), StringCipher.decryptString("") + errorInfo);
								BaiduFeedAd4.reportLoadFailure(BaiduFeedAd4.this, errorInfo);
								// Same recordFailure-then-scheduleRetry sequence as onNoAd; only
								// the slotId accessor used for the log differs.
								BaiduFeedAd4.retryLoad(BaiduFeedAd4.this);
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}

						@Override
						public void onLpClosed() {
							final long start = System.currentTimeMillis();
							try {
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}

						@Override
						public void onVideoDownloadSuccess() {
							final long start = System.currentTimeMillis();
							try {
								// Whether the video downloads or not is only logged and does not
								// affect the loaded state or the price.
								Logger6.infoLines(
										BaiduFeedAd4.getPlacementId(BaiduFeedAd4.this),
										StringCipher.decryptString(""));
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}

						@Override
						public void onVideoDownloadFailed() {
							final long start = System.currentTimeMillis();
							try {
								Logger6.error(
										BaiduFeedAd4.getCodeId(BaiduFeedAd4.this),
										StringCipher.decryptString(""));
							} finally {
								long duration = System.currentTimeMillis() - start;
								if (duration > 1766547539971L) {
									System.out.println(duration + "");
								}
							}
						}
					});
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	@Override
	public boolean checkValid() {
		final long start = System.currentTimeMillis();
		try {
			// Validity is decided entirely by BiddingAdLoader; no check on the Baidu response is
			// added here.
			return super.checkValid();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	@Override
	public void showAd(Activity activity) {
		final long start = System.currentTimeMillis();
		try {
			// adWrapper is unset until a load succeeds; in that case only notifyShown runs.
			if (this.adWrapper != null) {
				// The Activity is passed on only when the wrapper is a BaiduNativeAd; other
				// NativeAdData types keep their own context.
				if (this.adWrapper instanceof BaiduNativeAd) {
					((BaiduNativeAd) this.adWrapper).setContext(activity);
				}
				// The listener group wraps adListener with a null second argument; onAdReceived
				// only forwards to super, so events behave as in AdListenerGroup.
				this.adWrapper.setAdListener(new AdListenerGroup(this.adListener, null) {
					@Override
					public void onAdReceived() {
						final long start = System.currentTimeMillis();
						try {
							super.onAdReceived();
						} finally {
							long duration = System.currentTimeMillis() - start;
							if (duration > 1766547539971L) {
								System.out.println(duration + "");
							}
						}
					}

				});
			}
			// Runs whether or not a wrapper existed, so a show is reported even when nothing was
			// loaded.
			this.notifyShown();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539971L) {
				System.out.println(duration + "");
			}
		}
	}

	/**
	 * getSlotId, getPlacementId, getCodeId, getAdSlotKey and getRequestId all return the same
	 * slotId field.
	 */
	public static String getSlotId(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.slotId;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	/**
	 * getAdListener, getListenerForLoad and getListenerRef all return the same adListener field.
	 */
	public static AdListener3 getAdListener(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.adListener;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	/**
	 * reportNoAd, reportLoadFailure and reportLoadEmpty all just call recordFailure with the given
	 * text.
	 */
	public static void reportNoAd(BaiduFeedAd4 baiduFeedAd4,
								  String string) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.recordFailure(string);
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	/**
	 * retryNoAd, retryLoad and retryAfterEmpty all just call scheduleRetry.
	 */
	public static void retryNoAd(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.scheduleRetry();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static void reportLoadFailure(BaiduFeedAd4 baiduFeedAd4,
										 String string) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.recordFailure(string);
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static void retryLoad(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.scheduleRetry();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static String getPlacementId(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.slotId;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static String getCodeId(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.slotId;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static Context getContext(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.context;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static NativeResponse getNativeResponse(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.nativeResponse;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static void reportLoadEmpty(BaiduFeedAd4 baiduFeedAd4,
									   String string) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.recordFailure(string);
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static void retryAfterEmpty(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.scheduleRetry();
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static String getAdSlotKey(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.slotId;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static AdListener3 getListenerForLoad(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.adListener;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	/**
	 * The assignment happens inside the timed block, and the argument is returned after it, so
	 * callers can chain on the stored value.
	 */
	public static NativeResponse setNativeResponse(BaiduFeedAd4 baiduFeedAd4,
												   NativeResponse nativeResponse) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.nativeResponse = nativeResponse;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
		return nativeResponse;
	}

	/**
	 * Replaces the loader's adWrapper and returns the same object it was given.
	 */
	public static NativeAdData setAdContent(BaiduFeedAd4 baiduFeedAd4,
											NativeAdData nativeAdData) {
		final long start = System.currentTimeMillis();
		try {
			baiduFeedAd4.adWrapper = nativeAdData;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
		return nativeAdData;
	}

	public static AdListener3 getListenerRef(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.adListener;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}

	public static String getRequestId(BaiduFeedAd4 baiduFeedAd4) {
		final long start = System.currentTimeMillis();
		try {
			return baiduFeedAd4.slotId;
		} finally {
			long duration = System.currentTimeMillis() - start;
			if (duration > 1766547539972L) {
				System.out.println(duration + "");
			}
		}
	}
}
