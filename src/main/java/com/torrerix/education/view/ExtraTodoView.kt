/*
 * Shows a to-do panel whose content depends on the ExtraTodoViewModel position: 0 is a month
 * calendar with a list, 1 and 2 are week and day modes drawn by ExtraTodoDateView under one
 * calendar row, and 3 is a list with the calendar hidden. setDataJson must fill viewData before
 * initView, because the lazy calendar adapter and applyThemeColors read it. Position, year-month,
 * calendar dates, week row and selected date live as LiveData in the ViewModel. The observers
 * registered in applyThemeColors chain through them: a year-month change fills the date list,
 * which can set a selected date, which reloads the to-dos.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ExtraTodoDao
import unnamed.StringCipher

/**
 * A JsonBaseView whose setup runs in initView and whose displayed date is refreshed in onResume.
 */
class ExtraTodoView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ExtraTodoViewData

    /**
     * Inflated with no parent and attached by addView in initView.
     */
    private val binding by lazy { EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context)) }

    private val dao: ExtraTodoDao by lazy { ExtraTodoDatabase.getDatabase(context).getExtraTodoDao() }

    /**
     * Scoped to the host activity, so views of this type in one activity share a single ViewModel
     * built by the provider's factory.
     */
    private val viewModel by activity.viewModels<ExtraTodoViewModel>(factoryProducer = ExtraTodoViewModelFactoryProvider(this))

    /**
     * Lazy, so viewData is first read when initViews sets the adapter, which is after setDataJson.
     */
    private val calendarAdapter by lazy {
        CalendarAdapter(viewData, viewModel)
    }

    private val startDateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
    private val endDateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
    /**
     * Joins the two formatted instants with a hyphen; the item binder reaches it through
     * formatDateRangeFor.
     */
    private fun formatDateRange(startMillis: Long, endMillis: Long): String {
        return "${startDateFormat.format(startMillis)}-${endDateFormat.format(endMillis)}"
    }

    /**
     * Created eagerly; the binder holds this view so it can reach the members the companion
     * exposes.
     */
    private val todoAdapter = BindingAdapter(ExtraTodoViewBindingInflater, ExtraTodoViewItemBinder(this))

    // 初始化抽出
    override fun initView() {
        CalendarUtil.getDatesForMonth(2025, 4)
        // Order matters: initViews pushes the first year-month, and LiveData hands that latest
        // value to the observers applyThemeColors registers afterwards.
        addView(binding.root)
        initViews()
        applyThemeColors()

    }

    private fun initViews() {
        // A nav child's index is the position it selects, so the children must stay ordered month,
        // week, day, list.
        binding.navContainer.children.forEachIndexed { index, view ->
            view.setOnClickListener {
                viewModel.setPosition(index)
            }
        }
        val calendar = Calendar.getInstance()
        // Seven spans give one column per weekday.
        binding.calendar.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
        binding.calendar.adapter = calendarAdapter
        calendarAdapter.setOnDateClickListener { _, selectedDate ->
            viewModel.setSelectedDate(selectedDate)
        }
        // Calendar.MONTH is zero-based, so January is passed as 0.
        viewModel.setYearMonth(ExtraTodoViewModel.YearMonth(calendar[Calendar.YEAR], calendar[Calendar.MONTH]))
        // Month mode moves by month and week and day modes move by week; position 3 or no value
        // does nothing.
        binding.leftArrow.setOnClickListener {
            when (viewModel.positionData.value) {
                0 -> viewModel.previousMonth()
                1, 2 -> viewModel.previousWeek()
            }

        }
        binding.rightArrow.setOnClickListener {
            when (viewModel.positionData.value) {
                0 -> viewModel.nextMonth()
                1, 2 -> viewModel.nextWeek()
            }

        }
        binding.todoList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.todoList.adapter = todoAdapter
        // Opens the add screen in action mode 0 for the selected date, or for now if no date is
        // selected.
        binding.roundCircleView8.setOnClickListener {
            context.startAddActivity(viewData, 0, viewModel.selectedDateData.value ?: System.currentTimeMillis())
        }
    }

    private val extraTodoObserver = Observer<List<ExtraTodoEntity>> {
        if ((it.isNullOrEmpty() || it.isEmpty()) && viewModel.positionData.value == 0) {
            binding.emptyText.isVisible = true
            binding.todoList.isVisible = false
            return@Observer
        }

        todoAdapter.setItems(it)
        binding.emptyText.isVisible = false
        binding.todoList.isVisible = true
        when (viewModel.positionData.value) {
            1 ->{
                //按周显示
                binding.todoList.isVisible = false
                // viewModelScope runs on the main dispatcher, so setTodoList runs on the UI thread
                // once the suspend query returns.
                viewModel.viewModelScope.launch {
                    val selectedDate = viewModel.selectedDateData.value ?: System.currentTimeMillis()
                    binding.extraTodoDateView.setTodoList(dao.getTodoForDate(selectedDate))
                }
            }
            2 ->{
                //按天显示
                binding.todoList.isVisible = false
                viewModel.viewModelScope.launch {
                    val selectedDate = viewModel.selectedDateData.value ?: System.currentTimeMillis()
                    binding.extraTodoDateView.setTodoList(dao.getTodoForDate(selectedDate))
                }
            }
            else ->{
                binding.todoList.isVisible = true
                // Only list mode, or no position yet, reaches here, and it shows the empty text
                // for an empty list.
                if ( it.isEmpty()) {
                    binding.emptyText.isVisible = true
                    binding.todoList.isVisible = false
                } else {
                    binding.emptyText.isVisible = false
                    binding.todoList.isVisible = true
                }
            }
        }


    }

    private val dateTextFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())

    /**
     * Refreshes the big day number and date text and marks today in the calendar whenever the host
     * resumes.
     */
    override fun onResume() {
        val today = Calendar.getInstance()
        binding.dayText.text = today[Calendar.DATE].toString()
        calendarAdapter.setMarkedDay(System.currentTimeMillis())
        val formattedDate = dateTextFormat.format(System.currentTimeMillis())
        binding.dateText.text = formattedDate
    }

    @SuppressLint("")
    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so every
        // colour in viewData must be valid.
        val theme = Color.parseColor(viewData.themeColor)
        binding.roundCircleView8.setBackgroundColor(theme)
        binding.emptyText.setTextColor(Color.parseColor(viewData.tipTextColor))
        binding.navContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.calendarContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.extraTodoDateView.setBarSelectedColor(theme)
        binding.extraTodoDateView.setBarBackgroundColor(Color.parseColor(viewData.surfaceColor))

        // Each position change restyles the nav, swaps which containers are visible, feeds the
        // calendar either the whole month or one week row, and then subscribes to the selected
        // date's to-dos again.
        viewModel.positionData.observe(this) {
            binding.navContainer.children.forEachIndexed { index, view ->
                (view as RoundTextView).setTextColor(if (index == it) theme else Color.parseColor(StringCipher.decryptString("")))
                // 0 is a fully transparent colour, which clears the background of the unselected
                // items.
                view.setBackgroundColor(if (index == it) Color.parseColor(StringCipher.decryptString("")) else 0)
            }
            val dates = viewModel.calendarListData.value
            when (it) {
                0 -> {
                    binding.calendarContainer.isVisible = true
                    binding.todoList.isVisible = true // 按月外部列表显示
                    binding.extraTodoDateView.isVisible = false
                    binding.emptyText.isVisible = if (viewModel.todoList.value.isNullOrEmpty()) true else false
                    dates?.also(calendarAdapter::setDates)
                }
                1 -> {
                    binding.calendarContainer.isVisible = true
                    binding.todoList.isVisible = false // 按周外部列表隐藏
                    binding.extraTodoDateView.isVisible = true
                    binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Week)
                    binding.emptyText.isVisible = false
                    // chunked(7) splits the month into week rows; with 35 dates and week position
                    // 2, the adapter gets dates 14 to 20. The week position must be below the row
                    // count.
                    dates?.also {
                        calendarAdapter.setDates(it.chunked(7)[viewModel.weekPositionData.value ?: 0])
                    }
                }
                2 -> {

                    binding.calendarContainer.isVisible = true
                    binding.todoList.isVisible = false // 按天外部列表隐藏
                    binding.extraTodoDateView.isVisible = true
                    binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Day)
                    binding.emptyText.isVisible = false
                    dates?.also {
                        calendarAdapter.setDates(it.chunked(7)[viewModel.weekPositionData.value ?: 0])
                    }

                }
                3 -> {
                    binding.calendarContainer.isVisible = false
                    binding.todoList.isVisible = true
                    binding.extraTodoDateView.isVisible = false
                    binding.emptyText.isVisible = if (viewModel.todoList.value.isNullOrEmpty()) true else false
                }
            }
            // The last argument is true only in list mode.
            viewModel.observeTodos(viewModel.selectedDateData.value ?: System.currentTimeMillis(), activity, extraTodoObserver, it == 3)
        }
        // Runs after every year-month change. The first time, no date is selected (0 or less), so
        // today is chosen, which fires the selected-date observer below.
        viewModel.calendarListData.observe(this) {
            calendarAdapter.setDates(it)
            if (calendarAdapter.selectedDate <= 0L) {
                viewModel.setSelectedDate(System.currentTimeMillis())
            }
        }
        // Rebuilds the month's dates, which re-triggers the calendar-list observer above.
        viewModel.yearMonthData.observe(this) {
            viewModel.setCalendarList(CalendarUtil.getDatesForMonth(it.year, it.month))
            binding.calendarTitle.text = "${it.year}${it.month}"
        }
        // Highlights the date, rebinds the to-do LiveData to that day, and in week or day mode
        // also loads the day into the date view, because the list observer only does that when it
        // fires.
        viewModel.selectedDateData.observe(this) {
            calendarAdapter.selectedDate = it
            viewModel.observeTodos(it, activity, extraTodoObserver, viewModel.positionData.value == 3)
            when (viewModel.positionData.value) {
                1 -> {
                    //按周显示
                    viewModel.viewModelScope.launch {
                        val todoForDate = dao.getTodoForDate(it)
                        binding.extraTodoDateView.setTodoList(todoForDate)
                    }
                }
                2 -> {
                    //按天显示
                    viewModel.viewModelScope.launch {
                        val todoForDate = dao.getTodoForDate(it)
                        binding.extraTodoDateView.setTodoList(todoForDate)
                    }
                }
                else -> Unit
            }


        }
        // In month and list modes a week change is ignored; in week and day modes it swaps the
        // calendar to that 7-day row.
        viewModel.weekPositionData.observe(this) {
            if (viewModel.positionData.value == 1 || viewModel.positionData.value == 2) {
                val week = viewModel.calendarListData.value ?: emptyList()
                calendarAdapter.setDates(week.chunked(7)[it])

            }

        }

    }

    override fun saveData() {
    }

    /**
     * Must be called before initView, since nearly every setup step reads viewData.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    // The day's to-dos, as the week and day views ask for them
    private suspend fun ExtraTodoDao.getTodoForDate(millis: Long) = viewModel.getDayRange(millis).let { getTodosBetween(it.first, it.second) }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    companion object {
        // The view's members as its split-out item binder and factory provider reach them
        internal fun getViewDataFor(owner: ExtraTodoView) = owner.viewData
        internal fun getViewModelFor(owner: ExtraTodoView) = owner.viewModel
        internal fun getDaoFor(owner: ExtraTodoView) = owner.dao
        /**
         * Gives the item binder the private date-range formatter.
         */
        internal fun formatDateRangeFor(owner: ExtraTodoView, startMillis: Long, endMillis: Long) = owner.formatDateRange(startMillis, endMillis)

        /**
         * Shared launcher for adding a to-do (actionMode 0, entity null by default) and, when
         * called with an entity, for opening an existing one.
         */
        fun Context.startAddActivity(
            viewData: ExtraTodoViewData,
            actionMode: Int = 0,
            todayMillis: Long = System.currentTimeMillis(),
            entity: ExtraTodoEntity? = null
        ) {
            // viewData and entity go through putExtra's Serializable or Parcelable overloads, so
            // both types must implement one of them.
            val intent = Intent(this, ExtraTodoAddActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), actionMode)
                // 默认今日
                putExtra(StringCipher.decryptString(""), todayMillis)
                putExtra(StringCipher.decryptString(""), entity)
            }
            startActivity(intent)


        }
    }
}
