/*
 * Shows an hour wheel and a minute wheel and hands the chosen time to a callback as a formatted
 * string. initView sets up both pickers before wiring the confirm button. That button reads the
 * wheels' current positions, formats them with a decoded pattern and then dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogFuKangDrugTipTimePickerBinding

import unnamed.StringCipher

class HappyRecordTimePickerDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: (String) -> Unit,
) : BaseDialog<ToolDialogFuKangDrugTipTimePickerBinding>(dialogContext) {

    override fun createBinding() =
        ToolDialogFuKangDrugTipTimePickerBinding.inflate(LayoutInflater.from(dialogContext))

    private val hourValues by lazy { (0..23).map { "$it" }.toTypedArray() }

    private fun setupHourPicker() {
        binding.hourPick.apply {
            minValue = 0
            // Positions map one to one onto hourValues, so position 0..23 is the hour itself and
            // confirm can use value directly.
            maxValue = hourValues.size - 1
            displayedValues = hourValues
            // This blocks focus on the picker's inner text field, so the value can only be
            // scrolled, not typed.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = true
        }
    }

    /**
     * With step 1, index and minute match; for example, position 7 shows "7".
     */
    private val minuteValues by lazy { (0..59 step 1).map { "$it" }.toTypedArray() }

    private fun setupMinutePicker() {
        binding.minutesPicker.apply {
            minValue = 0
            maxValue = minuteValues.size - 1
            displayedValues = minuteValues
            wrapSelectorWheel = true
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun initView() {
        setupHourPicker()
        setupMinutePicker()
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yes.setOnClickListener {
            val hour = binding.hourPick.value
            // The label is looked up by wheel index and parsed back, so "7" at index 7 gives 7.
            val minute = minuteValues[binding.minutesPicker.value].toInt()
            // hour and minute are Ints, so the decoded pattern must accept two integer arguments,
            // or String.format throws.
            val date = String.format(StringCipher.decrypt(""), hour, minute)
            click(date)
            dismiss()
        }
    }

}
