/*
 * Specializes the express interstitial adapter for splash ads. The constructor passes every
 * argument unchanged to the superclass, and the only override reports AdSourceType.SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告请求类
 */
public class SplashAdRequest extends ExpressInterstitialAdapter {

    public SplashAdRequest(Context context, AdRequest2 adRequest,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener3 adListener, AdContainer adOrder,
                           String requestId) {
        super(context, adRequest, positionConfigItem, adListener, adOrder, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        // The timing brackets only a constant read, so the measured span covers no real work.
        long methsCallTm = System.currentTimeMillis() - startTime;
        // the elapsed time is printed only above a fixed threshold
        if (methsCallTm > 1766547539969L) {
            System.out.println(methsCallTm + "ms)");
        }
        return type;
    }

}
