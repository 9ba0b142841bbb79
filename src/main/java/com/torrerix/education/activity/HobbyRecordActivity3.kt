/*
 * Lets the user create or edit a hobby check-in plan by entering a name, choosing weekdays or days
 * of the month, a time of day and a start date, and saving it into the list kept by
 * GoodDeedsRecordViewModel. initView reads the intent and fills the form, either from an existing
 * record or with defaults, and initClick then wires the listeners. The listeners keep a few shared
 * fields up to date: monthDays, weekChecked, selectedDays and during. On save, those fields become
 * a HobbyCheckData that replaces or is prepended to the stored list.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordMonthAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel

import unnamed.DateUtils2
import unnamed.ImageLoader3

class HobbyRecordActivity3 : BaseActivity<EducationActivityHobbyRecord3Binding>() {

    /**
     * One cell of the month grid: the day number, from 1 to 31, and whether the user has toggled
     * it on.
     */
    data class monthData(var date: Int, var selected: Boolean = false)

    /**
     * Backing list for monthAdapter; it is rebuilt by fillMonthDays and changed in place by the
     * grid click listener.
     */
    private val monthDays = mutableListOf<monthData>()
    private lateinit var monthAdapter: HobbyRecordMonthAdapter
    /**
     * Supplies the theme colour and background image for the page. The cast on the intent extra
     * fails if that extra is missing.
     */
    private lateinit var hobbyData: BaseJsonViewData
    // 1 = morning, 2 = afternoon, 3 = night
    private var during = 1

    /**
     * Ordered Monday-to-Sunday slots text1..text7, so a list index is the weekday value stored in
     * a record's slicing.
     */
    private var weekViews = mutableListOf<RoundTextView>()
    /**
     * Parallel to weekViews by index; it records which weekdays are highlighted so a tap knows
     * whether to select or deselect.
     */
    private val weekChecked = mutableListOf(false, false, false, false, false, false, false)

    /**
     * Weekday indices in the order they were tapped; this list, not weekChecked, is what gets
     * saved.
     */
    private val selectedDays = mutableListOf<Int>()

    /**
     * -1 means a new record; any other value is the position being edited in the loaded
     * hobby-check list.
     */
    private var recordIndex = -1

    /**
     * Adds 0.5 before truncating so the pixel count rounds to the nearest whole number, e.g. 110dp
     * at density 2.75 gives 302.5 + 0.5 = 303px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun initView() {
        @Suppress("DEPRECATION")
        hobbyData = intent.getSerializableExtra(unnamed.StringCipher.decryptString("")) as BaseJsonViewData
        GlideUtils.with(hobbyData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(unnamed.StringCipher.decryptString(""))
            .into(binding.img)
        binding.startTime.setText(DateUtils2.getTodayCompact())

        monthAdapter = HobbyRecordMonthAdapter(hobbyData)
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = monthAdapter

        weekViews = mutableListOf(
            binding.text1, binding.text2, binding.text3, binding.text4,
            binding.text5, binding.text6, binding.text7
        )

        // Only a value of 1 enters edit mode; a missing extra gives -1 and falls through to the
        // new-record defaults.
        val flag = intent.getIntExtra(unnamed.StringCipher.decryptString(""), -1)

        // editing an existing record
        if (flag == 1) {
            recordIndex = intent.getIntExtra(unnamed.StringCipher.decryptString(""), 0)
            // The list is loaded from storage and indexed directly, so an index outside the stored
            // list throws.
            val data = GoodDeedsRecordViewModel().loadHobbyChecks(this)[recordIndex]

            binding.name.setText(data.name)

            if (data.isWeek) {
                binding.week.isChecked = true
                binding.asdLayout.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE

                // The week layout needs only one row, so the container shrinks to 110dp; the month
                // grid below uses 280dp.
                binding.container2.layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).height = dpToPx(110)
                    binding.container2.layoutParams = it
                }

                selectedDays.clear()
                weekChecked.fill(false)
                // Values outside 0..6 are ignored, which guards against a month-style slicing
                // being shown as weekdays.
                data.slicing.forEach { idx ->
                    if (idx in 0..6) {
                        weekChecked[idx] = true
                        selectedDays.add(idx)
                        weekViews[idx].setBackgroundColor(Color.parseColor(hobbyData.themeColor))
                        weekViews[idx].setTextColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
                    }
                }
                // The month grid is still filled so that switching to month mode shows 31
                // unselected days.
                fillMonthDays()
            } else {
                binding.month.isChecked = true
                binding.asdLayout.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE

                binding.container2.layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).height =dpToPx(280)
                    binding.container2.layoutParams = it
                }

                fillMonthDays()
                // Each of the 31 cells is marked if its day number appears in the saved slicing.
                monthDays.forEach { day ->
                    day.selected = data.slicing.contains(day.date)
                }
                monthAdapter.setList(monthDays)
            }

            during = data.during
            when (during) {
                1 -> binding.morning.isChecked = true
                2 -> binding.afternoon.isChecked = true
                3 -> binding.night.isChecked = true
            }

            binding.startTime.setText(data.startTime)

        } else {
            binding.morning.isChecked = true

            binding.month.isChecked = true
            binding.asdLayout.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            binding.container2.layoutParams.let {
                (it as ConstraintLayout.LayoutParams).height = dpToPx(280)
                binding.container2.layoutParams = it
            }
            fillMonthDays()
            // Resets every weekday view to its unselected colours.
            clearSelection()
        }
    }

    private fun clearSelection() {
        selectedDays.clear()
        weekChecked.fill(false)
        weekViews.forEach { textView ->
            textView.setBackgroundColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
            textView.setTextColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
        }
    }

    /**
     * Always produces 31 days, whatever the current month's length.
     */
    private fun fillMonthDays() {
        monthDays.clear()
        for (i in 1..31) {
            monthDays.add(monthData(i))
        }
        monthAdapter.setList(monthDays)
    }

    private fun initClick() {
        binding.back.setOnClickListener { finish() }

        binding.container4.setOnClickListener {
            DatePickerDialog(this) {
                // The month gets +1 to make it 1-based, and the three numbers are joined with no
                // separators or zero padding.
                binding.startTime.setText(
                    "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
                )
            }.show()
        }

        // Flips one day and hands the whole list back to the adapter so the cell redraws.
        monthAdapter.setOnItemClickListener { _, _, pos ->
            monthDays[pos].selected = !monthDays[pos].selected
            monthAdapter.setList(monthDays)
        }

        // Only swaps which picker is visible and resizes the container; selections in both modes
        // survive, and save reads whichever mode is checked.
        binding.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.month -> {
                    binding.asdLayout.visibility = View.INVISIBLE
                    binding.recycler.visibility = View.VISIBLE
                    binding.container2.layoutParams.let {
                        (it as ConstraintLayout.LayoutParams).height = dpToPx(280)
                        binding.container2.layoutParams = it
                    }
                }
                R.id.week -> {
                    binding.asdLayout.visibility = View.VISIBLE
                    binding.recycler.visibility = View.INVISIBLE
                    binding.container2.layoutParams.let {
                        (it as ConstraintLayout.LayoutParams).height = dpToPx(110)
                        binding.container2.layoutParams = it
                    }
                }
            }
        }

        binding.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            during = when (checkedId) {
                R.id.morning -> 1
                R.id.afternoon -> 2
                R.id.night -> 3
                else -> 1
            }
        }

        // Colours are changed first and the weekChecked flag is flipped afterward, so the branch
        // is chosen by the state before the tap.
        weekViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                if (weekChecked[index]) {
                    selectedDays.remove(index)
                    weekViews[index].setBackgroundColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
                    weekViews[index].setTextColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
                } else {
                    selectedDays.add(index)
                    weekViews[index].setBackgroundColor(Color.parseColor(hobbyData.themeColor))
                    weekViews[index].setTextColor(Color.parseColor(unnamed.StringCipher.decryptString("")))
                }
                weekChecked[index] = !weekChecked[index]
            }
        }

        binding.save.setOnClickListener {
            val name = binding.name.text.toString().trim()
            if (name.isBlank()) {
                Toast.makeText(this, unnamed.StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The week radio button alone decides which selection is saved; the other mode's
            // choices are dropped.
            val isWeek = binding.week.isChecked
            val dateList = mutableListOf<Int>()

            if (isWeek) {
                if (selectedDays.isEmpty()) {
                    Toast.makeText(this, unnamed.StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Weekdays are stored in tap order rather than sorted.
                dateList.addAll(selectedDays)
            } else {
                val selectedMonthDays = monthDays.filter { it.selected }.map { it.date }
                if (selectedMonthDays.isEmpty()) {
                    Toast.makeText(this, unnamed.StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                dateList.addAll(selectedMonthDays)
            }

            val start = binding.startTime.text.toString()
            val data = HobbyCheckData(name, isWeek, start, during, dateList)
            val model = GoodDeedsRecordViewModel()
            // The list is loaded fresh here so that the replace or insert works on the current
            // stored data.
            val list = model.loadHobbyChecks(this)

            if (recordIndex != -1) {
                // The existing record's map is carried over, so editing the plan keeps whatever
                // that map holds.
                data.map = list[recordIndex].map
                list[recordIndex] = data
                Toast.makeText(this, unnamed.StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            } else {
                // New records go to the front of the list, so the newest plan comes first.
                list.add(0, data)
                Toast.makeText(this, unnamed.StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }

            // The whole list is written back before the screen closes.
            model.saveHobbyChecks(this, list)
            finish()
        }
    }

    override fun inflateBinding() = EducationActivityHobbyRecord3Binding.inflate(layoutInflater)

    /**
     * initView has to run first, because initClick uses monthAdapter and weekViews, which initView
     * sets up; reversing the order would touch an uninitialized lateinit property.
     */
    override fun onViewInflate() {
        initView()
        initClick()
    }

}
