/*
 * Splits both dates into year, month and day of month with Calendar in the default time zone and
 * reports whether all three match.
 */
package unnamed

import java.util.Calendar
import java.util.Date

fun Date.isSameDay(other: Date): Boolean {
    val cal1 = Calendar.getInstance() // 获取当前日期
    val cal2 = Calendar.getInstance()
    cal1.time = this
    cal2.time = other
    return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
            && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH])
}
