/*
 * Shows a dialog with two NumberPickers for choosing an hour from 0 to 23 and a minute in steps of
 * five, with the confirm button tinted by the theme colour from viewData. initView sets up both
 * pickers, then the confirm handler reads their selected indices, turns them into hour and minute
 * numbers, formats them into a string, passes it to click and closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogFuKangDrugTipTimePickerBinding
import unnamed.StringCipher

class FuKangDrugTipTimePicker(
    val dialogContext: Context,
    val viewData : BaseJsonViewData,
    val click: (String) -> Unit
) : BaseDialog<ToolDialogFuKangDrugTipTimePickerBinding>(dialogContext) {

    /**
     * 小时数据，从0-23。
     */
    private val hourValues by lazy {
        (0..23).map { it.toString() }.toTypedArray()
    }

    /**
     * 分钟数据，从0-55，步长差为5。
     */
    private val minuteValues by lazy {
        (0..55 step 5).map { it.toString() }.toTypedArray()
    }

    /**
     * 设置小时选择器。
     */
    private fun setupHourPicker() {
        binding.hourPick.run {
            minValue = 0
            // maxValue is the last index into displayedValues, so 24 entries give 23.
            maxValue = hourValues.size -1
            // 设置要显示的值。
            displayedValues = hourValues
            // 禁止编辑。
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // Lets the wheel roll from 23 back to 0 and the other way.
            wrapSelectorWheel = true
        }
    }

    /**
     * 设置分钟选择器。
     */
    private fun setupMinutePicker() {
        binding.minutesPicker.run {
            minValue = 0
            // Twelve entries (0, 5 … 55) give indices 0 to 11.
            maxValue = minuteValues.size - 1
            displayedValues = minuteValues
            wrapSelectorWheel = true
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun createBinding() = ToolDialogFuKangDrugTipTimePickerBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        setupHourPicker()
        setupMinutePicker()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yes.setOnClickListener {
            // The picker index equals the hour itself, because hourValues starts at 0 and steps by
            // 1.
            val hour = binding.hourPick.value
            // The picker value is only an index, so it is mapped back through minuteValues; index
            // 3 gives "15", which becomes 15.
            val minute = minuteValues[binding.minutesPicker.value].toInt()
            val time = StringCipher.decryptString("").format(hour, minute)
            click(time)
            dismiss()
        }
    }
}
