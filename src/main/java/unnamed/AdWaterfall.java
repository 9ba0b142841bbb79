/*
 * Presents a waterfall ad position whose loaders are tried one after another, never in parallel.
 * isAvailable checks the first loader findAd returns; if that loader failed to load or show, or
 * timed out, it swaps in the loader from getNextLoader and checks again by recursion. With no
 * loader at all it defers to the parent presenter. showAd hands the whole load-and-show sequence
 * to WaterfallAdRequest.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流广告，用于两个或更多广告顺次调用
 */
public class AdWaterfall extends BaseAdPresenter {
    public AdWaterfall(PageRequest pd, PositionConfigBean positionConfigBean) {
        super(pd, positionConfigBean);
        // Composes the log prefix from ad type, page URL and priority, read after the superclass
        // constructor has run.
        logPrefix = PrefixCons.decode("") + adType + PrefixCons.decode("") + pd.getUrl() + PrefixCons.decode("") + priority + PrefixCons.decode("");
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader firstLoader = findAd(true);
        if (firstLoader != null) {
            // Because && binds tighter than ||, the loader counts as available when it has neither
            // failed nor timed out, or when it is unfinished and PrioritizedAdLoader says not to
            // load it.
            if (!firstLoader.isLoadFailed() && !firstLoader.isShowFailed() && !firstLoader.isTimeout()
                    || !firstLoader.isFinished() && !PrioritizedAdLoader.shouldLoad(firstLoader)) {
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                // Elapsed time is printed only above this fixed threshold; every return path
                // repeats the same check.
                if (costTime > 1766547532035L) {
                    System.out.println(costTime + "");
                }
                return true;
            }
            // The failed loader's timeout flag goes to getNextLoader; a replacement is then
            // swapped in before recursing.
            AdLoader retryAdLoader = getNextLoader(firstLoader.isTimeout());
            if (retryAdLoader != null) {
                Logger6.infoMaybeFile(logTag, logPrefix + PrefixCons.decode("") + retryAdLoader.getAdId(), valid);
                log.append(PrefixCons.decode(""));
                remove(firstLoader);
                insertLoader(retryAdLoader);
                // Recursion repeats until a loader is available or getNextLoader returns null.
                boolean available = isAvailable();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1766547532035L) {
                    System.out.println(costTime + "");
                }
                return available;
            } else {
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1766547532035L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
        } else {
            // With no loader found, availability comes from the parent presenter, or false when
            // there is none.
            if (parent != null) {
                boolean available = parent.isAvailable();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1766547532035L) {
                    System.out.println(costTime + "");
                }
                return available;
            } else {
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1766547532035L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
        }
    }

    @Override
    public void showAd(final Activity activity, final int code) {
        long currentTimeMillis = System.currentTimeMillis();
        WaterfallAdRequest.doLoadAndShow(this, activity, code);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1766547532035L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public boolean isParallel() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1766547532035L) {
            System.out.println(costTime + "");
        }
        // Unconditionally false, so callers treat this position as sequential.
        return false;
    }
}
