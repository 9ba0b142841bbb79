package unnamed

import com.torrerix.component.util.CalendarUtil
import java.util.Calendar

/** Days in millis: today's start, and the month (from 0) and day of the month of a moment. */
object DateUtil {
    fun getDateMillis(): Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    fun getMonth(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }[Calendar.MONTH]

    fun getDayOfMonth(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }[Calendar.DAY_OF_MONTH]

    fun isSameDay(first: Long, second: Long): Boolean = unnamed.isSameDay(first, second)
}
