package com.ju.lang.web.page.data

/** A draw's prize: points (type 2) or cash to take out (with its id), the square it stopped on, the counts after it. */
data class TorreRixPacketLuckResultData(
    val type: Int,
    val point: Int,
    val cashOutId: Long?,
    val position: Int,
    val userLeLuckDrawRecord: TorreRixPacketLuckData?
)
