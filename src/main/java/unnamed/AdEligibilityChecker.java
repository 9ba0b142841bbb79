package unnamed;

/**
 * Written from its callers (the waterfall chains and CachedAdController): whether a loaded ad of a source is to be
 * dropped for the source's or position's limit. The tree holds no such limit, so none is.
 */
public class AdEligibilityChecker {
    public static boolean isEligible(String sourceId, Object position, boolean first) {
        return false;
    }
}
