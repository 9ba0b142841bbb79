package com.ju.lang.web.page.data

/**
 *@Description：com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
 */
data class TorreRixPacketWatchVideoData(
    val userLeLuckDrawRecord: TorreRixPacketLuckData
)
