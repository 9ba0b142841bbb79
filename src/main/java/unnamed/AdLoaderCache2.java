/*
 * Tracks when each ad loader last loaded and decides whether that load is still fresh, using
 * per-position, per-platform validity limits taken from configuration. recordLoadTime stamps a
 * loader key with a monotonic clock, updateConfig rebuilds the limit table, and getValiditySeconds
 * looks a loader up by position type and then by platform. isCacheValid joins the two: it needs a
 * recorded time, and a configured limit to allow any nonzero age. All state lives in static maps
 * shared by every caller.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoaderCache2 {
    private static final String TAG = StringCipher.decryptString("");
    /**
     * Loader key to SystemClock.elapsedRealtime() at the last recordLoadTime; a later record for
     * the same key overwrites the earlier one.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Filled only by updateConfig; outer keys must match String.valueOf of the loader's position
     * type, because that is how getValiditySeconds looks them up.
     */
    private static final Map<String/*position type*/, Map<String/*platform*/, AdConfig2.BiddingLimit>> groupConfigs = new HashMap<>();

    /**
     * True before any updateConfig, or after one given a null config or a null or empty
     * impressionLimits list.
     */
    private static boolean isConfigEmpty() {
        long dt = System.currentTimeMillis();
        final boolean result = groupConfigs.size() == 0;
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
        return result;
    }

    /**
     * Uses elapsedRealtime rather than wall time, so changing the device clock does not change the
     * age that isCacheValid computes against the same clock.
     */
    public static void recordLoadTime(AdLoader adLoader) {
        long dt = System.currentTimeMillis();
        String key = adLoader.getLoaderKey();
        loadTimes.put(key, SystemClock.elapsedRealtime());
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
    }

    /**
     * Passes log=false, so the lookup stays silent; true exactly when getValiditySeconds would
     * return a non-null value.
     */
    public static boolean hasAdConfig(AdLoader adLoader) {
        long dt = System.currentTimeMillis();
        final boolean result = getValiditySeconds(adLoader, false) != null;
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
        return result;
    }

    /**
     * Returns null when there is no config, no or an empty entry for the position type, no entry
     * for the platform, or when the loader bids but the limit does not cover bidding; otherwise
     * returns limitedTime, which may itself be null.
     */
    public static Integer getValiditySeconds(AdLoader adLoader, boolean log) {
        long dt = System.currentTimeMillis();
        if (isConfigEmpty()) {
            if (log) AdLogger.debug(TAG, StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey());
            {
                long ft = System.currentTimeMillis() - dt;
                if (ft > 1766547532051L) System.out.println(ft + "");
            }
            return null;
        }
        String pos = String.valueOf(adLoader.getAdPositionType());
        String bidding = adLoader.getAdSource().getPlatform();

        // Either kind of bidding counts as bidding for the limitedBidding check below.
        boolean isBidding = adLoader.isBidding() || adLoader.isClientBidding();
        Map<String, AdConfig2.BiddingLimit> groupConfig = groupConfigs.get(pos);
        if (groupConfig == null || groupConfig.size() == 0) {
            if (log)
                AdLogger.debug(TAG, StringCipher.decryptString("") + pos + StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey());
            {
                long ft = System.currentTimeMillis() - dt;
                if (ft > 1766547532051L) System.out.println(ft + "");
            }
            return null;
        }
        AdConfig2.BiddingLimit biddingLimit = groupConfig.get(bidding);
        if (biddingLimit == null) {
            if (log)
                AdLogger.debug(TAG, StringCipher.decryptString("") + pos + StringCipher.decryptString("") + bidding + StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey());
            {
                long ft = System.currentTimeMillis() - dt;
                if (ft > 1766547532051L) System.out.println(ft + "");
            }
            return null;
        }
        // Non-bidding loaders pass whatever limitedBidding says; bidding loaders pass only when it
        // is true.
        if (!biddingLimit.limitedBidding && isBidding) {
            if (log)
                AdLogger.debug(TAG, StringCipher.decryptString("") + pos + StringCipher.decryptString("") + bidding + StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey());
            {
                long ft = System.currentTimeMillis() - dt;
                if (ft > 1766547532051L) System.out.println(ft + "");
            }
            return null;
        }
        if (log)
            AdLogger.debugAt(TAG, StringCipher.decryptString("") + pos + StringCipher.decryptString("") + bidding + StringCipher.decryptString("") + biddingLimit.limitedTime + StringCipher.decryptString("") + adLoader.getLoaderName(), 1);
        Integer limitedTime = biddingLimit.limitedTime;
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
        return limitedTime;
    }

    /**
     * Clears first, so a null config or null list leaves an empty table and every lookup returns
     * null. If a position type repeats, its later entry replaces the whole platform map.
     */
    public static void updateConfig(AdConfig2 bidLimits) {
        long dt = System.currentTimeMillis();
        AdLogger.debug(TAG, StringCipher.decryptString(""));
        groupConfigs.clear();
        if (bidLimits != null) {
            List<AdConfig2.PositionLimit> impressionLimits = bidLimits.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig2.PositionLimit impressionLimit : impressionLimits) {
                    Map<String, AdConfig2.BiddingLimit> biddingLimitMap = new HashMap<>();
                    // platformLimits is iterated directly, so each PositionLimit must carry a
                    // non-null list; a repeated platform keeps its last entry.
                    for (AdConfig2.BiddingLimit platformLimit : impressionLimit.platformLimits) {
                        biddingLimitMap.put(platformLimit.limitedPlatform, platformLimit);
                    }
                    AdLogger.debug(TAG, StringCipher.decryptString("") + impressionLimit.adPositionType);
                    groupConfigs.put(impressionLimit.adPositionType, biddingLimitMap);
                }
            }
        }
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
    }

    /**
     * False when the loader never recorded a load. With no configured limit the window is 0 ms, so
     * the result is true only if the check runs in the same millisecond as the load.
     */
    public static boolean isCacheValid(AdLoader adLoader) {
        long dt = System.currentTimeMillis();
        Long lastLoadTime = loadTimes.get(adLoader.getLoaderKey());
        if (lastLoadTime == null) {
            AdLogger.debug(TAG, StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey() + StringCipher.decryptString("") + adLoader.getAdPositionType() + StringCipher.decryptString(""));
            {
                long ft = System.currentTimeMillis() - dt;
                if (ft > 1766547532051L) System.out.println(ft + "");
            }
            return false;
        }
        Integer validitySeconds = getValiditySeconds(adLoader, true);
        // Multiplying by 1000L widens to long before the product is formed, so large second counts
        // cannot overflow int.
        long validityTime = null != validitySeconds ? validitySeconds * 1000L : 0L;
        long diffMs = SystemClock.elapsedRealtime() - lastLoadTime;
        // The bound is inclusive: with validitySeconds 30 the window is 30000 ms, so an age of
        // 12000 or 30000 ms is valid and 30001 ms is not.
        boolean valid = diffMs <= validityTime;
        AdLogger.debug(TAG, StringCipher.decryptString("") + adLoader.getLoaderName() + StringCipher.decryptString("") + adLoader.getLoaderKey() + StringCipher.decryptString("") + adLoader.getAdPositionType() + StringCipher.decryptString("") + diffMs + StringCipher.decryptString("") + validityTime + StringCipher.decryptString("") + valid);
        {
            long ft = System.currentTimeMillis() - dt;
            if (ft > 1766547532051L) System.out.println(ft + "");
        }
        return valid;
    }

}
