/*
 * Tests PlanFragment against plans saved through CommonViewmodel.savePlans and read back as Gson
 * JSON from MmkvCache. Opening the fragment recounts missed days for a plan last stamped days ago.
 * An item click opens CalendarActivity, and the sort button opens SortActivity for a result whose
 * reordered JSON the fragment stores. A second test checks how a plan's seven weekly states are
 * rebuilt when it was last opened in an earlier week.
 */
package com.torrerix.component.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.SortActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.viewmodel.CommonViewmodel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvCache

@RunWith(RobolectricTestRunner::class)
class PlanFragmentTest {

    /**
     * Builds a plan whose seven daily states all start at 0. It is stamped with the given day's
     * day of month, week of month, month (made one-based) and year.
     */
    private fun plan(title: String, day: Calendar) = CalenderData.Plan(
        CalenderData.Detail(title, "every day", ArrayList(List(7) { CalenderData.State(0) }), R.mipmap.ic_emoji1),
        day[Calendar.DAY_OF_MONTH], day[Calendar.WEEK_OF_MONTH], day[Calendar.MONTH] + 1, day[Calendar.YEAR]
    )

    /**
     * Decodes the stored JSON string with Gson to see what the fragment actually saved.
     */
    private fun stored(activity: FragmentActivity): List<CalenderData.Plan> = Gson().fromJson(
        MmkvCache.getMmkv(activity).getString("", ""), object : TypeToken<List<CalenderData.Plan>>() {}.type
    )

    @Test
    fun plansMissSkippedDaysAndTakeTheirNewOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // "run" is stamped three days back and "read" today, so only the first has days to
        // recount.
        val threeDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        CommonViewmodel().savePlans(listOf(plan("run", threeDaysAgo), plan("read", Calendar.getInstance())), activity)

        val fragment = PlanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.rv_weather_list)
        assertEquals(2, list.adapter!!.itemCount)
        val run = stored(activity)[0]
        // Three days have passed since "run" was stamped. It now counts three failed days, holds
        // three false entries and carries today's day as its stamp, while "read" counts none.
        assertEquals(3, run.detail.failDay)
        assertEquals(3, run.clockFalseList.size)
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_MONTH], run.currentDay)
        assertEquals(0, stored(activity)[1].detail.failDay)

        // Measuring with zero specs and laying out at 1000 by 2000 binds the first row, so it has
        // a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        fragment.requireView().requireViewById<android.view.View>(R.id.img_sort).performClick()
        val sort = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SortActivity::class.java.name, sort.intent.component!!.className)
        val reordered = Gson().toJson(stored(activity).reversed())
        // Result code 100, carrying the reversed list as JSON, stands in for SortActivity's
        // answer. The fragment must store that order, which puts "read" first.
        shadowOf(activity).receiveResult(sort.intent, 100, Intent().putExtra("", reordered))
        assertEquals(listOf("read", "run"), stored(activity).map { it.detail.title })
    }

    // Last opened in an earlier week that had this week's number in its month: the week's states start anew
    @Test
    fun aPlanLastOpenedInAnEarlierWeekStartsThisWeekAnew() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        // Steps back whole weeks until the week-of-month number matches today's. The stamp then
        // shares this week's number but lies in an earlier week.
        val then = (today.clone() as Calendar).apply {
            do { add(Calendar.DATE, -7) } while (this[Calendar.WEEK_OF_MONTH] != today[Calendar.WEEK_OF_MONTH])
        }
        CommonViewmodel().savePlans(listOf(plan("run", then).apply { detail.stateList.forEach { it.isClock = 1 } }), activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PlanFragment()).commitNow()
        val day = today[Calendar.DAY_OF_WEEK] - 1
        // With day as the zero-based day of week counted from Sunday, the days before today become
        // 3, today becomes 2 and later days 0. On a Wednesday (day 3) that gives 3, 3, 3, 2, 0, 0,
        // 0.
        assertEquals(List(7) { if (it < day) 3 else if (it == day) 2 else 0 }, stored(activity)[0].detail.stateList.map { it.isClock })
    }
}
