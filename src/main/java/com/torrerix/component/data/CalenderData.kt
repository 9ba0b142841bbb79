package com.torrerix.component.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The calendar's data. */
class CalenderData {
    /** A day of a month's grid: its start in millis, its day of the month, grey when of the month before or after. */
    data class Date(val date: Long, val day: Int, val isGrey: Boolean)

    /** A plan (habit) and the day it was last opened on; the days it was kept and missed, as day starts in millis. */
    data class Plan(
        var detail: Detail,
        var currentDay: Int,
        var currentWeek: Int,
        var currentMonth: Int,
        var currentYear: Int,
        var clockTrueList: ArrayList<Long> = ArrayList(),
        var clockFalseList: ArrayList<Long> = ArrayList(),
    ) {
        companion object {
            /** The plans that [json] holds; none when it is empty or not a plan list. */
            fun listFromJson(json: String?): ArrayList<Plan> =
                runCatching { Gson().fromJson<ArrayList<Plan>>(json, object : TypeToken<ArrayList<Plan>>() {}.type) }
                    .getOrNull() ?: ArrayList()
        }
    }

    /** What a plan is, its picture, this week's states (Sunday first), and its missed days and current run. */
    data class Detail(
        var title: String,
        var content: String,
        var stateList: ArrayList<State> = ArrayList(),
        var image: Int = 0,
        var failDay: Int = 0,
        var lastDay: Int = 0,
    )

    /** A weekday's state: 0 to come, 1 kept, 2 today and not yet kept, 3 missed. */
    data class State(var isClock: Int)
}
