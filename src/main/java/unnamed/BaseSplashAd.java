/*
 * Shows a CSJSplashAd inside a CSJContainerActivity and turns the container's callbacks into
 * listener events. showAd saves the zone id, rearms the close guard and starts the container,
 * handing it showSplashView to draw the ad and onSplashFailed for failures. handleAdClose is the
 * single exit: the adShown flag lets only its first call per showAd notify the listener, run the
 * parent's close handling and tear down the container. Drawing failures go to notifyError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.CSJContainerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseSplashAd extends CsjSplashProvider {

    /**
     * Set by the first handleAdClose after showAd and cleared again by showAd; it marks that close
     * handling has run, not that the ad was shown.
     */
    private final AtomicBoolean adShown = new AtomicBoolean(false);
    /**
     * Saved by showAd so handleAdClose can close the matching container; while it is null the
     * container steps are skipped.
     */
    private String zoneId;

    public BaseSplashAd(
            Context mContext,
            AdRequest2 mAdRequest,
            PositionConfigBean.PositionConfigItem mPositionConfegItem,
            AdListener3 mAdListener,
            AdContainer mAdContainer,
            String adsourceId
    ) {
        super(mContext, mAdRequest, mPositionConfegItem, mAdListener, mAdContainer, adsourceId);
    }

    /**
     * 错误回调封装 —— 将错误信息统一传递给监听器。
     * @param statusCode 错误码
     * @param errorMessage 错误信息
     */
    private void notifyError(int statusCode, String errorMessage) {
        long lm = System.currentTimeMillis();
        // Only an AdListener2 receives the code and message; any other listener just gets
        // notifyEmpty, so both values are lost.
        AdListener3 listener = mAdListener;
        if (listener instanceof AdListener2) {
            ((AdListener2) listener).onFailure(new LabeledValue(statusCode, errorMessage));
        } else {
            listener.notifyEmpty();
        }
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * 穿山甲开屏广告实际展示。
     * @param adLayout 广告容器
     */
    private void showSplashView(FrameLayout adLayout) {
        long lm = System.currentTimeMillis();
        CSJSplashAd ad = this.splashAd;
        if (ad != null) {
            try {
                // An exception from drawing into adLayout is reported as code -500 with its
                // message; a missing splashAd is reported as 507.
                ad.showSplashView(adLayout);
            } catch (Exception e) {
                notifyError(-500, e.getMessage());
            }
        } else {
            notifyError(507, StringCipher.decryptString(""));
        }
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * 处理广告关闭事件（通过 AtomicBoolean 确保只执行一次，并收敛容器）。
     */
    @Override
    public void handleAdClose(CSJSplashAd ad, int type) {
        long lm = System.currentTimeMillis();
        // compareAndSet makes the close sequence run once per showAd even when the SDK close and
        // onSplashFailed both arrive; later calls only log the type.
        if (adShown.compareAndSet(false, true)) {
            Logger6.infoLines(tag, StringCipher.decryptString("") + type);
            if (mAdListener != null) {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                // The listener hears onAdClose before onAdDestroy, and both come before the
                // parent's handling and the container teardown.
                mAdListener.onAdClose();
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                mAdListener.onAdDestroy();
            }
            super.handleAdClose(ad, type);
            Logger6.infoLines(tag, StringCipher.decryptString("") + zoneId + StringCipher.decryptString("") + type);
            if (zoneId != null) {
                Logger6.infoLines(tag, StringCipher.decryptString("") + zoneId);
                // The container is asked to close before it is finished, using the zone id
                // captured by showAd.
                CSJContainerActivity.requestClose(zoneId);
                CSJContainerActivity.finishContainer(zoneId);
                Logger6.infoLines(tag, StringCipher.decryptString("")
                        + CSJContainerActivity.describeContainer(zoneId));
            } else {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
            }
            Logger6.infoLines(tag, StringCipher.decryptString("")
                    + CSJContainerActivity.getRegisteredCount() + StringCipher.decryptString("")
                    + CSJContainerActivity.countLiveActivities());
        } else {
            Logger6.infoLines(tag, StringCipher.decryptString("") + type);
        }
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * 广告清理回调。
     */
    @Override
    public void onAdCleanup() {
        long lm = System.currentTimeMillis();
        super.onAdCleanup();
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * 开屏广告启动方法。
     */
    @Override
    public void showAd(Activity activity) {
        long lm = System.currentTimeMillis();
        // The zone id is read and the guard reset before the container starts, so its callbacks
        // see the current zone and an armed guard.
        zoneId = getZoneId();
        adShown.set(false);
        CSJContainerActivity.startContainer(activity, zoneId,
                this::showSplashView, this::onSplashFailed, false, false);
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    @Override
    public AdSourceType getAdSourceType() {
        long lm = System.currentTimeMillis();
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
        return result;
    }

    /**
     * 容器回调：若尚未处理关闭，则记录信息并按关闭处理。
     */
    private void onSplashFailed(String message) {
        long lm = System.currentTimeMillis();
        // The flag check only skips the log once close is handled; handleAdClose's own
        // compareAndSet still blocks a double close if the two race. A failure becomes a close
        // with no ad and type -1.
        if (!adShown.get()) {
            Logger6.infoLines(tag, "" + StringCipher.decryptString("") + message);
            handleAdClose(null, -1);
        }
        if (System.currentTimeMillis() - lm > 1766547518898L) System.out.println((System.currentTimeMillis() - lm) + "");
    }
}
