package unnamed

import java.util.Calendar

/** Days between dates that the notes keep as text (year, month and day, in that order, as 2025年1月5日). */
object DayDiffUtil {
    /** The start of the day that [date] names. */
    fun toCalendar(date: String): Calendar {
        val (year, month, day) = Regex("\\d+").findAll(date).map { it.value.toInt() }.toList()
        return Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }
    }

    /** Whole days from [to] to [from]. */
    fun daysBetween(from: Calendar, to: Calendar): Int = Math.round((from.timeInMillis - to.timeInMillis) / 86_400_000.0).toInt()
}
