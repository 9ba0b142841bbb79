package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.HappyRecordTaskData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The baby care log's days: the week around today, this year's months, and the entries kept by day (day start). */
class CalendarHelper {

    /** Today's start and its weekday's name (in Chinese, as the app's dates are). */
    fun getTodayInfo(): Pair<Long, String> {
        val now = System.currentTimeMillis()
        return CalendarUtil.getDayStart(now) to SimpleDateFormat("EEEE", Locale.CHINA).format(Date(now))
    }

    /** Seven days, today the fourth. */
    fun getNearbyDates(): List<CalenderData.Date> = (-3..3).map {
        val day = Calendar.getInstance().apply {
            timeInMillis = CalendarUtil.getDayStart(System.currentTimeMillis())
            add(Calendar.DAY_OF_MONTH, it)
        }
        CalenderData.Date(day.timeInMillis, day.get(Calendar.DAY_OF_MONTH), false)
    }

    /** This year's months by index (0 for January), and this month's number. */
    fun buildDatesByMonth(): Pair<Map<Int, List<CalenderData.Date>>, Int> {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        return (1..12).associate { it - 1 to CalendarUtil.getMonthDates(year, it) } to today.get(Calendar.MONTH) + 1
    }

    fun loadTaskRecords(context: Context): MutableMap<Long, MutableList<HappyRecordTaskData>> {
        val json = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return LinkedHashMap()
        return Gson().fromJson(json, object : TypeToken<LinkedHashMap<Long, MutableList<HappyRecordTaskData>>>() {}.type)
    }

    fun saveTaskRecords(activity: Context, recordsByDate: Map<Long, MutableList<HappyRecordTaskData>>) {
        MmkvCache.getInstance(activity).putString(StringCipher.decryptString(""), Gson().toJson(recordsByDate))
    }
}
