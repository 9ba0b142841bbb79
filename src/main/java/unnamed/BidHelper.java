package unnamed;

/** Written from its caller (PositionAdBase): whether the cached pool holds a loaded ad for a position. */
public class BidHelper {
    public static boolean hasCachedAd(String scene, String strategyId, String key) {
        return AdLoaderPool.getConfigFactory().hasAd(key);
    }
}
