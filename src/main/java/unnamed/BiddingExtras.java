package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The extras a Baidu bid's result report carries of the other loader (BiddingAdLoader): its hash, by its network and
 * ad id; none without a loader.
 */
public final class BiddingExtras {
    private BiddingExtras() {
    }

    public static String getExtHash(AdLoader loader) {
        return loader == null ? null : Integer.toHexString((loader.getSourceName() + loader.getAdId()).hashCode());
    }
}
