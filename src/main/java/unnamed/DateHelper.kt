package unnamed

import com.torrerix.component.util.CalendarUtil

/** Today's start in millis, as CalendarUtil gives a day's start. */
object DateHelper {
    fun getDayStart(): Long = CalendarUtil.getDayStart(System.currentTimeMillis())
}
