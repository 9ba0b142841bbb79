/*
 * Adapts the com.qq.e unified interstitial SDK to the adapter base class. onLossCleanup builds an
 * SDK listener, creates a UnifiedInterstitialAD for the current activity and starts loading. When
 * the SDK calls back, the listener writes price, extras and the loaded flag into this object, then
 * forwards load, exposure, click and close events to the listener field. showAd, the two bidding
 * notifications and destroy make their SDK calls only when interstitialAd is non-null. The static
 * accessors at the end let the anonymous listener reach this instance's fields and methods, and
 * several of them read the same field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends RewardVideoAdapter {

    /**
     * Assigned by each onLossCleanup call that finds an activity, and stays null if none was
     * found. The null checks in showAd, onPriceReady, onBidFailed and destroy depend on that.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem adConfig, AdListener3 adCallback, AdContainer container, String adPlaceId) {
        super(context, adRequest, adConfig, adCallback, container, adPlaceId);
    }

    @Override
    public void onLossCleanup() {
        long startTime = System.currentTimeMillis();
        // Without an activity no SDK ad can be built, so the load fails at once. The load state is
        // reset, the message is recorded as the load error, and in debug builds a toast shows it
        // after getErrorMessage().
        if (getActivity() == null) {
            String message = StringDecryptor.decrypt("");
            Logger6.infoLines(tag, message);
            resetLoadState();
            recordLoadError(message);
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringDecryptor.decrypt("") + getErrorMessage() + " " + message, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547524827L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The SDK calls these methods. They reach this instance through GdtInterstitialAd.this and
        // the static accessors further down.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getLoadTag(GdtInterstitialAd.this), StringDecryptor.decrypt(""));
                // The price and its level are read from the SDK ad here, after the SDK reports
                // that the ad was received.
                setPrice(getInterstitialAd(GdtInterstitialAd.this).getECPM(), getInterstitialAd(GdtInterstitialAd.this).getECPMLevel());
                setExtras(getInterstitialAd(GdtInterstitialAd.this).getExtraInfo());
                // The loaded flag is set before the listener is told, so code that reacts to
                // onAdLoaded already sees the ad as loaded.
                setLoaded(GdtInterstitialAd.this, true);
                // The null check and the call use two accessors that both return the listener
                // field.
                if (getLoadCallback(GdtInterstitialAd.this) != null)
                    getLoadListener(GdtInterstitialAd.this).onAdLoaded();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getNoAdTag(GdtInterstitialAd.this), StringDecryptor.decrypt("") + error.getErrorMsg());
                replaceMacros("", 0, 3);
                // The load state is cleared before the error is recorded, which matches the order
                // in the no-activity branch of onLossCleanup.
                clearLoadState(GdtInterstitialAd.this);
                // The recorded text is the SDK error code, then a separator string, then the SDK
                // message. For example, code 5004 with message "no fill" becomes "5004", the
                // separator, then "no fill".
                String errorDesc = error.getErrorCode() + StringDecryptor.decrypt("") + error.getErrorMsg();
                reportFailure(GdtInterstitialAd.this, errorDesc);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getAdTag(GdtInterstitialAd.this), StringDecryptor.decrypt(""));
                // The listener is null-checked and then called through two different accessors
                // that return the same field.
                if (getExposureListener(GdtInterstitialAd.this) != null)
                    getExposureCallback(GdtInterstitialAd.this).onAdExposure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                Logger6.infoLines(getClickTag(GdtInterstitialAd.this), StringDecryptor.decrypt(""));
                if (getClickCallback(GdtInterstitialAd.this) != null)
                    getClickListener(GdtInterstitialAd.this).onAdClicked();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                // This callback logs with a null tag, while the other callbacks use the instance
                // tag.
                Logger6.infoLines(null, StringDecryptor.decrypt(""));
                if (getCloseCallback(GdtInterstitialAd.this) != null)
                    getCloseListener(GdtInterstitialAd.this).onAdClosed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547524827L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        Activity activity = getActivity();
        // With an empty or null posId, the three-argument constructor is used. Otherwise the
        // five-argument form is used, passing null and then posId.
        if (TextUtils.isEmpty(posId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, listener, null, posId);
        }
        // Sound options are applied before loadAD so that they cover this load; showAd applies
        // them again before showing.
        applyVideoOption();
        // The outcome arrives later through the listener's onADReceive or onNoAD, not as a return
        // value.
        interstitialAd.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // Mode 0 keeps the SDK default; mode 1 mutes, any other mode plays with sound
        if (interstitialAd != null && videoSoundMode != 0) {
            // For example, videoSoundMode 1 gives mute true for both autoplay and the detail page,
            // and mode 2 gives false for both.
            boolean mute = videoSoundMode == 1;
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(mute)
                    .setDetailPageMuted(mute)
                    .build();
            interstitialAd.setVideoOption(option);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Hands the SDK ad object to parseResponseJson and returns the resulting JSON. Any Throwable
     * from parsing propagates to the caller.
     */
    public JSONObject getAdInfoJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject object = parseResponseJson(interstitialAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject object = getAdInfoJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onPriceReady(String ecpm, int round) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            Logger6.debug(tag, StringDecryptor.decrypt("") + getAdConfig().getItemId() + StringDecryptor.decrypt("") + placementId + StringDecryptor.decrypt("") + ecpm + StringDecryptor.decrypt("") + round);
            interstitialAd.sendLossNotification(round, 1, ecpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) interstitialAd.sendWinNotification(lossPrice);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Records the message as this adapter's load error; onNoAD calls it.
     */
    public static void reportFailure(GdtInterstitialAd gdtInterstitialAd, String message) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * getLoadListener, getLoadCallback, getClickCallback, getClickListener, getExposureCallback,
     * getExposureListener, getCloseCallback and getCloseListener all return the same listener
     * field. Each listener callback uses one pair of them, one for its null check and one for its
     * call.
     */
    public static AdListener3 getLoadListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Wraps resetLoadState so that onNoAD can call it.
     */
    public static void clearLoadState(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes the loaded field and returns the argument unchanged.
     */
    public static boolean setLoaded(GdtInterstitialAd gdtInterstitialAd, boolean loaded) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    /**
     * getLoadTag, getNoAdTag, getClickTag and getAdTag all return the same tag field.
     */
    public static String getLoadTag(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String tag = gdtInterstitialAd.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener3 getLoadCallback(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getNoAdTag(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String tag = gdtInterstitialAd.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns the current SDK ad. In onADReceive this is the ad created by the most recent
     * onLossCleanup.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = gdtInterstitialAd.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static AdListener3 getClickCallback(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524828L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getClickTag(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String tag = gdtInterstitialAd.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524828L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener3 getExposureCallback(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getAdTag(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String tag = gdtInterstitialAd.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener3 getExposureListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getCloseCallback(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524828L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524828L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener3 getClickListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = gdtInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547524828L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
}
