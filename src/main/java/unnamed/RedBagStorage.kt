/*
 * Persists day-tracking state, a task map, a string list and a red-bag list as Gson JSON in the
 * store returned by Instance.getInstance2. Each method fetches that store and builds a fresh Gson.
 * When nothing is stored, the load methods return new empty collections, or generated defaults for
 * red bags, so callers can load, modify and save back. isNewDayAndRecord compares today's midnight
 * with the stored one and overwrites the stored value in the same call.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.FuJiRedBagData
import com.torrerix.tool.data.FuJiRedBagTaskData
import java.util.Calendar

/**
 * 存储管理
 */
class RedBagStorage {
    /**
     * Truncates to local midnight in the default time zone, so 14:30 on any day returns
     * 00:00:00.000 of that same day.
     */
    fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun getStoredDayStart(context: Context): Long {
        val mmkv = Instance.getInstance2(context)
        // Defaults to today's start when nothing is stored, so the very first isNewDayAndRecord
        // call returns false.
        val storedDayStart = mmkv.getLong(
            StringDecryptor.decryptString(""), startOfDay(System.currentTimeMillis())
        )
        return storedDayStart
    }

    fun saveLastDayStart(context: Context, dayStart: Long) {
        val mmkv = Instance.getInstance2(context)
        mmkv.putLong(StringDecryptor.decryptString(""), dayStart)
    }

    fun isNewDayAndRecord(context: Context): Boolean {
        val todayStart = startOfDay(System.currentTimeMillis())
        val storedDayStart = getStoredDayStart(context)
        // Today's start is saved before the result is returned, so only the first call of each day
        // returns true; a clock set backwards also returns false.
        saveLastDayStart(context, todayStart)
        // 更新为今天的起始时间戳
        return todayStart > storedDayStart
    }

    fun saveTaskMap(
        context: Context,
        map: Map<Long, List<FuJiRedBagTaskData>>,
    ) {
        val mmkv = Instance.getInstance2(context)
        val json = Gson().toJson(map) // map 是 Map<Long, List<FuJiRedBagTaskData>>
        mmkv.putString(StringDecryptor.decryptString(""), json)
    }


    fun loadTaskMap(context: Context): MutableMap<Long, List<FuJiRedBagTaskData>> {
        val mmkv = Instance.getInstance2(context)
        val json: String = mmkv.getString(StringDecryptor.decryptString(""), "").orEmpty()
        // Blank or missing JSON yields a new empty mutable map.
        return if (json.isNotBlank()) {
            val type =
                object : TypeToken<Map<Long, List<FuJiRedBagTaskData>>>() {}.type
            // The TypeToken carries the Long key type, so Gson turns the JSON object's string keys
            // back into Long values.
            Gson().fromJson<MutableMap<Long, List<FuJiRedBagTaskData>>>(json, type)
        } else {
            mutableMapOf()
        }
    }

    fun loadStringList(context: Context): MutableList<String> {
        val mmkv = Instance.getInstance2(context)
        val json: String = mmkv.getString(StringDecryptor.decryptString(""), "").orEmpty()
        return if (json.isNotBlank()) {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    fun saveStringList(context: Context, list: List<String>) {
        val mmkv = Instance.getInstance2(context)
        val json = Gson().toJson(list)
        mmkv.putString(StringDecryptor.decryptString(""), json)
    }

    fun loadRedBagList(
        context: Context,
        defaultList: List<String> = mutableListOf(),
    ): MutableList<FuJiRedBagData> {
        val mmkv = Instance.getInstance2(context)
        val json: String = mmkv.getString(StringDecryptor.decryptString(""), "").orEmpty()
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<FuJiRedBagData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            // With nothing stored, each default URL becomes a red bag with a random max from 3 to
            // 10 inclusive; these generated items are not saved here.
            defaultList.map {
                FuJiRedBagData(
                    url = it,
                    max = (3..10).random()
                )
            }.toMutableList()
        }
    }

    fun saveRedBagList(context: Context, list: List<FuJiRedBagData>) {
        val mmkv = Instance.getInstance2(context)
        val json = Gson().toJson(list)
        mmkv.putString(StringDecryptor.decryptString(""), json)
    }
}
