/*
 * Shows a day planner: a horizontal strip of one month's dates, a list of timed tasks for the
 * chosen day, and a bar showing how many of them are finished. Tasks are held in taskMap, keyed by
 * day millis; the view model loads it at construction and saveData writes it back. setDataJson
 * must run before initView, because applyTheme and both adapters read the lateinit viewData. The
 * click handlers change selectedDate and taskMap, then refresh the task list, the empty tip and
 * the progress through updateProgress.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import unnamed.StringCipher
import unnamed.TimeUtils
import java.util.Calendar

class ZhiZhiPlanningView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private lateinit var binding: EducationViewZhizhiPlainningBinding
    private lateinit var dateAdapter: ZhiZhiDateAdapter
    private lateinit var planningAdapter: ZhiZhiPlanningAdapter
    private val viewModel = ZhiZhiViewModel()

    /**
     * Each key is a day value used as selectedDate, such as todayDate or an adapter date. Deleting
     * a day's last task removes its key, so containsKey tells whether the tip should show.
     */
    private var taskMap = mutableMapOf<Long, MutableList<TaskData>>()
    /**
     * Zero means no day has been chosen yet; the add and row handlers then fall back to todayDate.
     */
    private var selectedDate: Long = 0
    private lateinit var viewData: ZhiZhiViewData

    private var expanded = false  // 是否处于编辑展开状态
    private val todayDate = CalendarUtil.getDayStartMillis(System.currentTimeMillis())
    /**
     * Position of today in the filtered month list, set by setTodayData and selected again when
     * the month arrows bring weekOffset back to zero.
     */
    private var selectedIndex = 0
    /**
     * Counts single-month steps away from the starting month, so zero means today's month is shown
     * again.
     */
    private var weekOffset = 0  // 当前月的偏移量

    init {
        binding = EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))
        // Loaded in init so the tasks are present before initView calls setTodayData and
        // updateProgress.
        taskMap = viewModel.loadTasks(context)
    }

    override fun initView() {
        addView(binding.root)
        applyTheme()
        initRecyclerViews()
    }

    override fun onRelease() {

    }

    override fun saveData() {
        viewModel.saveTasks(context, taskMap)
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }



    /**
     * 更新进度数据
     */
    private fun updateProgress() {
        // Example: 3 tasks with 2 finished gives 0.666…, so the bar is set to that and the text
        // reads 66% because toInt truncates.
        val tasks = taskMap[selectedDate] ?: emptyList()
        if (tasks.isEmpty()) {
            binding.percentText.text = StringCipher.decryptString("")
            binding.progressView.setProgress(0f)
        } else {
            val finishedCount = tasks.count { it.isFinished }
            val percent = finishedCount.toFloat() / tasks.size
            binding.progressView.setProgress(percent)
            binding.percentText.text = "${(percent * 100).toInt()}%"
        }
    }


    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.firstContainer.setBackgroundColor(themeColor)
        binding.addButton.setTextColor(themeColor)
        binding.editButton.setTextColor(themeColor)
        binding.progressView.setFgColor(themeColor)
    }

    private fun initRecyclerViews() {
        val dateLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dateAdapter = ZhiZhiDateAdapter(viewData)
        binding.firstRecycler.adapter = dateAdapter
        binding.firstRecycler.layoutManager = dateLayoutManager

        planningAdapter = ZhiZhiPlanningAdapter(viewData)
        binding.secondRecycler.adapter = planningAdapter
        binding.secondRecycler.layoutManager = LinearLayoutManager(context)

        // Each date the view model emits, for example after previousMonth or nextMonth, retitles
        // the header and reloads the date strip for that month.
        viewModel.getCurrentDate().observe(this) { date ->
            updateMonthTitle(date)
        }

        // Runs after both adapters exist, since it selects today in the strip and fills the task
        // list.
        setTodayData(todayDate)

        initListeners()

        updateProgress()
    }

    private fun initListeners() {
        // 添加任务按钮
        binding.addButton.setOnClickListener {
            TimePickerDialog(context) { time ->
                val date = if (selectedDate == 0L) todayDate else selectedDate
                val timeText = String.format(
                    StringCipher.decryptString(""),
                    time.hour,
                    time.minute
                )
                // Works on a copy of the day's list; getOrPut also stores an empty list for a day
                // with no tasks, and that entry is replaced at the end.
                val list = taskMap.getOrPut(date) { mutableListOf() }.toMutableList()
                // Each day holds at most 20 tasks; the 21st shows a toast and is not added.
                if (list.size >= 20) {
                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                        .show()
                    return@TimePickerDialog
                }
                list.add(TaskData(timeText))
                // 按时间点排序
                if (list.size > 1) {
                    // Each time string is split into two numbers, which are compared as minutes
                    // since midnight. For example 9 and 5 gives 545 and sorts before 10 and 0,
                    // which gives 600. A part that is not an integer throws NumberFormatException.
                    list.sortWith { task1, task2 ->
                        val time1 =
                            task1.time.split(StringCipher.decryptString("fQ==")).map { it.toInt() }
                        val time2 =
                            task2.time.split(StringCipher.decryptString("fQ==")).map { it.toInt() }
                        compareValues(time1[0] * 60 + time1[1], time2[0] * 60 + time2[1])
                    }
                }
                taskMap[date] = list
                planningAdapter.setList(list.toList()) // 用新的大小重新渲染UI
                binding.tipText.visibility = View.INVISIBLE
                updateProgress()
            }.show()
        }

        // 编辑按钮
        binding.editButton.setOnClickListener {
            expanded = !expanded
            // The adapter switches every row between edit and normal layout together.
            planningAdapter.setEditMode(expanded)
        }

        // 上月按钮
        binding.lastIcon.setOnClickListener {
            weekOffset--
            viewModel.previousMonth()
            // Back at the starting month, today is selected at its saved index. Any other month
            // selects the first date currently held by dateAdapter.
            if (weekOffset == 0) {
                dateAdapter.setSelectedPosition(selectedIndex)
                binding.firstRecycler.scrollToPosition(selectedIndex)
                val list = taskMap[todayDate].orEmpty()
                planningAdapter.setList(list)
                selectedDate = todayDate
                if (list.isEmpty()) binding.tipText.visibility = View.VISIBLE
                else binding.tipText.visibility = View.INVISIBLE
            } else {
                dateAdapter.setSelectedPosition(0)
                binding.firstRecycler.scrollToPosition(0)
                val date = dateAdapter.data[0].date
                val list = taskMap[date].orEmpty()
                selectedDate = date
                planningAdapter.setList(list)
                if (list.isEmpty()) binding.tipText.visibility = View.VISIBLE
                else binding.tipText.visibility = View.INVISIBLE
            }
            updateProgress()
        }

        // 下月按钮
        binding.nextIcon.setOnClickListener {
            // Does the same as the previous-month handler, but moves one month forward.
            weekOffset++
            viewModel.nextMonth()
            if (weekOffset == 0) {
                dateAdapter.setSelectedPosition(selectedIndex)
                binding.firstRecycler.scrollToPosition(selectedIndex)
                val list = taskMap[todayDate].orEmpty()
                planningAdapter.setList(list)
                selectedDate = todayDate
                if (list.isEmpty()) binding.tipText.visibility = View.VISIBLE
                else binding.tipText.visibility = View.INVISIBLE
            } else {
                dateAdapter.setSelectedPosition(0)
                binding.firstRecycler.scrollToPosition(0)
                val date = dateAdapter.data[0].date
                val list = taskMap[date].orEmpty()
                selectedDate = date
                planningAdapter.setList(list)
                if (list.isEmpty()) binding.tipText.visibility = View.VISIBLE
                else binding.tipText.visibility = View.INVISIBLE
            }
            updateProgress()
        }

        // 日期点击事件
        dateAdapter.setOnItemClickListener { adapter, _, position ->
            dateAdapter.setSelectedPosition(position)
            // Items in the strip are CalenderData.Date, whose date value becomes the key into
            // taskMap.
            val date = (adapter.data[position] as CalenderData.Date)
            selectedDate = date.date
            // A day with no entry shows the tip and clears the list.
            if (taskMap.containsKey(date.date)) {
                planningAdapter.setList(taskMap[date.date])
                binding.tipText.visibility = View.INVISIBLE
            } else {
                binding.tipText.visibility = View.VISIBLE
                planningAdapter.setList(null)
            }
            updateProgress()
        }

        // 每日计划事件
        planningAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TaskData
            val date = if (selectedDate == 0L) todayDate else selectedDate
            // The task list is looked up by the same fallback day as in the add handler, so
            // deleting works before any date has been clicked.
            val tasks = taskMap.getOrPut(date) { mutableListOf() }
            when (view.id) {
                R.id.img -> {
                    ZhiZhiImgDialog(context, viewData) { selectedResId ->
                        item.iconId = selectedResId
                        adapter.notifyItemChanged(position)
                    }.show()
                }

                R.id.checkBox -> {
                    // The item is flipped in place and the progress is recomputed from taskMap for
                    // the selected day.
                    item.isFinished = !item.isFinished
                    adapter.notifyItemChanged(position)
                    updateProgress()
                }

                R.id.del -> {
                    // When the last task goes, the day's key is dropped so that date clicks and
                    // setTodayData show the tip again.
                    tasks.remove(item)
                    if (tasks.isEmpty()) {
                        taskMap.remove(date)
                        binding.tipText.visibility = View.VISIBLE
                    } else {
                        taskMap[date] = tasks
                    }
                    adapter.removeAt(position)
                    updateProgress()
                }
            }
        }
    }

    /**
     * 开始初始化，切换到今天时设置对应数据
     */
    private fun setTodayData(mDate: Long) {
        // 生成数据
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        // Only dates whose isGrey is false are kept, and every index below refers to this filtered
        // list.
        val list = CalendarUtil.getMonthDates(year, month).filter {
            !it.isGrey
        }
        // If mDate is not among the kept dates, the result is -1, so nothing is selected and the
        // header is formatted from mDate itself.
        val index = list.indexOfFirst { it.date == mDate }
        if (index != -1) {
            dateAdapter.setSelectedPosition(index)
            selectedIndex = index
            val date = list[index]
            binding.dateText.text = TimeUtils.formatTimestampPlain(date.date)
        } else {
            dateAdapter.setSelectedPosition(-1)
            binding.dateText.text = TimeUtils.formatTimestampPlain(mDate)
        }

        if (taskMap.containsKey(mDate)) {
            planningAdapter.setList(taskMap[mDate])
            binding.tipText.visibility = View.INVISIBLE
        } else {
            planningAdapter.setList(null)
            binding.tipText.visibility = View.VISIBLE
        }

        selectedDate = mDate

        updateProgress()

        // The new date list is set after the selection and before the scroll, so scrollToPosition
        // works on the rebuilt strip.
        dateAdapter.setNewInstance(list.toMutableList())

        binding.firstRecycler.scrollToPosition(selectedIndex)
    }

    /**
     * 更新月份展示
     */
    private fun updateMonthTitle(date: Long) {
        binding.dateText.text = TimeUtils.formatTimestampPlain(date)
        // 刷新后，在尝试重新获取下当前选择的时间状态
        TimeUtils.setCalendarTime(date)
        val current = TimeUtils.getCurrentDate()
        // The pair's first and second values are passed as year and month, matching the arguments
        // setTodayData gives getMonthDates.
        val data = CalendarUtil.getMonthDates(current.first, current.second)
        // As in setTodayData, grey dates are filtered out, so strip positions stay consistent with
        // the handlers that read dateAdapter.data.
        dateAdapter.setList(data.filter { !it.isGrey })
    }
}
