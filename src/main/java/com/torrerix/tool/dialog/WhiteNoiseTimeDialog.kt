/*
 * Shows a dialog where the user steps a minute count with minus and plus buttons, kept within 1 to
 * 30 by those buttons, and on confirm closes the dialog and hands the count to the callback.
 */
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
    /**
     * Starts from defaultMinute unchecked, since the 1..30 bounds only gate the button steps.
     */
    private var currentMinute = defaultMinute

    override fun createBinding(): ToolDialogWhiteNoiseBinding {
        return ToolDialogWhiteNoiseBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            tvMinute.text = currentMinute.toString()
            // Pre-decrement changes the field before it is shown, e.g. from 2 a press shows 1 and
            // later presses do nothing.
            btnMinus.setOnClickListener { if (currentMinute > 1) tvMinute.text = (--currentMinute).toString() }
            btnPlus.setOnClickListener { if (currentMinute < 30) tvMinute.text = (++currentMinute).toString() }
            btnClose.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                // Dismisses first, so the callback runs after the dialog has closed.
                dismiss()
                callback.invoke(currentMinute)
            }
        }
    }
}
