/*
 * Formats timestamps and second counts as strings, parses date and clock-time strings, and
 * computes day, minute and duration differences. Much of the date arithmetic goes through one
 * Calendar held by the object. Several methods set that Calendar's time before reading its fields.
 * currentHourMinute, currentMonthDay, currentWeekdayName and getCurrentDate only read it, so they
 * report whatever time was last stored there. Most patterns, separators and weekday and digit
 * names come from StringCipher.decryptString. parseTimeInfo feeds minutesBetween, and
 * parseDateToMillis tries each entry of datePatterns in turn.
 */
package unnamed

import android.annotation.SuppressLint

import com.torrerix.component.data.TimeInfo
import com.torrerix.component.data.TimeInfoDouble

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Because this is an object, every caller shares the single calendar field below, and changes made
 * by one method are seen by the next.
 */
object TimeUtils {
    // parseDateToMillis 依次尝试的日期格式
    private val datePatterns: List<String> = listOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )

    // 各工具函数共用的 Calendar 实例
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * 将时间戳格式化为时分秒
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatClockTime(timestamp: Long): String {
        // Setting the shared calendar here also changes what the current* properties and
        // getCurrentDate report afterwards.
        val calendar: Calendar = TimeUtils.calendar
        calendar.setTimeInMillis(timestamp)
        // HOUR_OF_DAY is 0 to 23. String.format without a Locale uses the default locale, which is
        // why the DefaultLocale lint warning is suppressed.
        return String.format(
            StringCipher.decryptString(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
    }

    /**
     * Returns hours, minutes and seconds from now until the parsed target. If the target is
     * already past, the parts come out negative: -5430 seconds gives hours -1, then -1830 left, so
     * minutes -30 and seconds -30, because division and remainder truncate toward zero.
     */
    fun getCountdownParts(targetTimeStr: String): MutableList<Long> {
        // 将目标时间的字符串转换成Date对象
        val simpleDateFormat = SimpleDateFormat(
            StringCipher.decryptString(""), Locale.getDefault()
        )
        // parse throws ParseException when the text does not fit the pattern, and that exception
        // reaches the caller.
        val targetDate = simpleDateFormat.parse(targetTimeStr)

        // 获取当前时间
        val currentDate = Date()
        var totalSeconds: Long
        totalSeconds = targetDate!!.getTime() - currentDate.getTime()
        // Integer division drops the leftover milliseconds, truncating toward zero.
        totalSeconds /= 1000

        // 总秒数转换为小时、分钟和秒
        val hours = totalSeconds / 3600
        // Example: 5430 seconds gives hours 1, leaving 2030, which splits into minutes 33 and
        // seconds 50.
        totalSeconds %= 3600
        val minutes = totalSeconds / 60
        val seconds: Long = totalSeconds % 60

        // 返回包含小时、分钟和秒数的列表
        return mutableListOf<Long>(hours, minutes, seconds)
    }

    /**
     * 将时间戳转换为格式化的时间字符串
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatDateTime(timestamp: Long): String {
        val mDate = Date(timestamp)
        // A new SimpleDateFormat is built on each call rather than kept in a field, since
        // SimpleDateFormat instances are not thread-safe. The default locale and time zone apply,
        // as they do in the other formatters here.
        return SimpleDateFormat(StringCipher.decryptString("")).format(mDate)
    }

    /**
     * 计算两个日期之间的天数差
     * @param startYear 开始年份
     * @param startMonth 开始月份 (0-11)
     * @param startDay 开始日期
     * @param endYear 结束年份
     * @param endMonth 结束月份 (0-11)
     * @param endDay 结束日期
     * @return 两个日期之间的天数差
     */
    fun daysBetweenDates(
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ): Int {
        // Start and end are the same shared instance. This works because each time in millis is
        // read before the next set overwrites it. set does not touch MILLISECOND, but both dates
        // carry the same leftover value, so it cancels out in the difference.
        val startCalendar: Calendar = TimeUtils.calendar
        startCalendar.set(startYear, startMonth, startDay, 0, 0, 0)
        val startInMillis: Long = startCalendar.getTimeInMillis()

        val endCalendar: Calendar = TimeUtils.calendar
        endCalendar.set(endYear, endMonth, endDay, 0, 0, 0)
        val endInMillis: Long = endCalendar.getTimeInMillis()

        val diffInMillis = endInMillis - startInMillis // 两个日期之间的毫秒差
        // Rounding instead of truncating absorbs a 23- or 25-hour day across a daylight-saving
        // change. Example: month 0 day 1 to month 1 day 1 of the same year gives 31.
        return Math.round(diffInMillis / (24 * 60 * 60 * 1000.0)).toInt() // 转换为天数差并返回
    }

    /**
     * 格式化时间为分:秒格式
     * @param missTime 时间（毫秒）
     * @return 格式化后的分:秒字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatMinutesSeconds(missTime: Long): String {
        // Leftover milliseconds are dropped. Negative input yields negative parts.
        val totalSeconds = missTime / 1000
        // Example: 125000 ms gives 125 seconds, so minutes 2 and seconds 5. Minutes are not capped
        // at 59.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // 格式化输出
        return String.format(StringCipher.decryptString(""), minutes, seconds)
    }

    /**
     * 格式化时间戳
     * @param timestamp 时间戳（毫秒）
     * @param pattern 自定义的日期格式
     * @return 格式化后的日期时间字符串
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val mDate = Date(timestamp)
        // The SimpleDateFormat constructor throws IllegalArgumentException when pattern is not a
        // valid date pattern.
        val mSimpleDateFormat = SimpleDateFormat(pattern)
        return mSimpleDateFormat.format(mDate)
    }

    /**
     * 将总秒数转换为格式化的分钟:秒字符串
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsAsMinutes(totalSeconds: Int): String {
        // Minutes are not capped at 59: 3725 seconds gives 62 and 5.
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60
        return String.format(StringCipher.decryptString(""), minutes, remainingSeconds)
    }

    /**
     * 将时间戳转换为格式化的时间字符串
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatTimestampShort(timestamp: Long): String {
        val mDate = Date(timestamp)
        return SimpleDateFormat(StringCipher.decryptString("")).format(mDate)
    }

    /**
     * 将秒数转换为小时:分钟的格式化字符串
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsAsHours(totalSeconds: Int): String {
        // Seconds beyond the last full minute are dropped, and hours are not capped at 23.
        // Example: 3725 gives hours 1 and minutes 2.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        return java.lang.String.format(StringCipher.decryptString(""), hours, minutes)
    }

    /**
     * 将时间戳转换为小时:分钟格式
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatHourMinute(timestamp: Long): String {
        // Like formatClockTime, this moves the shared calendar to the given timestamp.
        val calendar: Calendar = TimeUtils.calendar
        calendar.setTimeInMillis(timestamp)
        return String.format(
            StringCipher.decryptString(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * 获取当前时间的小时与分钟组成的 Pair
     * @return Pair，其中小时在第一位，分钟在第二位
     */
    val currentHourMinute: Pair<Int?, Int?>
        get() = Pair<Int?, Int?>(
            TimeUtils.calendar.get(Calendar.HOUR_OF_DAY),
            TimeUtils.calendar.get(Calendar.MINUTE)
        )

    /**
     * 将输入的日期字符串解析为时间戳，依次尝试 datePatterns 中的格式（非宽松解析）。
     *
     * @param ymd 输入的日期字符串
     * @return 解析后的日期的时间戳，如果解析失败则返回 0L
     */
    fun parseDateToMillis(ymd: String): Long {
        // Patterns are tried in list order and the first that parses wins.
        // DateFormat.parse(String) need not consume the whole text, so a pattern that matches only
        // a prefix also succeeds. A more specific pattern must therefore come before a shorter
        // one.
        for (pattern in datePatterns) {
            try {
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
                // them into the next year.
                sdf.setLenient(false)
                // Any exception thrown here, ParseException included, is caught below and the loop
                // moves on to the next pattern. If no pattern parses, the method returns 0L.
                return sdf.parse(ymd)!!.getTime()
            } catch (e: Exception) {
                // 尝试下一个格式
            }
        }

        // 若所有格式都无法解析，返回0L
        return 0L
    }

    /**
     * 获取当前的月份和日期
     *
     * @return Pair，包含月份和日期，月份从 1 开始
     */
    val currentMonthDay: Pair<Int?, Int?>
        get() {
            // The shared calendar is only read here, never set, so month and day belong to the
            // time last stored there.
            val month =
                TimeUtils.calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从 0 开始，需要加 1
            val dayOfMonth = TimeUtils.calendar.get(Calendar.DAY_OF_MONTH)
            return Pair<Int?, Int?>(month, dayOfMonth)
        }

    /**
     * 解析时间字符串为 TimeInfo 对象
     *
     * @param time 时间字符串，包含小时、分钟，可选秒
     * @return 解析后的 TimeInfo 对象
     * @throws NumberFormatException 如果时间字符串格式不正确
     */
    fun parseTimeInfo(time: String): TimeInfo {
        // 分割时间字符串为小时、分钟和秒（如果存在）
        val times = time.split(StringCipher.decryptString(""))

        // 初始化默认的 TimeInfo 对象
        val timeInfo = TimeInfo(0, 0, 0)

        // 去掉前导 0，为空时使用默认值
        var hourStr = times[0].trimStart('0')
        // Stripping leading zeros turns an all-zero field into an empty string. It is then
        // replaced by a fallback string before toInt is called.
        if (hourStr.isBlank()) {
            hourStr = StringCipher.decryptString("")
        }

        // times[1] throws IndexOutOfBoundsException when the input lacks the separator, because
        // split then returns a single element.
        var minuteStr = times[1].trimStart('0')
        if (minuteStr.isBlank()) {
            minuteStr = StringCipher.decryptString("")
        }

        // 默认秒数为 0，如果有第三部分则解析它
        if (times.size >= 3) {
            // A third field, when present, sets the seconds; otherwise the TimeInfo keeps 0.
            // Fields past the third are ignored.
            var secondStr = times[2].trimStart('0')
            if (secondStr.isBlank()) {
                secondStr = StringCipher.decryptString("")
            }
            // toInt throws NumberFormatException for non-digit text. Surrounding spaces are not
            // trimmed, so text with them also fails.
            timeInfo.second = secondStr.toInt()
        }

        // 解析小时和分钟
        timeInfo.hour = hourStr.toInt()
        // Values are not range-checked: an hour of 25 or a minute of 75 passes through unchanged.
        timeInfo.minute = minuteStr.toInt()

        return timeInfo
    }

    // 按 Calendar.DAY_OF_WEEK 存储的星期名称
    private val weekdayNames: Map<Int, String> = mapOf<Int, String>(
        Calendar.SUNDAY to StringCipher.decryptString(""),
        Calendar.MONDAY to StringCipher.decryptString(""),
        Calendar.TUESDAY to StringCipher.decryptString(""),
        Calendar.WEDNESDAY to StringCipher.decryptString(""),
        Calendar.THURSDAY to StringCipher.decryptString(""),
        Calendar.FRIDAY to StringCipher.decryptString(""),
        Calendar.SATURDAY to StringCipher.decryptString("")
    )

    /**
     * 获取当前星期的名称
     *
     * @return 当前星期的名称
     */
    val currentWeekdayName: String?
        get() = weekdayNames.get(TimeUtils.calendar.get(Calendar.DAY_OF_WEEK))

    /**
     * 格式化时间戳为日期时间字符串
     *
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatTimestampLong(timestamp: Long): String {
        val format = SimpleDateFormat(StringCipher.decryptString(""))
        return format.format(Date(timestamp))
    }

    /**
     * 获取当前的日期
     *
     * @return Triple 包含当前的年份、月份和日期，月份从 1 开始
     */
    fun getCurrentDate(): Triple<Int, Int, Int> {
        // Reads the shared calendar as last set, without moving it to the present instant.
        val year = TimeUtils.calendar.get(Calendar.YEAR)
        val month: Int =
            TimeUtils.calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 是从 0 开始的
        val dayOfMonth = TimeUtils.calendar.get(Calendar.DAY_OF_MONTH)
        return Triple(year, month, dayOfMonth)
    }

    /**
     * 格式化时间戳为日期字符串
     *
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatTimestampCompact(timestamp: Long): String {
        val mDate = Date(timestamp)
        val mSimpleDateFormat: DateFormat = SimpleDateFormat(StringCipher.decryptString(""))
        return mSimpleDateFormat.format(mDate)
    }

    /**
     * 使用默认 Locale 格式化时间戳为日期字符串
     *
     * @param times 时间戳（毫秒）
     * @return 格式化后的日期字符串
     */
    fun formatDateLocalized(times: Long): String {
        val mDate = Date(times)
        // Passes the default Locale explicitly. The time zone is still the default one.
        return SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault()).format(mDate)
    }

    /**
     * 计算两个时间之间的差值（单位：分钟）
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 时间差值（分钟）
     */
    fun minutesBetween(startTime: String, endTime: String): Int {
        // Only hour and minute enter the difference; parsed seconds are ignored. Example: start
        // 9h45m and end 11h10m give 2*60 + (-35) = 85.
        val startInfo = parseTimeInfo(startTime)
        val endInfo = parseTimeInfo(endTime)

        // 计算时间差值（分钟）
        val diffHour = endInfo.hour - startInfo.hour
        val diffMinute = endInfo.minute - startInfo.minute
        // An end earlier than the start gives a negative result, including an end past midnight.
        return diffHour * 60 + diffMinute
    }

    /**
     * 获取指定时间的日期部分（年、月、日）
     *
     * @param timestamp 时间戳（毫秒）
     * @return 包含年、月、日的三元组
     */
    @SuppressLint("DefaultLocale")
    fun getDateParts(timestamp: Long): Triple<Int?, Int?, Int?> {
        // Sets the shared calendar to the timestamp before reading the year, month and day.
        val calendar: Calendar = TimeUtils.calendar
        calendar.setTimeInMillis(timestamp)

        // 获取年、月、日
        val year = calendar.get(Calendar.YEAR)
        val month =
            calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH is zero-based, so add 1 for human-readable month
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return Triple(year, month, day)
    }

    /**
     * Each field is the whole span in its own unit, not a remainder. Example: 5,400,000 ms gives
     * 1.5 hours, 90.0 minutes and 5400.0 seconds, passed in that order. Dividing as Double keeps
     * fractions, and a reversed pair of inputs gives negative values.
     */
    fun getDurationInfo(startTime: Long, endTime: Long): TimeInfoDouble {
        // 计算时间差
        val totalSeconds = (endTime - startTime).toDouble() / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        return TimeInfoDouble(totalHours, totalMinutes, totalSeconds)
    }

    fun getCalendar(): Calendar {
        // Returns the shared instance itself, so set calls made by a caller change what every
        // method here reads.
        return calendar
    }

    fun daysBetweenTimestamps(startTimestamp: Long, endTimestamp: Long): Int {
        // Separate Calendar instances are used here, so the shared one is left unchanged.
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()

        calendarStart.setTimeInMillis(startTimestamp)
        calendarEnd.setTimeInMillis(endTimestamp)

        // Both ends are truncated to local midnight so only calendar dates count. Example: 23:00
        // on one day to 01:00 the next gives 1, not 0.
        calendarStart.set(Calendar.HOUR_OF_DAY, 0) // 将时间设置为开始日期的零点
        calendarStart.set(Calendar.MINUTE, 0) // 将分钟设置为0
        calendarStart.set(Calendar.SECOND, 0) // 将秒数设置为0
        calendarStart.set(Calendar.MILLISECOND, 0) // 将毫秒数设置为0

        calendarEnd.set(Calendar.HOUR_OF_DAY, 0) // 将时间设置为结束日期的零点
        calendarEnd.set(Calendar.MINUTE, 0) // 将分钟设置为0
        calendarEnd.set(Calendar.SECOND, 0) // 将秒数设置为0
        calendarEnd.set(Calendar.MILLISECOND, 0) // 将毫秒数设置为0

        val startTime = calendarStart.getTimeInMillis()
        val endTime = calendarEnd.getTimeInMillis()

        val diffInMillis = endTime - startTime // 两个日期之间的毫秒差
        // The Long operand makes the whole product a Long, 86,400,000.
        val millisInDay = (24 * 60 * 60 * 1000.toLong()) // 一天的毫秒数
        // Rounding absorbs a 23- or 25-hour day across a daylight-saving change.
        return Math.round(diffInMillis.toDouble() / millisInDay).toInt() // 返回两个日期之间的天数差
    }


    // 数字 0-9 到对应字符串的映射
    private val digitNames: Map<Int, String> = mapOf<Int, String>(
        0 to StringCipher.decryptString(""),
        1 to StringCipher.decryptString(""),
        2 to StringCipher.decryptString(""),
        3 to StringCipher.decryptString(""),
        4 to StringCipher.decryptString(""),
        5 to StringCipher.decryptString(""),
        6 to StringCipher.decryptString(""),
        7 to StringCipher.decryptString(""),
        8 to StringCipher.decryptString(""),
        9 to StringCipher.decryptString("")
    )

    /**
     * 将数字逐位转换为对应的字符串并拼接
     *
     * @param number 要转换的数字
     * @return 转换后的字符串
     */
    fun spellDigits(number: Int): String {
        // 使用字符串格式转换数字
        val digits: String = number.toString()
        // Each character of the decimal text is looked up in digitNames and the names are joined
        // with no separator. Example: 205 gives the names of 2, 0 and 5. For a negative number the
        // minus sign makes toInt throw NumberFormatException.
        return digits.map {
            digitNames.get(
                it.toString().toInt()
            ) ?: ""
        }.joinToString("")
    }

    /**
     * 将秒数格式化为小时、分钟和秒的字符串
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsAsClock(totalSeconds: Int): String {
        // Example: 3725 gives 1, 2 and 5. Hours are not capped at 23.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return java.lang.String.format(StringCipher.decryptString(""), hours, minutes, seconds)
    }

    /**
     * 将秒数转换为分钟
     * @param totalSeconds 总秒数
     * @return 总分钟数
     */
    fun secondsToMinutes(totalSeconds: Int): Int {
        // Truncates toward zero: 119 gives 1, and -119 gives -1.
        return totalSeconds / 60
    }


    /**
     * 获取给定月份的天数
     * @param stampsTime 表示月份的时间戳（以毫秒为单位）
     * @return 该月份的天数
     */
    fun getDaysInMonth(stampsTime: Long): Int {
        // Works on the shared calendar, which is left on the last day of that month afterwards.
        calendar.setTimeInMillis(stampsTime)
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 将日期设置为1，确保获取到的是该月的第一天
        // roll changes DATE without carrying into the month. From day 1, rolling back by one
        // therefore wraps to the last day of the same month, so a February 2024 timestamp yields
        // 29.
        calendar.roll(Calendar.DATE, -1) // 将日期回滚，得到该月的最后一天
        return calendar.get(Calendar.DAY_OF_MONTH) // 返回该月的天数
    }


    /**
     * 设置共享 Calendar 实例的时间，用于其它工具函数操作
     * @param timeMillis 表示时间的时间戳（以毫秒为单位）
     */
    fun setCalendarTime(timeMillis: Long) {
        // Call this before reading currentHourMinute, currentMonthDay, currentWeekdayName or
        // getCurrentDate to make them report a chosen instant.
        calendar.setTimeInMillis(timeMillis)
    }

    /**
     * 根据给定的时间戳获取星期几
     * @param timestamp 时间戳（以毫秒为单位）
     * @return 对应的星期名称
     */
    fun getWeekdayName(timestamp: Long): String {
        // A fresh Calendar is used here, so the shared instance is left as it was.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        // The else branch is needed to make a when on Int exhaustive. DAY_OF_WEEK values 1 to 7
        // all have their own branches.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringCipher.decryptString("")
            Calendar.MONDAY -> StringCipher.decryptString("")
            Calendar.TUESDAY -> StringCipher.decryptString("")
            Calendar.WEDNESDAY -> StringCipher.decryptString("")
            Calendar.THURSDAY -> StringCipher.decryptString("")
            Calendar.FRIDAY -> StringCipher.decryptString("")
            Calendar.SATURDAY -> StringCipher.decryptString("")
            else -> ""
        }
    }

    /**
     * 计算两个日期之间的天数差
     * @param startMonth 开始月份 (0-11)
     * @param startDay 开始日期
     * @param endMonth 结束月份 (0-11)
     * @param endDay 结束日期
     * @return 两个日期之间的天数差
     */
    fun daysBetweenMonthDays(startMonth: Int, startDay: Int, endMonth: Int, endDay: Int): Int {
        // The year comes from whatever the shared calendar currently holds, so both dates fall in
        // that year. An end month before the start month gives a negative count rather than
        // wrapping into the next year.
        val startCalendar: Calendar = TimeUtils.calendar
        startCalendar.set(startCalendar.get(Calendar.YEAR), startMonth, startDay) // 设置开始日期
        val startInMillis = startCalendar.getTimeInMillis()

        val endCalendar: Calendar = TimeUtils.calendar
        endCalendar.set(endCalendar.get(Calendar.YEAR), endMonth, endDay) // 设置结束日期
        val endInMillis = endCalendar.getTimeInMillis()

        val diffInMillis = endInMillis - startInMillis // 两个日期之间的毫秒差
        // The three-argument set keeps the time of day, but both dates share it, so it cancels
        // out. Example: month 0 day 31 to month 1 day 1 gives 1.
        return Math.round(diffInMillis / (24 * 60 * 60 * 1000.0)).toInt() // 转换为天数差
    }


    /**
     * 格式化时间戳
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatTimestampMedium(timestamp: Long): String {
        return SimpleDateFormat(StringCipher.decryptString("")).format(Date(timestamp))
    }


    fun formatTimestampPlain(timestamp: Long): String {
        return SimpleDateFormat(StringCipher.decryptString("")).format(Date(timestamp))
    }

    // The other names callers use
    fun dateToMillis(ymd: String): Long = parseDateToMillis(ymd)
    /**
     * Each alias forwards its argument unchanged to the method it names.
     */
    fun formatTime(timestamp: Long): String = formatDateTime(timestamp)
    @JvmStatic fun isSameDay(ts1: Long, ts2: Long): Boolean = unnamed.isSameDay(ts1, ts2)
}
