package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The debug build's filter of a position's config items (AdLoaderHelper, AdListManager): while a source is forced
 * (SourceFilter.forcedSource), the items of other sources are skipped. Written from its callers.
 */
public class BiddingTracker implements AdLoadCallback {
    @Override
    public boolean shouldSkip(PositionConfigBean.PositionConfigItem item) {
        String forced = SourceFilter.forcedSource;
        return forced != null && !forced.isEmpty() && !forced.equals(item.getAdPlatform());
    }
}
