/*
 * Shows a monthly calendar grid of daily drink counts, using a WalkEasilyDrinkViewData read from
 * the launching intent for its theme color, background and adapter. initView must run before
 * initData, since it assigns the lateinit drinkData that initData reads. The back and up buttons
 * shift monthOffset and ask the view model to change month, and the currentDate observer then
 * rebuilds the grid through showDate. Tapping a non-grey day shows its formatted date and its
 * count from the map returned by loadDrinkRecords.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

/**
 * 喝水页面
 */
class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {
    private val viewModel = WalkEasilyDrinkViewModel()
    private lateinit var drinkData: WalkEasilyDrinkViewData
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter
    /**
     * Start of today, which refreshCalendar compares for exact equality against each
     * CalenderData.Date.date, so both values must be day-start timestamps for today to be found.
     */
    private var currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())
    private var monthOffset = 0 // 当前月偏移量，0为当月，-1为上个月，1为下个月
    /**
     * Loaded once when the activity object is built and read only by refreshCalendar; the click
     * handler loads its own copy instead.
     */
    private val dateDrinkMap = viewModel.loadDrinkRecords(this@WalkEasilyDrinkActivity)
    /**
     * Index of the chosen day within the current month's list, kept so it can be restored when
     * monthOffset returns to 0, for example after back and then up.
     */
    private var selectedPosition: Int = 0
    override fun inflateBinding(): ActivityWalkEasilyDrinkBinding =
        ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)

    private fun initData() {
        drinkData.historyBgUrl?.let { bg ->
            GlideUtils.loadBackground(bg, binding.root)
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        val color = Color.parseColor(drinkData.themeColor)
        binding.walkDrinkHave.setTextColor(color)
    }

    private fun initView() {
        // 接收传来的数据
        drinkData = (intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString(""))) as WalkEasilyDrinkViewData
        // 初始化适配器
        historyAdapter = WalkEasilyHistoryAdapter(drinkData)
        // Closes the screen; the click is also reported to the Sensors analytics helper, as in the
        // other two handlers.
        binding.walkActBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.back.setOnClickListener { view ->
            // 显示上个月
            monthOffset--
            viewModel.moveToPreviousMonth()
            // Offset 0 is the month that holds the remembered selection; any other month clears
            // the highlight with -1.
            if (monthOffset.toLong() == 0L) {
                // 当月，记录选中天
                historyAdapter.selectedPosition = selectedPosition
            } else {
                // 非当月不记录
                historyAdapter.selectedPosition = -1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.up.setOnClickListener { view ->
            // 显示下个月
            monthOffset++
            viewModel.moveToNextMonth()
            if (monthOffset.toLong() == 0L) {
                // 当月，记录选中天
                historyAdapter.selectedPosition = selectedPosition
            } else {
                // 非当月不记录
                historyAdapter.selectedPosition = -1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Seven columns, one per weekday, so each row of the month list fills one week.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = historyAdapter
        // 加载数据
        refreshCalendar(currentDate)

        // The adapter gets the drink-record map, keyed by day timestamp.
        historyAdapter.dateStates = viewModel.loadDrinkRecords(this@WalkEasilyDrinkActivity)

        // Each item is cast to CalenderData.Date, so a different item type in the list would throw
        // ClassCastException.
        historyAdapter.setOnItemClickListener { adapter,view,position ->
            val date = (adapter.data[position]
                ?: throw NullPointerException(StringCipher.decryptString(""))) as CalenderData.Date
            // 不能选未来的点或者上个月，直接返回
            if (date.isGrey) {
                return@setOnItemClickListener
            }
            // The count lookup below uses this timestamp as the map key.
            val checkDate = date.date
            // 获取每日喝水次数
            val dateDrinkMap = viewModel.loadDrinkRecords(this@WalkEasilyDrinkActivity)
            // 更新新的选中
            historyAdapter.selectedPosition = position
            // Stored as well as given to the adapter, so month navigation can restore it.
            selectedPosition = position

            // 展示选中日期
            binding.walkActContainer2.text = formatDate(checkDate)
            // 设置喝几次
            if (dateDrinkMap.containsKey(checkDate)) {
                binding.walkDrinkHave.text = (dateDrinkMap[checkDate].toString() + StringCipher.decryptString("")
            )
            } else {
                binding.walkDrinkHave.text = StringCipher.decryptString("")
            }
        }

        // Fires for this activity's lifecycle whenever the view model's date changes, rebuilding
        // the grid for the new month.
        viewModel.currentDate.observe(this) { timestamp ->
            // 刷新UI
            showDate(timestamp)
        }
    }


    /**
     * Calendar.MONTH is zero-based, so month index 2 becomes 3 here. The formatted result is then
     * used as a format string again with the same year, month and day.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(
            String.format(
                StringCipher.decryptString(""),
                year, month, day
            ), year, month, day
        )
    }

    /**
     * The year and month come from TimeUtils after setCalendarTime; the !! throws if either is
     * null.
     */
    private fun showDate(date: Long) {
        binding.date.text = TimeUtils.formatTimestampPlain(date)
        TimeUtils.setCalendarTime(date)
        val (year, month, _) = TimeUtils.getCurrentDate()
        val days = CalendarUtil.getMonthDates(year!!, month!!)
        historyAdapter.setList(days)
    }

    /**
     * Selection, texts and the adapter list are set only when some day in the month equals mDate
     * exactly; if none matches, this method leaves the adapter's list unchanged.
     */
    private fun refreshCalendar(mDate: Long) {
        // 取出要展示的年月
        val calendar = Calendar.getInstance().apply { timeInMillis = mDate }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以加1
        val days = CalendarUtil.getMonthDates(year,month)
        days.forEachIndexed { index, date ->
            if (date.date == mDate) {
                historyAdapter.selectedPosition = index
                selectedPosition = index
                binding.date.text = TimeUtils.formatTimestampPlain(date.date)
                binding.walkActContainer2.text = DateUtils2.getTodayCompact()
                if (dateDrinkMap.containsKey(mDate)) {
                    binding.walkDrinkHave.text = (dateDrinkMap[mDate].toString() + StringCipher.decryptString("")
                )
                } else {
                    binding.walkDrinkHave.text = StringCipher.decryptString("")
                }
                historyAdapter.setList(days)
            }
        }
    }

    /**
     * initView runs first because it assigns drinkData, which initData uses.
     */
    override fun onViewInflate() {
        initView()
        initData()

        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.back)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.up)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.walkActBack)
    }
}
