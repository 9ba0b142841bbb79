/*
 * Wraps a rewarded video ad from the com.qq.e SDK as a RewardVideoAdapter. onLossCleanup builds a
 * listener, creates the ad through createRewardVideoAd and starts loading it. The SDK callbacks
 * then set the price, extras and adInfo flags and pass events on to adListener. showAd shows the
 * ad at most once per wrapper, first registering this wrapper's filters under cacheKey in the
 * ActivityAdLayoutManager singleton. onADShow removes those filters, and so does onError once the
 * ad has loaded. The loaded and showStarted flags are the state shared between the callbacks and
 * the show logic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWrapper2 extends RewardVideoAdapter{

    /**
     * Created in onLossCleanup and null until then, which is why onBidFailed, onPriceReady,
     * isShown and showAd all check it.
     */
    private RewardVideoAD rewardVideoAD;

    /**
     * Set by the first onADLoad. Later onADLoad calls return early, and onError uses this flag to
     * tell a playback error after loading from a load failure.
     */
    private boolean loaded = false;
    /**
     * Set just before showAD is called and never reset, so isShown reports true from that moment,
     * even before the SDK's hasShown does.
     */
    private boolean showStarted = false;

    /**
     * Key under which the filters are registered with ActivityAdLayoutManager. It includes this
     * instance's hashCode, so wrappers of the same position type use different keys unless their
     * hash codes collide.
     */
    private String cacheKey;
    /**
     * Four entries fixed in the constructor, handed to setFilters in showAd.
     */
    private ArrayList<String> filters;

    public RewardVideoAdWrapper2(Context context, AdRequest2 adParam, PositionConfigBean.PositionConfigItem adConfig, AdListener3 listener, AdContainer adContainer, String adPositionId) {
        super(context, adParam, adConfig, listener, adContainer, adPositionId);
        cacheKey = StringCipher.decryptString("") + adConfig.getAdPositionType() + this.hashCode();

        filters = new ArrayList<>();
        filters.add(StringCipher.decryptString(""));
        filters.add(StringCipher.decryptString(""));
        filters.add(StringCipher.decryptString(""));
        filters.add(StringCipher.decryptString(""));
    }


    @Override
    public void onLossCleanup() {
        // Each callback logs and, where adListener is set, passes the event on; onADExpose and
        // onVideoCached only log.
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADExpose() {
                Logger6.debug(logTag,
                        RewardVideoAdWrapper2.this.toString()
                                + StringCipher.decryptString("")
                                + positionId
                                + StringCipher.decryptString("")
                                + placementId
                );
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + StringCipher.decryptString(""));
                // The map value is read only for logging; the reward is passed on with no
                // arguments.
                Object o = map.get(StringCipher.decryptString(""));
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + o);
                if (adListener != null) {
                    adListener.onReward();
                }
            }

            @Override
            public void onADShow() {
                Logger6.debug(logTag,
                        RewardVideoAdWrapper2.this.toString()
                                + StringCipher.decryptString("")
                                + positionId
                                + StringCipher.decryptString("")
                                + placementId
                );
                // Drops the filters that showAd registered under cacheKey and stores the returned
                // boolean on adInfo as its flag.
                boolean layoutDuplicated = ActivityAdLayoutManager.getInstance().removeFilters(cacheKey);
                adInfo.setFlagged(layoutDuplicated);

                boolean duplicated = ActivityAdLayoutManager.getInstance().isDuplicate(StringCipher.decryptString(""), adInfo.getToken());
                adInfo.setEnabled(duplicated);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            public void onVideoCached() {
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + StringCipher.decryptString(""));
            }

            public void onVideoComplete() {
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }

            public void onADClick() {
                Logger6.debug(logTag, StringCipher.decryptString(""));
                if (adListener != null) {
                    // Layout stability is sampled from the manager at click time, and only when
                    // there is a listener to receive it.
                    adInfo.setLayoutStable(ActivityAdLayoutManager.getInstance().isLayoutStable());
                    adListener.onAdClicked();
                }
            }

            public void onADClose() {
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + StringCipher.decryptString(""));
                if (adListener != null) {
                    // onDismiss is sent before the stability snapshot is taken and onAdClosed
                    // after it.
                    adListener.onDismiss();
                    adInfo.setLayoutStable( ActivityAdLayoutManager.getInstance().isLayoutStable());
                    adListener.onAdClosed();
                }
            }

            public void onADLoad() {
                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString()
                        + StringCipher.decryptString("")
                        + positionId
                        + StringCipher.decryptString("")
                        + placementId
                );

                // Ensures price, extras and onAdLoaded are applied once, even if the SDK reports
                // the load again.
                if (loaded) {
                    return;
                }
                loaded = true;

                // Price, price level and extras are read from the loaded ad, so they are only
                // valid inside this load callback.
                setPrice(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                setExtras(rewardVideoAD.getExtraInfo());
                loadSuccess = true;

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }



            public void onError(AdError adError) {
                int code = 500;
                String message = "";

                if (adError != null) {
                    code = adError.getErrorCode();
                    message = adError.getErrorMsg();
                }

                Logger6.debug(logTag, RewardVideoAdWrapper2.this.toString() + StringCipher.decryptString("") + positionId + StringCipher.decryptString("") + placementId + StringCipher.decryptString("") + (adError != null ? adError.getErrorMsg() : ""));

                // A null error is only logged; nothing is reported and no state changes.
                if (adError == null) {
                    return;
                }

                // After a load, the error counts as a playback failure: the filters registered by
                // showAd are dropped, and the code and message go to notifyError. Before a load,
                // it is reported as a load failure and passed to handleLoadFailure.
                if (loaded) {
                    ActivityAdLayoutManager.getInstance().removeFilters(cacheKey);
                    recordPlayError(adError.getErrorCode()  + StringCipher.decryptString("") + adError.getErrorMsg());
                    notifyError(code, message);
                } else {
                    replaceMacros("", 0, 3);
                    reportLoadFailure(adError.getErrorCode() + StringCipher.decryptString("")  + adError.getErrorMsg());
                    handleLoadFailure();
                }
            }
        };
        // The ad is created with this listener before loadAD runs, so onADLoad can read
        // rewardVideoAD when it fires.
        rewardVideoAD = createRewardVideoAd(context
                , placementId
                , listener
                , adId);
        rewardVideoAD.loadAD();
    }

    @Override
    public void onBidFailed() {
        if (null != rewardVideoAD) {
            rewardVideoAD.sendWinNotification(winPrice);
        }
    }

    @Override
    public boolean isRewardSupported() {
        return true;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return getAdInfoJson();
    }

    /**
     * Builds JSON from the created ad with parseResponseJson; getRawAdInfo returns this same
     * result.
     */
    public JSONObject getAdInfoJson() throws Throwable {
        return parseResponseJson(rewardVideoAD);
    }


    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onPriceReady(String winEvt, int winPrice) {
        // Does nothing until onLossCleanup has created the ad.
        if (null != rewardVideoAD) {

            Logger6.debug(logTag, StringCipher.decryptString("") + getAdConfig().getName()
                    + StringCipher.decryptString("") + placementId
                    + StringCipher.decryptString("") + winEvt
                    + StringCipher.decryptString("") + winPrice);
            rewardVideoAD.sendLossNotification(winPrice, 1, winEvt);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isShown() {
        // Covers the gap between calling showAD and the SDK's hasShown turning true.
        if (showStarted) {
            return true;
        }
        return (rewardVideoAD != null && rewardVideoAD.hasShown());
    }

    @Override
    public void showAd(final Activity activity) {
        // 防止重复调用 showAd
        if (showStarted) {
            // Any second or later call only logs a warning.
            Logger6.warn(null, StringCipher.decryptString(""));
            return;
        }
        // If the ad was never created, the call does nothing and showStarted stays false, so a
        // later call can still show it.
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                showStarted = true;
                // 展示前登记过滤配置，onADShow 回调中再移除
                ActivityAdLayoutManager.getInstance().setFilters(cacheKey, filters);
                rewardVideoAD.showAD();
            } else {
                // An ad the SDK already reports as shown is not shown again, and showStarted is
                // left unchanged.
                Logger6.warn(null, StringCipher.decryptString(""));
            }
        }
    }

}
