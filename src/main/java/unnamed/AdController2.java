package unnamed;

import android.content.Context;

/**
 * One ad of a source that the host lists (AdItem), as TimedAdLoader drives it: written from its callers. The host
 * hands its sources in with the SDK config; none is in the tree.
 */
public interface AdController2 {
    void setPriceCallback(PriceCallback priceCallback);

    void setSourceId(String sourceId);

    void setPositionId(String positionId);

    void load(AdContainer adContainer);

    /** The loaded ad, made for [context]'s screen. */
    NativeAdData obtainAd(Context context);

    void destroy();
}
