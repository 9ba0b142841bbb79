/*
 * Shows a monthly calendar of recorded tasks and, for one selected day, how many of those tasks
 * fall into each of five types. onViewInflate loads the view settings from the intent, the
 * calendar entries grouped by month and the tasks grouped by day, then calls initView, initData
 * and bindListeners in that order. The grid adapter holds the days of the shown month and the list
 * adapter holds the five per-type counts. Clicking a day rebuilds those counts, and the last and
 * next buttons move between months, never beyond the current month.
 */
package com.torrerix.tool.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.HappyRecordDateTotalAdapter
import com.torrerix.tool.adapter.HappyRecordTotalTaskAdapter
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolActivityHappyRecordTotalBinding
import java.util.Calendar
import unnamed.CalendarHelper
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyRecordTotalActivity : BaseActivity<ToolActivityHappyRecordTotalBinding>() {

    private val calendarHelper = CalendarHelper()
    private lateinit var viewData: HappyRecordViewData
    /**
     * Keyed by the same day-start values that the calendar entries carry in date, so a day's tasks
     * are found by direct lookup.
     */
    private var tasksByDate: Map<Long, List<HappyRecordTaskData>> = mutableMapOf()

    private var datesByMonth: Map<Int, List<CalenderData.Date>> = mutableMapOf()
    /**
     * The map key of the current month, which is also the upper limit for the next button.
     */
    private var currentMonthIndex = 0
    /**
     * Start of today, taken once when the activity is created; it is used both as the default
     * selection and as the key for the first task counts.
     */
    private val today = CalendarUtil.getDayStart(System.currentTimeMillis())

    private lateinit var dateAdapter: HappyRecordDateTotalAdapter
    private lateinit var taskAdapter: HappyRecordTotalTaskAdapter

    private fun initView() {

        //日历列表
        dateAdapter = HappyRecordDateTotalAdapter(viewData)
        binding.dateRecyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.dateRecyclerView.adapter = dateAdapter
        dateAdapter.taskMap = tasksByDate
        // The double-bang throws if the map has no entry for currentMonthIndex.
        dateAdapter.setList(datesByMonth[currentMonthIndex]!!)
        showMonthTitle(today)
        //默认选中今天
        datesByMonth[currentMonthIndex]!!.forEachIndexed { i, it ->
            if (it.date == today) {
                dateAdapter.selectedPosition = i
            }
        }


        //主任务列表
        taskAdapter = HappyRecordTotalTaskAdapter(viewData)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = taskAdapter
        val tasks = tasksByDate[today] ?: listOf()
        // The total task count is passed as the maximum, so each type's count is shown against all
        // of that day's tasks.
        taskAdapter.setMaxCount(tasks.size)
        // Counts go in the fixed order MomMilk, NormalMILK, Pee, Food, Sleep; for example, two
        // MomMilk tasks and one Pee task give the list [2, 0, 1, 0, 0] with a maximum of 3.
        val data = mutableListOf<Int>(
            tasks.count { it.type == HappyRecordTypeData.MomMilk },
            tasks.count { it.type == HappyRecordTypeData.NormalMILK },
            tasks.count { it.type == HappyRecordTypeData.Pee },
            tasks.count { it.type == HappyRecordTypeData.Food },
            tasks.count { it.type == HappyRecordTypeData.Sleep })


        taskAdapter.setList(data)

    }

    private fun initData() {

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.lastButton)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.nextButton)

    }

    private fun showMonthTitle(timestamp: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        binding.dateText.text = "$year" + "" + "$month" + ""
    }


    private fun bindListeners() {


        binding.backButton.setOnClickListener {
            finish()
        }

        // A local variable captured by both button lambdas, so it tracks the month on screen while
        // currentMonthIndex stays fixed.
        var showIndex = currentMonthIndex
        binding.nextButton.setOnClickListener {

            if (showIndex == currentMonthIndex) {
                return@setOnClickListener
            }

            // The selection is cleared because positions in the new month's list do not match the
            // old ones.
            dateAdapter.selectedPosition = -1
            showIndex += 1
            dateAdapter.setList(datesByMonth[showIndex]!!)
            // The title comes from the first non-grey entry, and first throws if the month has
            // none.
            showMonthTitle(datesByMonth[showIndex]!!.first { !it.isGrey }.date)
        }

        binding.lastButton.setOnClickListener {
            if (showIndex == 0) {
                return@setOnClickListener
            }
            dateAdapter.selectedPosition = -1
            showIndex -= 1
            dateAdapter.setList(datesByMonth[showIndex]!!)
            showMonthTitle(datesByMonth[showIndex]!!.first { !it.isGrey }.date)
        }


        dateAdapter.setOnItemClickListener { _, view, position ->


            val item = (dateAdapter.data[position] as CalenderData.Date)

            //禁用点击
            val tasks = (tasksByDate[item.date] ?: listOf())
            val empty = tasks.isEmpty()
            // Grey days and days without tasks are ignored, so the selection and counts stay as
            // they were.
            if (item.isGrey || empty) {
                return@setOnItemClickListener
            }


            dateAdapter.selectedPosition = position

            val tasks2 = tasksByDate[item.date] ?: listOf()
            taskAdapter.setMaxCount(tasks2.size)
            val data = mutableListOf<Int>(
                tasks2.count { it.type == HappyRecordTypeData.MomMilk },
                tasks2.count { it.type == HappyRecordTypeData.NormalMILK },
                tasks2.count { it.type == HappyRecordTypeData.Pee },
                tasks2.count { it.type == HappyRecordTypeData.Food },
                tasks2.count { it.type == HappyRecordTypeData.Sleep })

            taskAdapter.setList(data)

            showMonthTitle(item.date)

        }

    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as HappyRecordViewData

        val pair = calendarHelper.buildDatesByMonth()
        datesByMonth = pair.first
        // The second value minus one becomes the key of the month shown first.
        currentMonthIndex = pair.second - 1

        tasksByDate = calendarHelper.loadTaskRecords(this)

        // Must run after the loads above, because initView reads both maps with double-bang, and
        // before bindListeners, which uses the lateinit dateAdapter.
        initView()
        initData()
        bindListeners()
    }

    override fun inflateBinding(): ToolActivityHappyRecordTotalBinding {
        return ToolActivityHappyRecordTotalBinding.inflate(layoutInflater)
    }
}
