package com.torrerix.tool.data

/**
 * A check-up reminder: its name, the weeks of pregnancy it falls in (first to second), the day picked for it
 * (0 while none) and whether it is done (1) or not (0).
 */
data class BornBabyNotifyData(val name: String, val range: Pair<Int, Int>, var goalDate: Long = 0, var state: Int = 0)
