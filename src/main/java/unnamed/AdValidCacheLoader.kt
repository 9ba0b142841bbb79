/*
 * Converts the ad manager's cache records for one ad id and type into AdCacheEntry objects,
 * mapping each record's integer ad type to a TorreRixAdValidCacheType by a linear search over the
 * enum values.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

class AdValidCacheLoader {

    // Falls back to CACHE_NORMAL when no cache type matches.
    private fun findCacheType(type: Int): TorreRixAdValidCacheType {

        TorreRixAdValidCacheType.values().forEach {
            if (it.type == type) {
                return it
            }
        }

        return TorreRixAdValidCacheType.CACHE_NORMAL
    }

    fun getValidCaches(adId: String, adType: Int): List<AdCacheEntry> {

        val list = ArrayList<AdCacheEntry>()

        // The result keeps the order that queryCaches returns, and an empty query gives an empty
        // list.
        AppBootstrap.getAdManager().queryCaches(adId, adType).forEach {
            list.add(AdCacheEntry(it.ecpm, it.placementId, it.sourceName, it.priority, findCacheType(it.adType)))
        }

        return list
    }

}
