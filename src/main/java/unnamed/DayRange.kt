package unnamed

import java.util.Calendar

/**
 * Returns [start, end] for the day that contains the given timestamp.
 * start = yyyy-MM-dd 00:00:00.000 ; end = yyyy-MM-dd 23:59:59.999
 */
fun dayRange(timestamp: Long): Pair<Long, Long> {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timestamp
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)

    val start = cal.timeInMillis
    cal.add(Calendar.DAY_OF_MONTH, 1)
    cal.add(Calendar.MILLISECOND, -1) // end inclusive: last millisecond of the day
    val end = cal.timeInMillis
    return start to end
}

/**
 * Checks if two timestamps fall on the same day.
 */
fun Long.isSameDayAs(other: Long): Boolean {
    val c1 = Calendar.getInstance().apply { timeInMillis = this@isSameDayAs }
    val c2 = Calendar.getInstance().apply { timeInMillis = other }
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

fun isSameDay(ts1: Long, ts2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = ts1
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = ts2
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}
