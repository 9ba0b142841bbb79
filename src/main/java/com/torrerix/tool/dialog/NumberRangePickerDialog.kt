/*
 * Lets the user pick a whole number from 1 to 99 and passes it to an OnNumberSelectListener. The
 * listener is only called from the confirm button.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogNumberRangePickerBinding
import unnamed.StringCipher

class NumberRangePickerDialog(
    dialogContext: Context,
    private val defaultNumber: Int = 1,
    val listener: OnNumberSelectListener
) : BaseDialog<ToolDialogNumberRangePickerBinding>(dialogContext) {

    // 回调接口
    interface OnNumberSelectListener {
        fun onNumberSelected(number: Int)
    }

    override fun createBinding(): ToolDialogNumberRangePickerBinding {
        return ToolDialogNumberRangePickerBinding.inflate(LayoutInflater.from(context))
    }


    override fun initView() {
        // 设置NumberPicker
        setupPicker()

        // 设置监听器
        setupListeners()
    }


    private fun setupPicker() {
        binding.numberPicker.apply {
            // 取值范围
            val minValue = 1
            val maxValue = 99

            // 设置范围
            this.minValue = minValue
            this.maxValue = maxValue

            // 生成显示文本数组
            val range = (maxValue - minValue) + 1
            // The array has 99 - 1 + 1 = 99 labels, one per value. Index 0 is formatted with 1,
            // and index 98 with 99.
            val displayArray = Array(range) { StringCipher.decryptString("").format(it + minValue) }
            this.displayedValues = displayArray

            // 设置默认值（确保在合法范围内）
            val safeDefault = defaultNumber.coerceIn(minValue, maxValue)
            this.value = safeDefault

            // 禁用弹窗输入和启用循环滚动
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = true
        }
    }

    private fun setupListeners() {
        binding.btnConfirm.setOnClickListener {
            // 获取选中值并回调
            val selectedValue = binding.numberPicker.value
            listener.onNumberSelected(selectedValue)
            dismiss()
        }
    }

}
