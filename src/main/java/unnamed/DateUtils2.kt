/*
 * Date helpers that read the device clock, do plain date arithmetic and format times and durations
 * as text. Some methods use java.time and others use Calendar, and the java.time ones that carry
 * RequiresApi need API 26. splitDateNumbers is shared by daysBetween, yearDifference and
 * approxDaysUntil, which destructure its first three numbers. These three weigh a year as 365 days
 * and a month as 30 days rather than using the calendar. Formats and log tags come from
 * StringCipher.decryptString.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.torrerix.component.data.DateInfoWalk
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import kotlin.math.abs

object DateUtils2 {
    // 获取若干天后的日期

    @RequiresApi(Build.VERSION_CODES.O)

    fun dateAfterDays(daysToAdd: Int): String {
        val currentDate = LocalDate.now()
        val resultDate = currentDate.plusDays(daysToAdd.toLong())
        val formatter = DateTimeFormatter.ofPattern(StringCipher.decryptString(""))
        return resultDate.format(formatter)
    }

    // 获取今日日期
    fun getTodayString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Parts are joined with no zero padding, so month 3 and day 5 add "35" and the string
        // length varies.
        return "${year}${month}${day}"
    }


    // 在某个日期上增加时间
    @SuppressLint("NewApi")
    fun addDaysToDate(start: String, time: Int): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern(StringCipher.decryptString(""))
            val outputFormatter = DateTimeFormatter.ofPattern(StringCipher.decryptString(""))

            val date = LocalDate.parse(start, inputFormatter)
            val newDate = date.plusDays(time.toLong())

            newDate.format(outputFormatter)
        } catch (e: DateTimeParseException) {
            StringCipher.decryptString("")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun firstWeekdayOfMonth(year: Int, month: Int): Int {
        val date = LocalDate.of(year, month, 1)
        val day= date.dayOfWeek.value
        return if(day==7)7 else day
    }

    //每月天数
    fun daysInMonth(month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 避免当前日期超出目标月天数时月份溢出
        calendar.set(Calendar.MONTH, month - 1) // Calendar 的月份从 0 开始
        // The year is the current one, so February gives 28 or 29 depending on today.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }


    // 获取今日日期

    fun getTodayCompactString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return "${year}${month}${day}"
    }

    /**
     * Computes start minus end per part, then weighs them. Year diff 1, month diff -2 and day diff
     * 5 give 365 - 60 + 5 = 310. The result is always non-negative. Both strings must split into
     * at least three numbers, or the destructuring throws.
     */
    fun daysBetween(start: String, end: String):Int{
        val(othYear,othMon,otthDay)=splitDateNumbers(end)
        val (thisYear,thisMon,thisDay)=splitDateNumbers(start)
        val yrDif=thisYear-othYear
        val monDif=thisMon-othMon
        val dayDif=thisDay-otthDay
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString("")+yrDif+"  "+monDif+"  "+dayDif)
        return abs(yrDif*365+monDif*30+dayDif)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    fun firstWeekdayFromText(input: String):Int {
        val today = LocalDate.now()
        val num=extractNumber(input)
        // The number from the text is used as the month of the current year. The !! throws if
        // extractNumber finds no match.
        val day= firstWeekdayOfMonth(today.year, num!!)
        return if(day==7)7 else day
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateInfoWalk(): DateInfoWalk {
        val today = LocalDate.now()
        val day = today.dayOfMonth                   // 当前是第几号
        val daysInMonth = today.lengthOfMonth()      // 当前月有多少天

        // 获取过去5个月（包括当前月）
        val recentMonths = (0..4).map {
            // Lists the oldest month first: for current month 2 it yields 10, 11, 12, 1, 2.
            today.minusMonths((4 - it).toLong()).monthValue
        }

        // 当前月第一天
        val firstDayOfMonth = today.withDayOfMonth(1)

        val formatter = DateTimeFormatter.ofPattern(StringCipher.decryptString(""))

        // 当前月第一天是星期几（1=周一，7=周日）
        val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value

        // The arguments are positional, so they must match the order of the DateInfoWalk
        // constructor parameters.
        return DateInfoWalk(
            today.format(formatter),
            day,
            daysInMonth,
            recentMonths,
            firstDayOfWeek
        )
    }






    fun getTodayDotted(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return "${year}.${month}.${day}"
    }

    fun printSampleDuration() {
        // Splits into 1 hour, 1 minute and 1 second in formatSeconds.
        val totalSeconds = 3661 // 1小时1分1秒
        val formatted = formatSeconds(totalSeconds)
        println(formatted)
    }

    fun extractNumber(input: String): Int? {
        val regex = Regex(StringCipher.decryptString(""))

        // Returns null when there is no match or group 1 is empty. toInt throws if the captured
        // text is not a valid Int.
        return regex.find(input)?.groups?.get(1)?.value?.toInt()
    }

    //两日期的年差
    fun yearDifference(date: String?): Int {
        // Null yields 0. Otherwise only the year parts are compared; the month and day differences
        // are only logged.
        if(date==null)return 0
        val today = Calendar.getInstance()
        val curYear = today.get(Calendar.YEAR)
        val curMon = today.get(Calendar.MONTH) + 1 // 注意：Calendar.MONTH 是 0 开始
        val curDay= today.get(Calendar.DAY_OF_MONTH)
        val (othYear,othMon,otthDay)=splitDateNumbers(date)

        val yrDif=othYear-curYear
        val monDif=othMon-curMon
        val dayDif=otthDay-curDay
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString("")+yrDif+"  "+monDif+"  "+dayDif)
        return yrDif
    }

    fun splitDateNumbers(date: String?): List<Int> {
        if(date==null)return emptyList()
        // Each piece goes through toInt, so any non-numeric piece throws NumberFormatException.
        return date.split(*charArrayOf()).map { it.toInt() }
    }

    //毫秒转分秒
    fun formatMillisAsMinutes(milliseconds: Long): String {
        // Integer division drops the milliseconds: 125000 ms becomes 125 s, which is 2 minutes and
        // 5 seconds.
        val totalSec = (milliseconds / 1000).toInt()
        val minutes = totalSec / 60
        val seconds = totalSec % 60
        return String.format(StringCipher.decryptString(""), minutes, seconds)
    }
    fun formatSeconds(seconds: Int): String {
        // Hours are not wrapped at 24, so 90000 seconds gives 25 hours, 0 minutes and 0 seconds.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format(StringCipher.decryptString(""), hours, minutes, remainingSeconds)
    }

    //时间戳转日期
    fun formatTimestamp(timestamp: Long): String {
        // The timestamp is read in the device's default time zone, so the same value can give a
        // different day elsewhere.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH是从0开始的
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return String.format(StringCipher.decryptString(""), year, month, day)
    }

    //到那天的大致天数
    fun approxDaysUntil(date: String?): Int {
        if(date==null)return 0
        val today = Calendar.getInstance()
        val curYear = today.get(Calendar.YEAR)
        val curMon = today.get(Calendar.MONTH) + 1 // 注意：Calendar.MONTH 是 0 开始
        val curDay= today.get(Calendar.DAY_OF_MONTH)
        val (othYear,othMon,otthDay)=splitDateNumbers(date)

        val yrDif=othYear-curYear
        val monDif=othMon-curMon
        val dayDif=otthDay-curDay
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString("")+yrDif+"  "+monDif+"  "+dayDif)
        // The result is signed and positive for a future date. A year diff of 0, month diff of 2
        // and day diff of -3 give 60 - 3 = 57.
        return yrDif*365+monDif*30+dayDif
    }

    // The other names callers use
    val instance: DateUtils2 get() = this
    fun getTodayCompact(): String = getTodayCompactString()
    /**
     * JvmName gives Java callers todayCompact() in place of getTodayCompact(), which would clash
     * with the function above.
     */
    val todayCompact: String @JvmName("todayCompact") get() = getTodayCompactString()
    val todayDotted: String @JvmName("todayDotted") get() = getTodayDotted()
    /**
     * Returns the same unpadded year-month-day string as getTodayCompactString.
     */
    fun getTodayDateStr2(): String = getTodayString()
    fun getTodayKey(): String = getTodayCompactString()
}
