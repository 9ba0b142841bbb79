/*
 * Shows a month calendar in a dialog and hands the chosen timestamp to callback only when the
 * confirm button is pressed. initView registers the view-model observer, then wires views and
 * listeners, then loads the initial data. Grid taps store the tapped item's date in the view
 * model's currentDateMillis, which is the value confirm delivers. The back and up buttons ask the
 * view model to change period, and each publicDateLiveData emission redraws the month and the
 * header.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class ExcellenceCalendarDialog(
    context: Context,
    private var selectedDate: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val themeColor: String,
    private val callback: (Long) -> Unit
) : BaseDialog<EducationDialogExcellencePlanBinding>(context) {

    private val adapter = ExcellenceCalendarAdapter()
    private val viewModel: ExcellenceViewmodel = ExcellenceViewmodel()
    /**
     * Adapter position of the cell whose date equals selectedDate; -1 when none matched, passed to
     * the adapter unchanged.
     */
    private var selectedIndex: Int = -1

    override fun createBinding(): EducationDialogExcellencePlanBinding {
        return EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(context))
    }


    /**
     * Only year and month matter: any time in March gives Calendar.MONTH 2, so getMonthDates
     * receives month 3.
     */
    private fun updateCalendar(timeStamp: Long) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timeStamp)
        val year = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1
        adapter.setList(CalendarUtil.getMonthDates(year, month))
    }


    private fun setupData() {
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("g4NSL/MxryLU0CtWVYp5yZnEciMdSMuPWrOSrX6OoqX/x7eXCDS1DSxSTK3brkbLwkzFL/aqPnPVIpUkwP09f4k428LnxAp7LiUyH6gVsBP7/UUJGiBLLnuQ1XAxG1WR//8vo9ClSB2SkQ==")).into(binding.firstImage)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("kCdyja/Ry9Mx5Q9eqOjtRPArV4QbZ9ivAk9+FrzdZBg=")).into(binding.secondImage)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("ypKXlJIzurYIY40VrDIdWwdhSFT8b54fo2L/zUR6MarxSd61UbxEmvKY9y1LEWZ9")).into(binding.upButton)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("Tu68mMXCyv2ADzT9ACsNl7j4EivSTIJlpBpG1LSH3+oJ12FfEkBoGt+Va+HwpHeQ")).into(binding.back)
        binding.bg.setBackgroundColor(Color.parseColor(themeColor))
        // Seeding currentDateMillis means confirming without tapping a cell returns selectedDate.
        viewModel.currentDateMillis = selectedDate
        viewModel.dateLiveData.postValue(selectedDate)

        // Fills adapter.data, which the search below scans, so this must come first.
        updateCalendar(selectedDate)
        binding.date.text = TimeUtils.formatTimestampPlain(selectedDate)

        // Exact millisecond comparison; the first equal item wins, otherwise selectedIndex keeps
        // its prior value.
        for ((index,item) in adapter.data.withIndex()) {
            if (item.date == selectedDate) {
                selectedIndex = index
                break
            }
        }
        adapter.setSelectedPosition(selectedIndex)

    }

    override fun initView() {
        observeViewModel()
        setupViews()
        setupData()
    }

    private fun setupViews() {
        // Seven columns, so the month list wraps into rows of seven.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter

        binding.date.text = TimeUtils.formatTimestampPlain(selectedDate)

        binding.back.setOnClickListener {
            viewModel.goToPreviousPeriod()
        }

        binding.upButton.setOnClickListener {
            viewModel.goToNextPeriod()
        }

        // Dismisses without invoking callback.
        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Records and highlights the tapped date only; delivery waits for the confirm button.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.currentDateMillis = adapter.data[position].date
            adapter.setSelectedPosition(position)
        }

        binding.certain.setOnClickListener {
            callback.invoke(viewModel.currentDateMillis)
            dismiss()
        }
    }
    /**
     * The calendar list is rebuilt at once, while the header text is queued with post to run on
     * the view's message loop afterwards.
     */
    private fun observeViewModel() {
        viewModel.publicDateLiveData.observe(lifecycleOwner) { date ->
            binding.date.post(Runnable {
                updateDateText(date)
            })
            updateCalendar(date)
        }
    }

    private fun updateDateText(date: Long) {
        binding.date.text = TimeUtils.formatTimestampPlain(date)
    }


}
