/*
 * Loads and shows the SDK's rewarded video ad for one ad position and adapts its callbacks to the
 * shared ad listener. startLoad creates the ad object with an inline callback set, applies the app
 * id, user id, extra info and request parameters, and then starts the load. Each callback logs and
 * forwards to adListener when one is set. Load failures and video-download failures both go
 * through recordLoadError and then handleLoadFailure, while a successful load stores the price
 * first. startLoad must run before showAd or findAdInstance, because both use the ad object it
 * creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {

    /**
     * Stays null until startLoad assigns it, and every later method reads it.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String adSource) {
        super(context, request, positionConfigItem, adListener, adContainer, adSource);
    }

    @Override
    public Object getAdInstance() {
        return rewardVideoAd;
    }

    @Override
    public void startLoad() {
        rewardVideoAd = new RewardVideoAd(context, adKey, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onShow();
                }
            }

            @Override
            public void onAdClick() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void playCompletion() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onCompletion();
                }
            }

            @Override
            public void onAdSkip(float v) {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdFailed(String s) {
                Logger6.error(tag, StringCipher.decryptString("") + s);
                // Records the SDK's message before handing off to the shared failure path; the
                // download-failure callback below uses the same pair of calls.
                recordLoadError(s);
                handleLoadFailure();
            }

            @Override
            public void onAdLoaded() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                // Stores the price and eCPM level before the listener hears of the load, so they
                // are already set when onAdLoaded reaches it.
                updatePrice(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger6.error(tag, StringCipher.decryptString(""));
                recordLoadError(StringCipher.decryptString(""));
                handleLoadFailure();
            }

            @Override
            public void onRewardVerify(boolean b) {
                Logger6.infoLines(tag, StringCipher.decryptString("") + b);
                if (adListener != null) {
                    // A true verification grants the reward. A false one is reported as error code
                    // -500, which needs adListener to also implement AdErrorListener, or the cast
                    // fails.
                    if (b) {
                        Logger6.infoLines(tag, StringCipher.decryptString(""));
                        adListener.onReward();
                    } else {
                        ((AdErrorListener) adListener).onError(new LabeledValue(-500, StringCipher.decryptString("")));
                    }
                }
            }
        }, false);
        // Every setting is applied before load(), so the request goes out with all of them; the
        // confirm-policy value 3 is passed through unchanged.
        rewardVideoAd.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        RequestParameters requestParameters = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    @Override
    public boolean checkReady() {
        return super.checkReady();
    }

    @Override
    public void showAd(Activity activity) {
        // Needs startLoad to have created the ad object first, or this call has nothing to show.
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        // Uses reflection to go two fields deep into the SDK object and return the inner ad
        // instance; if a field cannot be read, the error is thrown to the caller.
        Object object = ReflectUtils.reflect(rewardVideoAd).field(StringCipher.decryptString("")).get();
        return ReflectUtils.reflect(object).field(StringCipher.decryptString("")).get();
    }

    @Override
    public boolean isValid() {
        // Reports valid unconditionally, whatever the load state.
        return true;
    }
}
