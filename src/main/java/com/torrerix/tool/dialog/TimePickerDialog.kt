/*
 * Picks a minutes value (0–99) and a seconds value (0–59) on two NumberPickers. initView seeds
 * both pickers from the current clock, and each picker's change listener writes back into the
 * minute and second fields. On confirm, those fields are formatted into a string and passed with
 * the raw numbers to the listener before the dialog closes. setTime overrides both pickers and
 * fields, but initView reseeds them from the clock if it runs afterwards.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogWinScoreTimerPickerBinding
import java.util.Calendar
import unnamed.StringCipher

class TimePickerDialog(
    context: Context,
    val listener: OnTimeSelectListener
) : BaseDialog<ToolDialogWinScoreTimerPickerBinding>(context) {

    /**
     * Current selection, kept in step with the pickers by their change listeners and read when
     * confirm is tapped.
     */
    private var minute: Int = 0
    private var second: Int = 0

    interface OnTimeSelectListener {
        fun onTimeSelected(time: String, minute: Int, second: Int)
    }

    private fun setupPicker(
        picker: NumberPicker,
        min: Int,
        max: Int,
        defaultValue: Int,
        onValueChange: (Int) -> Unit
    ) {
        picker.apply {
            minValue = min
            maxValue = max
            // Builds one label per value in min..max, for example 60 labels for seconds 0..59.
            // Each label is formatted from min + index with the deciphered pattern, and the array
            // length matches the range NumberPicker expects.
            val dispArr = Array(max - min + 1) {
                String.format(StringCipher.decryptString(""), min + it)
            }
            displayedValues = dispArr
            // The value is assigned before the listener is attached, so the initial value never
            // reaches onValueChange.
            value = defaultValue

            setOnValueChangedListener { _, _, newVal -> onValueChange(newVal) }
            // Wrapping lets scrolling past 59 seconds roll over to 0.
            wrapSelectorWheel = true
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // values change only by scrolling.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun createBinding(): ToolDialogWinScoreTimerPickerBinding {
        return ToolDialogWinScoreTimerPickerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Seeds the pickers from the clock; for example, at 14:07:32 they start at 7 minutes and
        // 32 seconds.
        val currentTime = Calendar.getInstance()
        minute = currentTime.get(Calendar.MINUTE)
        second = currentTime.get(Calendar.SECOND)

        if (minute > 99) minute = 99

        setupPicker(
            picker = binding.minutePicker,
            min = 0,
            max = 99,
            defaultValue = minute
        ) { minute = it }

        setupPicker(
            picker = binding.secondPicker,
            min = 0,
            max = 59,
            defaultValue = second
        ) { second = it }

        binding.btnConfirm.setOnClickListener {
            val formattedTime = String.format(StringCipher.decryptString(""), minute, second)
            listener.onTimeSelected(formattedTime, minute, second)
            dismiss()
        }
    }

    fun setTime(minute: Int, second: Int) {
        // Out-of-range input is clamped, so setTime(120, -5) shows 99 and 0; the fields are set by
        // hand because assigning NumberPicker.value in code does not fire the change listener.
        val validMinute = minute.coerceIn(0, 99)
        val validSecond = second.coerceIn(0, 59)

        binding.minutePicker.value = validMinute
        binding.secondPicker.value = validSecond
        this.minute = validMinute
        this.second = validSecond
    }
}
