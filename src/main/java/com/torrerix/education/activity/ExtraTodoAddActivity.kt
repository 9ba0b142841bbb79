/*
 * Lets the user create or edit one extra to-do item. initView reads theme colours, a start time, a
 * mode and an optional existing entity from the launching intent, then wires up the form, pickers
 * and buttons. The view model holds the chosen day as a day-start timestamp and the start and end
 * times as millisecond offsets within that day. observeViewModel renders each of those values into
 * its text view. On save the offsets are added back to the day start to build the entity passed to
 * addTodo; delete passes the loaded entity to removeTodo.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DimenUtil
import unnamed.ExtraTodoDao
import unnamed.StringCipher

@SuppressLint("", "DefaultLocale")
class ExtraTodoAddActivity : BaseActivity<EducationActivityExtraTodoAddBinding>() {

    /**
     * Entity being edited, or null for a new item. Null hides the delete button and makes save
     * build a fresh entity instead of a copy.
     */
    private var entity: ExtraTodoEntity? = null
    /**
     * Replaced in initView by the intent's long extra, which falls back to the current time; it
     * seeds the selected date and the first date text.
     */
    private var initialTime: Long = System.currentTimeMillis()
    private lateinit var viewData: ExtraTodoViewData

    /**
     * Created lazily by the view model factory, so the database is opened only when viewModel is
     * first used.
     */
    private val dao: ExtraTodoDao by lazy {
        ExtraTodoDatabase.getDatabase(this).getExtraTodoDao()
    }

    private fun showStartTime(l: Long) {
        binding.startTimeText.text = viewModel.formatTime(l)
    }

    private fun showEndTime(l: Long) {
        binding.endTimeText.text = viewModel.formatTime(l)
    }

    /**
     * One calendar shared by every showDate call; each call resets all of its time fields before
     * reading it.
     */
    private val calendar: Calendar = Calendar.getInstance()

    private fun showDate(l: Long) {
        // Moves the calendar to local midnight of the given day, so only the date part is
        // formatted.
        calendar.timeInMillis = l
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Calendar months are zero-based, so March arrives as MONTH 2 and is printed as 3.
        val text = String.format(
            StringCipher.decode(""),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.dateText.text = text
    }

    private val viewModel: ExtraTodoViewModel by viewModels {
        ExtraTodoViewModelFactory(dao)
    }

    /**
     * Ticks the switch only when the span equals the view model's full-day length. With that
     * length called L, offsets 0 and L tick it, while any other span unticks it.
     */
    private fun updateAllDayToggle(endOffset: Long, startOffset: Long) {
        binding.checkBox.checked = (endOffset - startOffset) == viewModel.timeToMillis(StringCipher.decode(""))
    }

    /**
     * 初始化页面所有内容
     */
    private fun initView() {

        // This extra is required: the non-null cast throws if it is absent or of another type.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as ExtraTodoViewData

        // toColorInt throws IllegalArgumentException if a colour string cannot be parsed.
        val themeColor: Int = viewData.themeColor.toColorInt()
        val surfaceColor: Int = viewData.surfaceColor.toColorInt()
        val containerColor: Int = viewData.containerColor.toColorInt()

        // 背景
        binding.titleEdit.setBackgroundColor(containerColor)
        binding.dateChooser.setBackgroundColor(containerColor)
        binding.startTimeChooser.setBackgroundColor(containerColor)
        binding.endTimeChooser.setBackgroundColor(containerColor)
        binding.placeEdit.setBackgroundColor(containerColor)
        binding.descriptionEdit.setBackgroundColor(containerColor)

        // switch 颜色
        binding.checkBox.checkedThumbColor = themeColor
        // An alpha of 50 out of 255 makes the switch track roughly 20% opaque.
        binding.checkBox.checkedContainerColor = ColorUtils.setAlphaComponent(themeColor, 50)

        initialTime = intent.getLongExtra(StringCipher.decode(""), System.currentTimeMillis())

        // Edit 模式时提前填入数据
        viewModel.setMode(intent.getIntExtra(StringCipher.decode(""), 0))
        // The safe cast yields null when the extra is missing, which leaves the page in create
        // mode.
        val entityExtra = intent.getSerializableExtra(StringCipher.decode("")) as? ExtraTodoEntity
        entity = entityExtra

        entityExtra?.let {
            binding.titleEdit.setText(it.title)
            binding.placeEdit.setText(it.place)
            binding.descriptionEdit.setText(it.description)

            // Only the first value of the day range, the day start, is used here.
            val (dayStart, _) = viewModel.getDayRange(it.startMillis)
            viewModel.setSelectedDay(dayStart)

            // 把 Entity 的绝对时间（原始 Millis）转换回页面使用的“Day 内偏移”
            val startOffset = it.startMillis - dayStart
            val endOffset = it.endMillis - dayStart
            viewModel.setStartTime(startOffset)
            viewModel.setEndTime(endOffset)

            // 仅在 Edit 模式下才需要回显 checkBox，并且把初始化操作推迟到布局完成后
            binding.checkBox.post {
                // 如果计算出的时长等于全天时长，则勾选全天开关
                updateAllDayToggle(endOffset, startOffset)
            }
        }

        // 再把传入的 mode 写回 ViewModel（保证 mode 值是 intent 指定的）
        viewModel.setMode(intent.getIntExtra(StringCipher.decode(""), 0))

        // allDay 状态
        viewModel.setSelectedDate(initialTime)
        (binding.checkBox).apply {
            // Fixes the switch at 66 by 32 dp.
            switchSize = RoundSwitch.SwitchSize(DimenUtil.dp(66), DimenUtil.dp(32))
            // Turning the switch on forces start to 0 and end to the full-day length. Turning it
            // off keeps whatever offsets are already set.
            setOnCheckedListener {
                viewModel.setAllDay(it)
                if (it) {
                    viewModel.setStartTime(0)
                    viewModel.setEndTime(viewModel.timeToMillis(StringCipher.decode("")))
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        // 保存按钮
        binding.topRightButton.apply {
            this.text = StringCipher.decode("")
            setBackgroundColor(viewData.themeColor.toColorInt())
            setTextColor(Color.WHITE)
            setOnClickListener {

                // 保存数据
                val title = binding.titleEdit.text?.toString()
                val place = binding.placeEdit.text?.toString()
                val description = binding.descriptionEdit.text?.toString()

                // If no day has been selected yet, 0L is used, so the day range of the epoch is
                // taken.
                val (dayStart, _) = viewModel.getDayRange(viewModel.selectedDayData.value ?: 0L)
                val startOffset = viewModel.startTimeData.value ?: 0L
                val endOffset = viewModel.endTimeData.value ?: 0L

                // Title is checked before place, and only the first missing one is reported.
                // Description is optional, and a null description is stored as an empty string.
                when {
                    title.isNullOrBlank() -> {
                        Toast.makeText(this@ExtraTodoAddActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    place.isNullOrBlank() -> {
                        Toast.makeText(this@ExtraTodoAddActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    else -> {

                        // copy keeps every other field of the edited entity, so that entity's
                        // identity is kept; create mode builds a new entity instead.
                        val finalEntity = entity?.copy(
                            title = title,
                            place = place,
                            startMillis = dayStart + startOffset,
                            endMillis = dayStart + endOffset,
                            description = description ?: ""
                        ) ?: ExtraTodoEntity(
                            title = title,
                            place = place,
                            startMillis = dayStart + startOffset,
                            endMillis = dayStart + endOffset,
                            description = description ?: ""
                        )
                        // Falls back to 0 if no mode has been set.
                        val mode = viewModel.modeData.value ?: 0

                        // The trailing lambda runs after addTodo finishes; it shows a toast and
                        // closes the page.
                        viewModel.addTodo(
                            mode,
                            finalEntity
                        ) {
                            Toast.makeText(this@ExtraTodoAddActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }
            }
        }

        binding.dateChooser.setOnClickListener {
            datePicker.show()
        }

        // Shows the intent time straight away; showDate overwrites this once selectedDayData
        // emits.
        binding.dateText.text = dateFormat.format(initialTime)


        // 时间选择器 1
        binding.startTimeChooser.setOnClickListener {
            // While all-day is on, the start time cannot be changed here; the end-time picker
            // below is blocked the same way.
            if ((binding.checkBox).checked) return@setOnClickListener
            startTimePicker.show()
        }

        // 时间选择器 2
        binding.endTimeChooser.setOnClickListener {
            if ((binding.checkBox).checked) return@setOnClickListener
            endTimePicker.show()
        }

        binding.remove.apply {
            // The delete button is shown only in edit mode.
            visibility = if (entity == null) View.GONE else View.VISIBLE
            setOnClickListener {
                // The toast and finish run even when entity is null, but removeTodo is called only
                // for a loaded entity.
                entity?.let { e -> viewModel.removeTodo(e) }
                Toast.makeText(this@ExtraTodoAddActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                finish()
            }
        }

    }

    /**
     * The same formatter, using the default locale, turns picker input back into milliseconds.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.decode(""), Locale.getDefault())
    private val datePicker by lazy {
        DatePickerDialog(this) { date ->
            val dateStr = String.format(StringCipher.decode(""), date.year, date.monthOfYear + 1, date.dayOfMonth)
            // If parsing fails the selection is dropped and the selected day stays unchanged.
            val millis = dateFormat.parse(dateStr)?.time ?: return@DatePickerDialog
            viewModel.setSelectedDay(millis)
        }
    }

    private val startTimePicker by lazy {
        TimePickerDialog(this) {
            val timeStr = String.format(StringCipher.decode(""), it.hour, it.minute)
            val millis = viewModel.timeToMillis(timeStr)
            val end = viewModel.endTimeData.value ?: 0L
            // Start must be strictly before end: with end at 36,000,000, a start giving 36,000,000
            // or more is rejected and only a toast is shown.
            if (millis >= end) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setStartTime(millis)
        }
    }

    private val endTimePicker by lazy {
        TimePickerDialog(this) {
            val timeStr = String.format(StringCipher.decode(""), it.hour, it.minute)
            val millis = viewModel.timeToMillis(timeStr)
            val start = viewModel.startTimeData.value ?: 0L
            // End must be strictly after start. For example, with start at 32,400,000, an end of
            // 32,400,000 is refused.
            if (millis <= start) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setEndTime(millis)
        }
    }

    /**
     * initView must run first, so that the view model has its initial values before the observers
     * attach and render them.
     */
    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each observer is tied to this activity's lifecycle and redraws its text view whenever
        // the value changes.
        viewModel.selectedDayData.observe(this) { showDate(it) }
        viewModel.startTimeData.observe(this) { showStartTime(it) }
        viewModel.endTimeData.observe(this) { showEndTime(it) }
    }

    override fun inflateBinding(): EducationActivityExtraTodoAddBinding {
        return EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))
    }
}
