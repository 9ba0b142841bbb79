/*
 * Keeps a short browse history of StepMusicSheetData in private SharedPreferences as one
 * Gson-encoded list with the newest entry first. addHistory reads the stored list, puts a
 * timestamped entry at the front, drops entries older than 72 hours and writes the list back.
 * groupByDay reads the same list and sorts its entries into day groups. Both methods go through
 * loadHistory, so a missing or unparsable value acts as an empty history.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.BrowseHistory
import com.torrerix.education.data.StepMusicSheetData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object BrowseHistoryStore {

    private val preferencesName = StringCipher.decryptString("")
    private val historyKey = StringCipher.decryptString("")

    private fun Calendar.formatDate(): String {
        val sdf = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
        return sdf.format(time)
    }

    private fun loadHistory(context: Context): List<BrowseHistory> {
        val prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val json = prefs.getString(historyKey, null) ?: return emptyList()

        return try {
            Gson().fromJson(json, object : TypeToken<List<BrowseHistory>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun groupByDay(context: Context): Map<String, List<BrowseHistory>> {
        val history = loadHistory(context)

        // distinctBy keeps the first entry for each name, which is the newest one because
        // addHistory puts new entries at the front.
        val uniqueStepMusicIds = history
            .distinctBy { it.stepMusicData.name }

        val result = mutableMapOf<String, MutableList<BrowseHistory>>()

        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.DAY_OF_MONTH, 0)
        }
        val todayTitle = calendar.formatDate()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val oneDayAgoTitle = calendar.formatDate()
        calendar.add(Calendar.DAY_OF_MONTH, -2)
        val twoDayAgoTitle = calendar.formatDate()

        // An entry whose formatted day matches none of the three titles goes into no group.
        for (item in uniqueStepMusicIds) {
            calendar.timeInMillis = item.timestamp
            // Days are compared as formatted strings, so two timestamps share a group whenever the
            // pattern formats them the same.
            val title = calendar.formatDate()

            when (title) {
                todayTitle -> {
                    result.getOrPut(StringCipher.decryptString("")) { mutableListOf() }
                        .add(item)
                }
                oneDayAgoTitle -> {
                    result.getOrPut(StringCipher.decryptString("")) { mutableListOf() }
                        .add(item)
                }
                twoDayAgoTitle -> {
                    result.getOrPut(StringCipher.decryptString("")) { mutableListOf() }
                        .add(item)
                }
            }
        }

        // Newest entries first within each day group
        for (list in result.values) {
            if (list.size > 1) {
                list.sortWith { a, b ->
                    b.timestamp.compareTo(a.timestamp)
                }
            }
        }

        return result
    }

    fun addHistory(context: Context, data: StepMusicSheetData) {
        val prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val gson = Gson()
        val history = loadHistory(context).toMutableList()

        history.add(0, BrowseHistory(System.currentTimeMillis(), data))
        // 72 hours is 72 × 3,600,000 = 259,200,000 ms, so an entry added at time t is dropped by
        // the first addHistory call after t plus that span.
        val keepDuration = 72 * 60 * 60 * 1000L
        val cutoffTime = System.currentTimeMillis() - keepDuration

        val filteredHistory = history.filter {
            it.timestamp >= cutoffTime
        }

        // apply writes in the background, and old entries are pruned from storage only here, not
        // by groupByDay.
        prefs.edit().putString(historyKey, gson.toJson(filteredHistory)).apply()
    }
}
