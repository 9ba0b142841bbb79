/*
 * Keeps timed tasks as a JSON list in MmkvCache. loadTaskList decodes the list, drops tasks whose
 * end day is before today and sorts the rest by endTime. addTask and updateTask both start from
 * that filtered list and write the whole list back, so expired tasks leave storage on any write.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.Calendar

class GoldTopViewModel : ViewModel() {
    fun loadTaskList(context: Context): MutableList<GoldTopTimerData> {
        val cache = MmkvCache.getInstance(context)
        val json = cache.getString(StringCipher.decryptString(""),"") ?: ""
        val list = if (json.isNotBlank()) {
            // This is today at midnight, so the comparison below is by calendar day only, with the
            // time of day ignored.
            val today = Calendar.getInstance()
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            today[Calendar.MILLISECOND] = 0
            // Keep only tasks whose end date is today or later
            Gson().fromJson<List<GoldTopTimerData>>(json, object : TypeToken<List<GoldTopTimerData>>() {}.type)
                .asSequence()
                .filter { timerData ->
                    val taskCloseCalendar = Calendar.getInstance()
                    taskCloseCalendar[timerData.endTime.year,timerData.endTime.monthOfYear] = timerData.endTime.dayOfMonth
                    taskCloseCalendar[Calendar.HOUR_OF_DAY] = 0
                    taskCloseCalendar[Calendar.MINUTE] = 0
                    taskCloseCalendar[Calendar.SECOND] = 0
                    taskCloseCalendar[Calendar.MILLISECOND] = 0
                    // A task ending today is kept, because a calendar equal to today is not before
                    // it.
                    if(taskCloseCalendar.before(today)){
                        false
                    }else{
                        true
                    }
                }
                .sortedBy { it.endTime }.toMutableList()
        } else {
            mutableListOf()
        }
        return list
    }

    /**
     * position indexes the filtered, sorted list from loadTaskList, not the stored order, and an
     * index outside that list makes removeAt throw. The new task is appended at the end, and the
     * next load puts it back in endTime order.
     */
    fun updateTask(context: Context,task:GoldTopTimerData,position:Int){
        val cache = MmkvCache.getInstance(context)
        val list = loadTaskList(context)
        list.removeAt(position)
        list.add(task)
        val listStr = Gson().toJson(list)
        cache.putString(StringCipher.decryptString(""),listStr)
    }

    fun addTask(context: Context,task:GoldTopTimerData){
        val cache = MmkvCache.getInstance(context)
        val list = loadTaskList(context)
        list.add(task)
        val listStr = Gson().toJson(list)
        cache.putString(StringCipher.decryptString(""),listStr)
    }
}
