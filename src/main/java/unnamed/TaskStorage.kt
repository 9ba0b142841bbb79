/*
 * Keeps a once-per-day check and a list of task records in the key-value cache returned by
 * MmkvCache, storing the list as JSON through Gson. checkNewDay compares today's local midnight
 * with the stored midnight and then overwrites it, so only the first call on a later day returns
 * true. loadTaskList returns eight default records while nothing is stored, and saveTaskList
 * writes the list back.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.FuMengTaskData
import java.util.Calendar

class TaskStorage {

    /**
     * Returns true when today's midnight is later than the stored one; with yesterday stored,
     * today is 86,400,000 ms later, so true, and a second call the same day sees equal values and
     * returns false.
     */
    fun checkNewDay(context: Context): Boolean {
        val todayStart = getDayStart(System.currentTimeMillis())
        val lastCheckStart = getLastCheckTime(context)

        // 无论是否新的一天都保存今日时间戳
        saveLastCheckTime(context, todayStart)

        // The comparison is strict, so a clock set back to an earlier day also yields false.
        return todayStart > lastCheckStart
    }

    /**
     * With no stored value the default is today's midnight, so the first checkNewDay ever returns
     * false.
     */
    private fun getLastCheckTime(context: Context): Long {
        return MmkvCache.getInstance(context)
            .getLong(StringCipher.decryptString(""), getDayStart(System.currentTimeMillis()))
    }

    fun saveLastCheckTime(context: Context, time: Long) {
        MmkvCache.getInstance(context).putLong(StringCipher.decryptString(""), time)
    }

    fun loadTaskList(context: Context): MutableList<FuMengTaskData> {
        val tasksJson = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")
        // A null or blank string, such as on first run, yields eight defaults with 0.00f as the
        // float field.
        return if (tasksJson.isNullOrBlank()) {
            mutableListOf(
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString(""),),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
                FuMengTaskData(StringCipher.decryptString(""), StringCipher.decryptString(""), 0.00f,StringCipher.decryptString(""),StringCipher.decryptString("")),
            )
        } else {
            // TypeToken keeps the generic element type so Gson builds FuMengTaskData objects
            // rather than maps.
            val type = object : TypeToken<MutableList<FuMengTaskData>>() {}.type
            Gson().fromJson(tasksJson, type)
        }
    }


    fun saveTaskList(context: Context, tasks: List<FuMengTaskData>) {
        val json = Gson().toJson(tasks)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), json)
    }

    /**
     * Truncates a millisecond time to local midnight in the default time zone; 14:35:20.500
     * becomes 00:00:00.000 of that day.
     */
    fun getDayStart(time: Long): Long {
        return Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
