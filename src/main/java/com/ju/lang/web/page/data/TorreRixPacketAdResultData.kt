package com.ju.lang.web.page.data

/** How a reward video went: its price, whether it came from the same resource, its kind and its network. */
data class TorreRixPacketAdResultData(
    val ecpm: Int?,
    val sameResource: Boolean?,
    val adType: Int?,
    val adPlaform: String?
)
