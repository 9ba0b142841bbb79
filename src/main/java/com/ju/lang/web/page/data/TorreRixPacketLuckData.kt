package com.ju.lang.web.page.data

/** The videos watched toward the next lucky draw, how many it takes, and the draws left. */
data class TorreRixPacketLuckData(val currentTimes: Int, val nextTargetTimes: Int, val luckDrawTimes: Int)
