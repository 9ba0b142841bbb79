/*
 * Keeps weekly study-plan progress in the store from MmkvCache.getInstance2: a done flag per week
 * keyed by its Monday timestamp, a current and a maximum streak, a counter and a JSON list of
 * LearnPlanData. savePlanStatus ties these together by deriving the new streak from
 * getStreakCount, raising the maximum and recording the week's flag and Monday. getStreakCount and
 * isPlanDone later read those values back, and each method reads storage afresh on every call.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.LearnPlanData
import unnamed.MmkvCache
import unnamed.StringCipher

class LeanPlanViewmodel : ViewModel() {
    var dates: MutableList<CalenderData.Date> = mutableListOf()

    /**
     * get current learning streak; it is reset when the last record (a week start) is older than last week
     */
    fun getStreakCount(context: Context): Int {
        // A value of 0, the default when nothing was saved, means savePlanStatus has never run, so
        // the streak is 0.
        val lastDate = MmkvCache.getInstance2(context).getLong(
            StringCipher.decryptString(""),
            0L
        )
        if (lastDate == 0L) return 0
        // lastDate holds a Monday saved by savePlanStatus, so a save last week gives 7 days, which
        // is not over the limit and keeps the streak, while two weeks back gives 14 days and
        // returns 0.
        val monday = CalendarUtil.getMondayTimestampPrecise(System.currentTimeMillis())
        val diff = monday - lastDate

        return if (diff > 7 * 24 * 60 * 60 * 1000) 0
        else MmkvCache.getInstance2(context)
            .getInt(StringCipher.decryptString(""), 0)
    }

    /**
     * Gets the plan completed status stored for the current period
     */
    fun isPlanDone(context: Context): Boolean {
        // The key ends in this week's Monday, so each week has its own flag and a new week reads
        // false until saved.
        val monday = CalendarUtil.getMondayTimestampPrecise(System.currentTimeMillis())
        return MmkvCache.getInstance2(context).getBoolean(
            StringCipher.decryptString("") + monday,
            false
        )
    }

    /**
     * Increments the stored counter by 1
     */
    fun incrementCounter(context: Context) {
        val currentValue = getCounter(context)
        MmkvCache.getInstance2(context).putInt(
            StringCipher.decryptString(""),
            currentValue + 1
        )
    }

    /**
     * Gets the stored counter
     */
    fun getCounter(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            StringCipher.decryptString(""),
            0
        )
    }

    /**
     * Get the current study plan data
     */
    fun loadLearnPlans(context: Context): MutableList<LearnPlanData> {
        // A missing or blank string gives a new empty list; otherwise Gson rebuilds the list
        // written by saveLearnPlans.
        val json = MmkvCache.getInstance2(context).getString(
            StringCipher.decryptString(""),
            ""
        ) ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<LearnPlanData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * get max learn streak
     */
     fun getMaxCount(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            StringCipher.decryptString(""),
            0
        )
    }


    /**
     * save learn plan status
     */
    fun savePlanStatus(context: Context, isPlan: Boolean) {
        val monday = CalendarUtil.getMondayTimestampPrecise(System.currentTimeMillis())
        // Must run before the Monday is overwritten below; e.g. streak 3 saved last week becomes
        // 4, a last save two weeks ago gives 0 + 1 = 1.
        val streak = getStreakCount(context) + 1
        // The maximum only rises, replaced just when the new streak exceeds it.
        if (streak > getMaxCount(context)) {
            MmkvCache.getInstance2(context).putInt(
                StringCipher.decryptString(""),
                streak
            )
        }
        MmkvCache.getInstance2(context).putInt(
            StringCipher.decryptString(""),
            streak
        ) //Current streak
        MmkvCache.getInstance2(context)
            .putBoolean(StringCipher.decryptString("") + monday, isPlan)//Current plan state
        MmkvCache.getInstance2(context)
            .putLong(StringCipher.decryptString(""), monday)//latest execute time
    }

    /**
     * Save the current study plan
     */
    fun saveLearnPlans(context: Context, learnPlanList: MutableList<LearnPlanData>) {
        // The whole list replaces the stored string, so callers pass the complete list.
        val json = Gson().toJson(learnPlanList)
        MmkvCache.getInstance2(context).putString(
            StringCipher.decryptString(""),
            json
        )
    }

}
