package unnamed;

/**
 * Written from its caller (AdLoaderChain.verifyAndShow): the ad sources that a load keeps to, as a loader's
 * statistics name them, and the one a debug build forces (none unless set).
 */
public class SourceFilter {
    public static String forcedSource;

    /** Whether [loaderName] is among [sources]. */
    public static boolean matches(String loaderName, String sources) {
        return loaderName != null && sources.contains(loaderName);
    }
}
