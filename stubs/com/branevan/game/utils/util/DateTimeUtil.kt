// Stand-in for the company SDK's date helper (com.branevan.game.utils.util.DateTimeUtil), which the tree lacks:
// the members the app's code calls, on java.util.Calendar.
package com.branevan.game.utils.util

import java.util.Calendar

object DateTimeUtil {
    /** The year, month (from 1) and day of the month of a moment in millis. */
    fun toDateParts(millis: Long): IntArray {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        return intArrayOf(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }
}
