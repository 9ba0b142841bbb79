/*
 * Adapts an ad controller to the AdLoader base class. setup stores the controller and a view-state
 * object and connects the price callback, which passes bid prices on to handlePrice. The load,
 * show and destroy calls then go through the stored controller. The position type fixed at
 * construction decides which show path showAd takes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class TimedAdLoader extends AdLoader implements AdSourceLoader {
    private AdController2 adController;
    private final boolean isExpressType;
    private final boolean isInterstitialType;
    private ViewState3 listener;
    /**
     * Passes a successful price to handlePrice through notifyBidPrice; a price error produces no
     * further action.
     */
    private final PriceCallback priceCallback = new PriceCallback() {
        @Override // unnamed.PriceCallback
        public void onPrice(double price) {
            long start = System.currentTimeMillis();
            TimedAdLoader.notifyBidPrice(TimedAdLoader.this, Double.valueOf(price));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532190L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override // unnamed.PriceCallback
        public void onPriceError(int errCode, String errMsg) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532190L) {
                System.out.println(elapsed + "ms)");
            }
        }
    };

    public TimedAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionInfo, AdListener3 delayAdListener, AdContainer adContainer, String prefetchTag) {
        super(context, adRequest, positionInfo, delayAdListener, adContainer, prefetchTag);
        int positionType = positionInfo.getAdPositionType();
        // Types 8, 9 and 10 count as interstitial and only 8 and 9 as express, so type 10 takes
        // showInterstitial in showAd.
        this.isInterstitialType = positionType == 8 || positionType == 9 || positionType == 10;
        this.isExpressType = positionType == 8 || positionType == 9;
    }

    public static void notifyBidPrice(TimedAdLoader timedAdLoader, Double d) {
        long start = System.currentTimeMillis();
        timedAdLoader.handlePrice(d);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * adController is assigned only here, so startLoad, showAd and destroy depend on setup having
     * run first.
     */
    @Override
    public void setup(AdController2 adController, ViewState3 stateProvider) {
        long start = System.currentTimeMillis();
        this.adController = adController;
        this.listener = stateProvider;
        // The price callback is attached before the source and position ids are set on the
        // controller.
        adController.setPriceCallback(this.priceCallback);
        adController.setSourceId(getSourceId());
        adController.setPositionId(getPositionId());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base-class cleanup runs before the controller is destroyed.
        super.destroy();
        this.adController.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void startLoad() {
        long start = System.currentTimeMillis();
        this.adController.load(adContainer);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdLoader copyFor(Context context, AdSlotController adSlotController, AdContainer view, String key, AdListener2 adListener) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = super.copyFor(context, adSlotController, view, key, adListener);
        // A null view state skips the update; otherwise the new container view (null when no
        // container is given) and the listener are pushed onto it.
        ViewState3 viewState = this.listener;
        if (viewState != null) {
            viewState.setContainer(view == null ? null : view.getView());
            this.listener.setHandler((AdListener2) adListener);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoader;
    }

    @Override
    public void showAd(Activity context) {
        long start = System.currentTimeMillis();
        // The obtained ad is stored even when it is null or the position is not interstitial, and
        // in those cases nothing is shown.
        NativeAdData nativeAdData = this.adController.obtainAd(context);
        this.loadedAd = nativeAdData;
        if (this.isInterstitialType && nativeAdData != null) {
            if (this.isExpressType) {
                showExpress(context);
            } else {
                showInterstitial(context);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long start = System.currentTimeMillis();
        // This loader always reports AdSourceType.ERROR as its source type.
        AdSourceType aType = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532191L) {
            System.out.println(elapsed + "ms)");
        }
        return aType;
    }
}
