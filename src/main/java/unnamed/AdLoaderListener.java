/*
 * Callback contract between an ad loader and its owner. Loaders report failures with error codes,
 * loaded batches, results and play outcomes through it. Through it they also ask whether a loader
 * may show or replace another.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderListener {

    void onLoadFailed(AdLoader loader, int errorCode);

    void onAdsLoaded(List<LoaderHolder> items);

    void onEvent();

    void onRefresh();

    void onAdResult(AdLoader loader, boolean success);

    boolean canShow(AdLoader loader);

    boolean isReady();

    String getAdType(AdLoader loader);

    void destroy();

    void onPause();
    void setPositionId(String positionId);

    boolean isReplaceable(AdLoader current, AdLoader candidate);

    void onMessage(String message);

    void onReport(String event, String key, String value);

    void onAdPlayed(AdLoader loader, boolean played);
}
