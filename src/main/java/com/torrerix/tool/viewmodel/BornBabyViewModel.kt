/*
 * Holds the date for a month-by-month view and saves user data through MmkvCache. Observers watch
 * dateLiveData, while selectedMillis is a plain field. The month moves overwrite selectedMillis
 * with the new date, and setSelectedMillis can change it on its own. Each month move reads the
 * current date, asks getDaysInMonth for that month's length and shifts the timestamp by that many
 * whole days. The saved millis and the two lists are stored under keys from StringCipher, the
 * lists as Gson JSON, and the load methods return built-in defaults when nothing usable is stored.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.data.BornBabyNotifyData
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Only dateLiveData and selectedMillis live in memory. Everything else is read from or written to
 * MmkvCache on each call, so a Context must be passed every time.
 */
class BornBabyViewModel : ViewModel() {
    /**
     * Starts at CalendarUtil.getDateMillis of the current time. The month moves change it, and it
     * can only become null if a caller sets it to null.
     */
    val dateLiveData: MutableLiveData<Long> = MutableLiveData(
        CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )
    )

    /**
     * Starts from the same CalendarUtil call as dateLiveData but is a separate copy. Changing one
     * does not update the other unless a month move runs.
     */
    private var selectedMillis: Long =
        CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )

    /**
     * Returns the stored value, with 0 passed as the fallback. Callers can therefore get 0 if
     * saveMillis has never run.
     */
    fun loadSavedMillis(context: Context): Long {
        val cache = MmkvCache.getInstance(context).getLong(StringCipher.decryptString(""), 0)
        return cache
    }

    /**
     * Returns only the in-memory value. It is not synced with saveMillis or loadSavedMillis.
     */
    fun getSelectedMillis() = selectedMillis

    /**
     * Changes only the field. dateLiveData and its observers are not notified.
     */
    fun setSelectedMillis(millis: Long) {
        selectedMillis = millis
    }

    /**
     * Persists the value for loadSavedMillis to read back. It does not touch selectedMillis or
     * dateLiveData.
     */
    fun saveMillis(context: Context, millis: Long) {
        MmkvCache.getInstance(context).putLong(StringCipher.decryptString(""), millis)
    }

    /**
     * Moves back by the length of the month that contains the current date, not the month being
     * moved into. From 15 March, 31 days are subtracted.
     */
    fun moveToPreviousMonth(){
        val calendar = Calendar.getInstance()
        // If dateLiveData is null, the calendar uses today. This only picks the month length; the
        // subtraction below still works on the null value.
        calendar.timeInMillis = dateLiveData.value ?: CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-to-12 numbering that
        // getDaysInMonth expects.
        val daysInMonth = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val millisInDay = 24 * 60 * 60 * 1000L // 一天的毫秒数
        // millisInDay is a Long, so the product is computed as a Long. For example, 31 ×
        // 86,400,000 = 2,678,400,000 is above Int's maximum and would overflow in Int arithmetic.
        val millisToSubtract = daysInMonth * millisInDay
        // This sets the value directly, which LiveData allows only on the main thread. If the
        // value is null, minus is skipped and the value stays null.
        dateLiveData.value = dateLiveData.value?.minus(millisToSubtract)
        // Copies the new date into selectedMillis. When dateLiveData is still null, selectedMillis
        // falls back to today.
        selectedMillis = dateLiveData.value ?: CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )
        // Queues the same value again for delivery on the main thread. If the value was null, this
        // is the step that fills it with today.
        dateLiveData.postValue(selectedMillis)
    }

    /**
     * Mirrors moveToPreviousMonth but adds days. From 10 February 2024, getDaysInMonth gives 29,
     * so the date moves forward 29 days to 10 March.
     */
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateLiveData.value ?: CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )
        // Converts the 0-based Calendar month to the 1-based month used by getDaysInMonth.
        val daysInMonth = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val millisInDay = 24 * 60 * 60 * 1000L // 一天的毫秒数
        // This is a Long multiplication for the same overflow reason as in moveToPreviousMonth.
        val millisToAdd = daysInMonth * millisInDay
        // If the value is null, nothing is added and the fallback below applies.
        dateLiveData.value = dateLiveData.value?.plus(millisToAdd)
        selectedMillis = dateLiveData.value ?: CalendarUtil.getDateMillis(
            System.currentTimeMillis()
        )
        // 使用 postValue 来通知 LiveData 观察者
        dateLiveData.postValue(selectedMillis)
    }

    /**
     * month is 1-based (1 to 12). Any other number returns 0, and the month moves would then shift
     * the date by 0 ms.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // Gregorian leap rule. 2024 gives 29 because it divides by 4 but not by 100. 1900
            // gives 28 because it divides by 100 but not by 400. 2000 gives 29 because it divides
            // by 400.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    /**
     * Serializes the whole list to one JSON string and overwrites what was stored under this key
     * before.
     */
    fun saveNotifyData(context: Context, list: List<BornBabyNotifyData>) {
        val string = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), string)
    }

    /**
     * Returns a mutable list sorted by range.first. A blank or missing entry gives four default
     * items.
     */
    fun loadNotifyData(context: Context): MutableList<BornBabyNotifyData> {
        val string = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")
        val list: MutableList<BornBabyNotifyData>
        // Both null and whitespace-only strings count as nothing saved, so the defaults are used.
        if (!string.isNullOrBlank()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // BornBabyNotifyData objects rather than untyped maps.
            list = Gson().fromJson(string, object : TypeToken<MutableList<BornBabyNotifyData>>() {}.type)
        } else {
            // The default ranges are (11,13), (15,20), (20,24) and (24,28), already in ascending
            // order of their first value.
            list = mutableListOf(
                BornBabyNotifyData(
                    StringCipher.decryptString(""),
                    Pair(11, 13)
                ),
                BornBabyNotifyData(
                    StringCipher.decryptString(""),
                    Pair(15, 20)
                ),
                BornBabyNotifyData(
                    StringCipher.decryptString(""),
                    Pair(20, 24)
                ),
                BornBabyNotifyData(
                    StringCipher.decryptString(""),
                    Pair(24, 28)
                ),
            )
        }
        // Sorting applies to saved data as well as defaults, so callers always get entries ordered
        // by range.first. Lists of size 0 or 1 skip the sort.
        if (list.size > 1) {
            list.sortWith(compareBy { it.range.first })
        }
        return list
    }

    /**
     * Stores the list as JSON, replacing any earlier value under this key.
     */
    fun saveListData(context: Context, list: List<BornBabyListData>) {
        val string = Gson().toJson(list)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), string)
    }

    /**
     * Unlike loadNotifyData, this does not sort. Items come back in the order they were saved, or
     * in the order of the defaults.
     */
    fun loadListData(context: Context): MutableList<BornBabyListData> {
        val string = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")
        val list: MutableList<BornBabyListData>
        // Blank or missing data falls through to the built-in defaults. Otherwise the stored JSON
        // is parsed with a TypeToken so the elements stay BornBabyListData.
        if (!string.isNullOrBlank()) {
            list = Gson().fromJson(string, object : TypeToken<MutableList<BornBabyListData>>() {}.type)
        } else {
            // Each default entry takes three strings from StringCipher plus an integer. The
            // integers vary from 1 to 30 across the entries.
            list = mutableListOf(
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    10
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    5
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    10
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    2
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    3
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    20
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    3
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    30
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    2
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    2
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    5
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    2
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                ),
                BornBabyListData(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    1
                )
            )
        }
        // Returns a new list on every call, so changes to it are kept only after a later
        // saveListData.
        return list
    }

}
