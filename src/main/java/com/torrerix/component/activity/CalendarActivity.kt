/*
 * Shows the current month for one plan passed in as JSON, marking each day found in the plan's
 * kept list or its missed list. Keeping today adds today's start to the kept list, marks the
 * weekday's state and bumps lastDay. It then writes the plan into the list read back from MMKV, at
 * the position the page was opened with, and returns that whole list as JSON with result 100.
 * Deleting returns only the position, with result 101; nothing is removed here. showPlanBackground
 * gives this page and the other plan pages the look that the plans page passes in.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentActivityCalendarBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * A plan's month: the days it was kept and missed. Keeping today goes back to the plans page with all plans
 * (result 100); deleting the plan goes back with its position (result 101).
 */
class CalendarActivity : BaseActivity<ComponentActivityCalendarBinding>() {

    /**
     * Calendar.set counts months from 0, so month 3 is set as 2; clear() first resets every field,
     * so the time is midnight local time.
     */
    object DateChange {
        /** The start of a day (month from 1) in millis. */
        fun dateToMillis(year: Int, month: Int, day: Int): Long =
            Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis
    }

    private var plan: CalenderData.Plan? = null
    private var position = -1

    override fun inflateBinding() = ComponentActivityCalendarBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // A missing or malformed extra leaves plan null; the page still opens, but keeping today
        // then does nothing.
        plan = runCatching { Gson().fromJson(intent.getStringExtra(StringCipher.decode("")), CalenderData.Plan::class.java) }.getOrNull()
        // The position is -1 when none was passed; keepToday then returns the stored list
        // unchanged.
        position = intent.getIntExtra(StringCipher.decode(""), -1)
        showPlanBackground(this, binding.root)
        binding.back.setOnClickListener { finish() }
        binding.tvTitle.text = plan?.detail?.title
        val today = Calendar.getInstance()
        binding.tvMonth.text = CalendarUtil.formatDate(today.timeInMillis)
        // Seven columns, one for each weekday.
        binding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        // Calendar months start at 0, so adding 1 gives the 1-based month that getMonthDates
        // takes.
        binding.rvCalendar.adapter = DayAdapter(CalendarUtil.getMonthDates(today[Calendar.YEAR], today[Calendar.MONTH] + 1))
        binding.tvClock.setOnClickListener { keepToday() }
        binding.tvDelete.setOnClickListener {
            setResult(101, Intent().putExtra(StringCipher.decode(""), position))
            finish()
        }
    }

    private fun keepToday() {
        val plan = plan ?: return
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        // If today is already kept, nothing changes and the page stays open.
        if (today in plan.clockTrueList) return
        plan.clockTrueList.add(today)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives an index from 0 to 6;
        // getOrNull skips a list shorter than that.
        plan.detail.stateList.getOrNull(Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1)?.isClock = 1
        plan.detail.lastDay++
        val plans = CalenderData.Plan.listFromJson(MmkvCache.getMmkv(this).getString(StringCipher.decode(""), ""))
        // The list that goes back is the stored one, not one this page was given; with an
        // out-of-range position it goes back without today's mark.
        if (position in plans.indices) plans[position] = plan
        setResult(100, Intent().putExtra(StringCipher.decode(""), Gson().toJson(plans)))
        finish()
    }

    private inner class DayAdapter(val days: List<CalenderData.Date>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { gravity = Gravity.CENTER; minHeight = (parent.resources.displayMetrics.density * 36).toInt() }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = days[position]
            (holder.itemView as TextView).apply {
                text = day.day.toString()
                setTextColor(if (day.isGrey) Color.LTGRAY else Color.BLACK)
                val state = when {
                    // Each stored time is cut to its day's start before it is compared with the
                    // cell's date, so the time of day does not prevent a match.
                    plan?.clockTrueList?.any { CalendarUtil.getDayStart(it) == day.date } == true -> 1
                    // A day found in both lists shows as kept, because the kept check comes first.
                    plan?.clockFalseList?.any { CalendarUtil.getDayStart(it) == day.date } == true -> 3
                    else -> -1
                }
                // A state of 1 or 3 indexes PlanAdapter.STATE_COLORS; -1 clears the background,
                // which also removes a colour left on a recycled holder.
                if (state < 0) background = null else setBackgroundColor(PlanAdapter.STATE_COLORS[state])
            }
        }
    }
}

/** The plans pages' look, handed on by the plans page: its background picture, else its two gradient colours. */
internal fun showPlanBackground(activity: Activity, root: View) {
    val image = activity.intent.getStringExtra(StringCipher.decode("")) ?: ""
    val top = activity.intent.getStringExtra(StringCipher.decode("")) ?: ""
    val bottom = activity.intent.getStringExtra(StringCipher.decode("")) ?: ""
    // A blank or missing picture falls back to the two colours; if either colour is missing too,
    // the root keeps its own background.
    if (image.isNotBlank()) {
        GlideUtils.loadBackground(image, root)
    } else if (top.isNotBlank() && bottom.isNotBlank()) {
        // Color.parseColor throws on a bad colour string; runCatching turns that into a null
        // background.
        root.background = runCatching {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(top), Color.parseColor(bottom)))
        }.getOrNull()
    }
}
