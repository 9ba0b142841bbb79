package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogWhiteNoiseBinding

class WhiteNoiseTimeDialog(
    context: Context,
    val defaultMinute: Int,
    val callback: (Int) -> Unit,
) : BaseDialog<ToolDialogWhiteNoiseBinding>(context) {
    private var currentMinute = defaultMinute

    override fun createBinding(): ToolDialogWhiteNoiseBinding {
        return ToolDialogWhiteNoiseBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            minuteText.text = currentMinute.toString()
            minusButton.setOnClickListener { if (currentMinute > 1) minuteText.text = (--currentMinute).toString() }
            plusButton.setOnClickListener { if (currentMinute < 30) minuteText.text = (++currentMinute).toString() }
            closeButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                dismiss()
                callback.invoke(currentMinute)
            }
        }
    }
}
