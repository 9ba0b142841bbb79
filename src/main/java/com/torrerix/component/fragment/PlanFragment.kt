/*
 * Shows the user's saved plans in a list and keeps each plan's weekly check-in states and
 * missed-day records current. On view inflation, loadPlans reads the stored JSON, rebuilds or
 * advances each plan's seven-slot state list for the current week, and records skipped days
 * through markFailedDays. Only after that are the adapter and the add and sort buttons wired.
 * initData then registers one result launcher that adds, replaces, deletes or edits plans
 * depending on the returned result code, and saves the whole list after each change. A config
 * LiveData supplies the background image or the two gradient colours passed on to the launched
 * activities.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.activity.SortActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentFragmentPlanBinding
import com.torrerix.component.viewmodel.CommonViewmodel
import com.branevan.game.utils.util.DateTimeUtil

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import unnamed.DayDiffUtil
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {
    /**
     * Seven state entries, index 0 for Sunday through index 6 for Saturday. buildStateList
     * replaces this list on every call, so each plan gets its own list and none are shared.
     */
    private lateinit var stateList: ArrayList<CalenderData.State>
    private lateinit var adapter: PlanAdapter
    /**
     * Replaced wholesale by loadPlans and by result code 100. Until then it is an empty list,
     * which initView treats as the empty state.
     */
    internal var plans = ArrayList<CalenderData.Plan>()
    private var viewModel: CommonViewmodel = CommonViewmodel()
    /**
     * These three values start empty and are filled by the config observer. The add and sort
     * buttons forward whatever they hold at click time.
     */
    internal var backgroundImg = ""
    internal var topColor = ""
    internal var bottomColor = ""
    /**
     * Assigned only in loadPlans, and only when stored JSON exists. It is left unset when there
     * are no saved plans.
     */
    private lateinit var today: Calendar
    internal lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Both lists are assigned only by buildStateList. A new plan at result RESULT_OK must
     * therefore call buildStateList before it reads them.
     */
    private lateinit var clockTrueList: ArrayList<Long>
    private lateinit var clockFalseList: ArrayList<Long>

    override fun createBinding(): ComponentFragmentPlanBinding =
        ComponentFragmentPlanBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * The order matters. loadPlans fills plans before initView builds the adapter and checks for
     * emptiness, and initData assigns launcher, which every click handler uses.
     */
    override fun onViewInflate() {
        loadPlans()
        initView()
        initData()
    }


    /*
     * 初始化 RecyclerView 及事件回调
     */
    private fun initView() {
        if (plans.isEmpty()) {
            binding.imgEmpty.visibility = View.VISIBLE
        }
        // 与列表点击回调共用的 Intent 引用
        val intentRef = Ref.ObjectRef<Intent>()
        // Starts the add screen with only the three appearance values. The plan content comes back
        // through the launcher's RESULT_OK branch.
        binding.imgAdd.setOnClickListener {
            intentRef.element = Intent(requireContext(), PlanAddActivity::class.java)
            intentRef.element.putExtra(StringCipher.decode(""), backgroundImg)
            intentRef.element.putExtra(StringCipher.decode(""), topColor)
            intentRef.element.putExtra(StringCipher.decode(""), bottomColor)
            launcher.launch(intentRef.element)
        }
        // Sends the whole current list as JSON so the sort screen can reorder it. The reordered
        // list is expected back under result code 100.
        binding.imgSort.setOnClickListener {
            intentRef.element = Intent(requireContext(), SortActivity::class.java)
            intentRef.element.putExtra(
                StringCipher.decode(""),
                Gson().toJson(plans)
            )
            intentRef.element.putExtra(StringCipher.decode(""), backgroundImg)
            intentRef.element.putExtra(StringCipher.decode(""), topColor)
            intentRef.element.putExtra(StringCipher.decode(""), bottomColor)
            launcher.launch(intentRef.element)
        }
        adapter = PlanAdapter(requireContext(), plans)
        binding.rvWeatherList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeatherList.adapter = adapter
        // The listener receives the same Ref holder and this fragment, so list clicks can build
        // their own Intent and use this fragment's launcher.
        adapter.setOnItemClickListener(PlanFragmentItemClickListener(intentRef, this))
    }

    /*
     * 注册回调、加载背景图片
     */
    private fun initData() {
        // Results arrive from several screens. RESULT_OK appends a plan, 100 replaces the list,
        // 101 removes one position and 102 edits one in place. Each branch ends by saving the
        // entire list.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val today = Calendar.getInstance()
                if (result.resultCode == Activity.RESULT_OK) {
                    val title = result.data?.getStringExtra(StringCipher.decode("")) ?: ""
                    val content = result.data?.getStringExtra(StringCipher.decode("")) ?: ""
                    // With no result data, the title is already empty, so the blank check below
                    // returns before the fallback image is ever used.
                    val image = result.data?.getIntExtra(StringCipher.decode(""), -1) ?: R.mipmap.ic_emoji1
                    if (title.isBlank() || content.isBlank() || image == -1) {
                        return@registerForActivityResult
                    } else {
                        binding.imgEmpty.visibility = View.INVISIBLE
                        // Also resets clockTrueList and clockFalseList, which the new Plan below
                        // receives as its empty check-in lists.
                        buildStateList()
                        val detail =
                            CalenderData.Detail(
                                title,
                                content,
                                stateList = stateList,
                                image = image
                            )
                        // The plan stores a one-based month (Calendar.MONTH is zero-based) along
                        // with the day, week-of-month and year. loadPlans later compares these
                        // against the current date.
                        plans.add(
                            CalenderData.Plan(
                                detail,
                                today.get(Calendar.DAY_OF_MONTH),
                                today.get(Calendar.WEEK_OF_MONTH),
                                today.get(Calendar.MONTH) + 1,
                                today.get(Calendar.YEAR),
                                clockTrueList = clockTrueList,
                                clockFalseList = clockFalseList
                            )
                        )
                        adapter.notifyItemInserted(plans.size - 1)
                        viewModel.savePlans(plans, requireContext())
                    }
                }
                if (result.resultCode == 100) {
                    val temp = result.data?.getStringExtra(StringCipher.decode(""))
                    // plans now refers to a new list. setData passes it on, so the adapter and
                    // later saves work on the same replacement.
                    plans = Gson().fromJson(temp, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
                    adapter.setData(plans)
                    viewModel.savePlans(plans, requireContext())
                }
                if (result.resultCode == 101) {
                    val pos = result.data?.getIntExtra(StringCipher.decode(""), -1) ?: -1
                    if (pos != -1) {
                        // pos must be a valid index, and -1 is screened out above. For example,
                        // with 5 plans and pos 1, the list shrinks to 4 and the range refresh
                        // below covers positions 1 to 3, whose indices moved up by one.
                        plans.removeAt(pos)
                        adapter.notifyItemRemoved(pos)
                        adapter.notifyItemRangeChanged(pos, plans.size - pos)
                        viewModel.savePlans(plans, requireContext())
                    }
                }

                if (result.resultCode == 102) {
                    val title = result.data?.getStringExtra(StringCipher.decode("")) ?: ""
                    val content = result.data?.getStringExtra(StringCipher.decode("")) ?: ""
                    val image = result.data?.getIntExtra(StringCipher.decode(""), -1) ?: -1
                    val pos = result.data?.getIntExtra(StringCipher.decode(""), -1) ?: -1
                    // The edit applies only if all four values came back. The plan keeps its state
                    // list and clock lists, and only its title, content and image change.
                    if (title.isBlank() || content.isBlank() || pos == -1 || image == -1) {
                        return@registerForActivityResult
                    } else {
                        plans[pos].detail.title = title
                        plans[pos].detail.content = content
                        plans[pos].detail.image = image
                        adapter.notifyItemChanged(pos)
                        viewModel.savePlans(plans, requireContext())
                    }
                }
            }
        val data = arguments?.getString(StringCipher.decode("")) ?: ""
        // Replaces the instance created at field initialisation. The saves done earlier in
        // loadPlans went through that earlier instance.
        viewModel = CommonViewmodel()
        // Bound to the fragment's lifecycle. Each config emission updates the stored appearance
        // values before it picks a background.
        viewModel.configLiveData().observe(this) {
            it?.let {
                backgroundImg = it.backgroundImg
                // Expects at least two colour entries, top first and bottom second.
                // Color.parseColor throws on text it cannot parse.
                topColor = it.backgroundColor[0]
                bottomColor = it.backgroundColor[1]
                val gd =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(StringCipher.decode("")),
                            Color.parseColor(StringCipher.decode(""))
                        )
                    )
                // A background image takes priority and is shown on imgBg with a gradient
                // placeholder. Otherwise both colours must be non-blank, and a top-to-bottom
                // gradient is set on the root view.
                if (backgroundImg.isNotBlank()) {
                    ImageLoader.with(
                        requireContext().applicationContext
                    )
                        .load(backgroundImg)
                        .placeholder(gd)
                        .into(binding.imgBg)
                } else if (topColor.isNotBlank() && bottomColor.isNotBlank()) {
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(topColor), Color.parseColor(bottomColor))
                    )
                    binding.root.background = gd
                }
            }
        }
        viewModel.loadConfig(data)
    }

    /*
      * 加载计划并更新每周的打卡状态
      */
    private fun loadPlans() {
        // If nothing has been stored, plans stays empty and no state or failure processing runs.
        val jsonPlans: String = MmkvCache.getMmkv(requireContext()).getString(StringCipher.decode(""), "") ?: ""
        if (jsonPlans.isNotBlank()) {
            this.plans =
                Gson().fromJson(jsonPlans, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
            today = Calendar.getInstance()
            this.plans.forEach { plan ->
                val planDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, plan.currentYear)
                    set(Calendar.MONTH, plan.currentMonth - 1)
                    set(Calendar.DATE, plan.currentDay)
                }
                // Another week (Sunday first, as its states) unless the days since are those between the two weekdays
                if (DayDiffUtil.daysBetween(today, planDate) != today[Calendar.DAY_OF_WEEK] - planDate[Calendar.DAY_OF_WEEK]) {
                    // The plan was last opened in another week, so its states restart. Days before
                    // today are set to 3 and today's slot to 2. For example, on a Wednesday
                    // (DAY_OF_WEEK 4) indices 0 to 2 become 3 and index 3 becomes 2.
                    plan.detail.stateList.clear()
                    plan.detail.stateList = buildStateList()
                    repeat(today[Calendar.DAY_OF_WEEK] - 1) {
                        plan.detail.stateList[it].isClock = 3
                    }
                    plan.detail.stateList[today[Calendar.DAY_OF_WEEK] - 1].isClock = 2
                } else {
                    val plannedCreationDate = Calendar.getInstance().apply {
                        set(Calendar.YEAR, plan.currentYear)
                        set(Calendar.MONTH, plan.currentMonth - 1)
                        set(Calendar.DATE, plan.currentDay)
                    }
                    // The stored day is no longer today, and its weekday slot still holds 2, so it
                    // is downgraded to 3. plannedCreationDate is built from the same fields as
                    // planDate.
                    if (plan.currentDay != today[Calendar.DAY_OF_MONTH] && plan.detail.stateList[plannedCreationDate[Calendar.DAY_OF_WEEK] - 1].isClock == 2) {
                        plan.detail.stateList[plannedCreationDate[Calendar.DAY_OF_WEEK] - 1].isClock = 3
                    }
                    var dayOfCreate = planDate[Calendar.DAY_OF_WEEK]
                    // This simplifies to today's DAY_OF_WEEK minus 1. For example, stored on a
                    // Tuesday (3) and opened on a Friday (6): todayIndex is 5, the loop marks
                    // indices 3 and 4 (Wednesday and Thursday) with 3, and index 5 then becomes 2.
                    val todayIndex = dayOfCreate - 1 + (today[Calendar.DAY_OF_WEEK] - dayOfCreate)
                    while (dayOfCreate < todayIndex) {
                        plan.detail.stateList[dayOfCreate].isClock = 3
                        dayOfCreate++
                    }
                    // A slot already at 1 for today is kept, so reopening the same day never
                    // overwrites it.
                    if (plan.detail.stateList[today[Calendar.DAY_OF_WEEK] - 1].isClock != 1) {
                        plan.detail.stateList[today[Calendar.DAY_OF_WEEK] - 1].isClock = 2
                    }
                }
                // 判断是否有缺失的日期
                markFailedDays(plan)
                // Runs after markFailedDays, which still needs the old date. Moving the stored
                // date to now means the next load only counts days after this one.
                Calendar.getInstance().apply {
                    plan.currentYear = get(Calendar.YEAR)
                    plan.currentDay = get(Calendar.DAY_OF_MONTH)
                    plan.currentMonth = get(Calendar.MONTH) + 1
                    plan.currentWeek = get(Calendar.WEEK_OF_MONTH)
                }
                // The whole list is saved after each plan is updated, so the stored JSON reflects
                // all plans processed so far.
                viewModel.savePlans(this.plans, requireContext())
            }
        }
    }

    /*
     *标记失败的日期
     */
    private fun markFailedDays(plan: CalenderData.Plan) {
        // Converts year, one-based month and day into milliseconds. The gap and every failure
        // record go through the same converter.
        val dateChange = CalendarActivity.DateChange
        val today = Calendar.getInstance()
        today.set(
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH],
            0,
            0
        )
        today[Calendar.MILLISECOND] = 0
        var gapDays: Int
        val cal = Calendar.getInstance()
        val calWeekFilter = Calendar.getInstance()
        // These start at the stored last-open date. The loop below advances them one day at a time
        // to name each skipped day.
        var dayWhenLastOpen = plan.currentDay
        var monthWhenLastOpen = plan.currentMonth
        var yearWhenLastOpen = plan.currentYear
        cal.set(plan.currentYear, plan.currentMonth - 1, plan.currentDay, 0, 0, 0)
        cal[Calendar.MILLISECOND] = 0
        // 两个日期相差的天数（一天为 86400000 毫秒）
        gapDays = (abs(
            dateChange.dateToMillis(
                today[Calendar.YEAR],
                today[Calendar.MONTH] + 1,
                today[Calendar.DAY_OF_MONTH]
            )
                    - dateChange.dateToMillis(
                cal[Calendar.YEAR],
                cal[Calendar.MONTH] + 1,
                cal[Calendar.DAY_OF_MONTH]
            )
        )
                / 86400000.0 + 0.5).toInt()
        // Set to day 1 of the last-open month, then rolled back one day. Because roll wraps within
        // the month, this lands on that month's last day, which is 30 for a 30-day month. That day
        // bounds the day counter below.
        calWeekFilter.set(Calendar.YEAR, yearWhenLastOpen)
        calWeekFilter.set(Calendar.MONTH, monthWhenLastOpen - 1)
        calWeekFilter.set(Calendar.DAY_OF_MONTH, 1)
        calWeekFilter.roll(Calendar.DATE, -1)
        calWeekFilter[Calendar.HOUR_OF_DAY] = 0
        calWeekFilter[Calendar.MINUTE] = 0
        calWeekFilter[Calendar.SECOND] = 0
        calWeekFilter[Calendar.MILLISECOND] = 0
        // Only when the stored date is not today. That day is recorded as failed if no entry in
        // clockTrueList has the same date parts. An empty list counts as no match.
        if ((dayWhenLastOpen != today[Calendar.DAY_OF_MONTH] || monthWhenLastOpen != today[Calendar.MONTH] + 1 || yearWhenLastOpen != today[Calendar.YEAR])) {
            if (plan.clockTrueList.isEmpty()) {
                plan.clockFalseList.add(
                    dateChange.dateToMillis(
                        yearWhenLastOpen,
                        monthWhenLastOpen,
                        dayWhenLastOpen
                    )
                )
                plan.detail.failDay++
                plan.detail.lastDay = 0
            } else {
                var temp = 0
                plan.clockTrueList.forEach { clockTime ->
                    if (DateTimeUtil.toDateParts(clockTime)
                            .contentEquals(
                                DateTimeUtil.toDateParts(
                                    dateChange.dateToMillis(
                                        yearWhenLastOpen,
                                        monthWhenLastOpen,
                                        dayWhenLastOpen
                                    )
                                )
                            )
                    ) {
                        temp++
                    }
                }
                if (temp == 0) {
                    plan.clockFalseList.add(
                        dateChange.dateToMillis(
                            yearWhenLastOpen,
                            monthWhenLastOpen,
                            dayWhenLastOpen
                        )
                    )
                    plan.detail.failDay++
                    plan.detail.lastDay = 0
                }
            }
        }
        // Covers only the days strictly between the last open and today, which is gapDays minus 1
        // of them. For example, last open on the 28th of a 30-day month and today the 2nd gives a
        // gap of 4. The loop adds the 29th, the 30th, and then day 1 of the next month, after 31
        // exceeds the month end and triggers the wrap.
        if (1 < gapDays) {
            for (i in 1 until gapDays) {
                dayWhenLastOpen += 1
                if (dayWhenLastOpen > calWeekFilter[Calendar.DATE]) {
                    monthWhenLastOpen += 1
                    // When the month passes 12, the year is advanced and calWeekFilter's year is
                    // set before its month. This keeps the next month-end lookup in the right
                    // year.
                    if (monthWhenLastOpen > 12) {
                        yearWhenLastOpen += 1
                        calWeekFilter.set(Calendar.YEAR, yearWhenLastOpen)
                        monthWhenLastOpen = 1
                    }
                    calWeekFilter.set(Calendar.MONTH, monthWhenLastOpen - 1)
                    calWeekFilter.set(Calendar.DAY_OF_MONTH, 1)
                    calWeekFilter.roll(Calendar.DATE, -1)
                    dayWhenLastOpen = 1
                }
                plan.clockFalseList.add(
                    dateChange.dateToMillis(
                        yearWhenLastOpen,
                        monthWhenLastOpen,
                        dayWhenLastOpen
                    )
                )
                plan.detail.failDay++
                plan.detail.lastDay = 0
            }
        }

    }

    /*
   * 组装一周的打卡状态
   */
    private fun buildStateList(): ArrayList<CalenderData.State> {
        val currentDay = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives today's index in
        // the seven-slot list, where today gets state 2 and all other slots 0.
        val dayOfWeek = currentDay[Calendar.DAY_OF_WEEK] - 1
        stateList = ArrayList<CalenderData.State>()
        for (index in 0..6) {
            if (dayOfWeek == index) {
                stateList.add(CalenderData.State(2))
            } else {
                stateList.add(CalenderData.State(0))
            }
        }
        // Both clock lists are replaced as a side effect. A caller that builds a new plan picks up
        // these fresh empty lists from the fields.
        clockFalseList = ArrayList()
        clockTrueList = ArrayList()
        return stateList
    }
}
