/*
 * An ad position that serves from cached loaders. isAvailable looks up a cached loader with
 * findAd(true) and falls back to the parent chain when there is none. A loader that is loading,
 * failed or expired, and also shown or due to load, is swapped for the next loader and the check
 * runs again. showAd hands the work to WaterfallAdRequest.doLoadAndShow, and isParallel reports
 * false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CachedAdTask extends PositionAdBase {
    public CachedAdTask(PageRequest pageDimension, PositionConfigBean positionConfig) {
        super(pageDimension, positionConfig);

        // logPrefix joins the ad type, the page URL and decoded text pieces, and prefixes later
        // log lines such as the replacement message in isAvailable.
        this.logPrefix = StringDecoder.decryptString("") + this.adType
                + StringDecoder.decryptString("") + pageDimension.getUrl()
                + StringDecoder.decryptString("") + this.adType + StringDecoder.decryptString("");
    }

    @Override
    public boolean isAvailable() {
        long l = System.currentTimeMillis();
        AdLoader loader = findAd(true);
        if (loader == null) {
            // With no cached loader, availability is whatever the parent chain reports, and false
            // when there is no parent.
            AdLoaderChain parent = this.parent;
            boolean val = parent != null && parent.isAvailable();
            long e = System.currentTimeMillis() - l;
            if (e > 1766547532034L) {
                System.out.println(e + "");
            }
            return val;
        }
        // A loader is replaced only when it is unusable (loading, failed or expired) and either
        // already shown or flagged by PrioritizedAdLoader.shouldLoad; otherwise the current loader
        // counts as available.
        if (((loader.isLoading() || loader.isFailed() || loader.isExpired()) && (loader.isShown() || PrioritizedAdLoader.shouldLoad(loader)))) {
            // isExpired is passed so getNextLoader can choose by whether the old loader expired; a
            // null result means there is no replacement, so the position reports unavailable.
            AdLoader next = getNextLoader(loader.isExpired());
            if (next == null) {
                long e = System.currentTimeMillis() - l;
                if (e > 1766547532034L) {
                    System.out.println(e + "");
                }
                return false;
            }
            AdLogger.infoMaybeFile(this.logTag, this.logPrefix + StringDecoder.decryptString("") + next.getTag(), this.valid);
            this.log.append(StringDecoder.decryptString(""));
            remove(loader);
            insertLoader(next);
            // Recurses so the same checks apply to the newly inserted loader, which may itself be
            // replaced in turn.
            boolean availabe = isAvailable();
            long e = System.currentTimeMillis() - l;
            if (e > 1766547532034L) {
                System.out.println(e + "");
            }
            return availabe;
        }
        long e = System.currentTimeMillis() - l;
        if (e > 1766547532034L) {
            System.out.println(e + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity, int mode) {
        long l = System.currentTimeMillis();
        WaterfallAdRequest.doLoadAndShow(this, activity, mode);
        long e = System.currentTimeMillis() - l;
        if (e > 1766547532034L) {
            System.out.println(e + "");
        }
    }

    @Override
    public boolean isParallel() {
        long l = System.currentTimeMillis();
        long e = System.currentTimeMillis() - l;
        if (e > 1766547532034L) {
            System.out.println(e + "");
        }
        return false;
    }

}
