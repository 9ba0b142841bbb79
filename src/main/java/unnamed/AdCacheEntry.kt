package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

/**
 * Data class lưu trữ các trường thông tin của một quảng cáo đã được cache.
 */
data class AdCacheEntry(
    val ecpm: Double?,
    val sessionId: String?,
    val adId: String?,
    val adType: Int?,
    val cacheType: TorreRixAdValidCacheType
)
