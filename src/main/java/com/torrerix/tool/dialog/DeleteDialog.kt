/*
 * Shows a confirmation dialog tinted with a caller-supplied color string. The confirm button runs
 * the callback and then dismisses the dialog, while the cancel button only dismisses it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogDeleteBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeleteDialog(
    context: Context,
    private val themeColor: String,
    private val title: String,
    private val callback: () -> Unit
) : BaseDialog<ToolDialogDeleteBinding>(context) {

    override fun createBinding() = ToolDialogDeleteBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        bindViews()
    }

    private fun bindViews() {
        binding.apply {
            // themeColor must be a string that Color.parseColor accepts, such as #FF5722, or the
            // call throws IllegalArgumentException. It is parsed separately for each of the three
            // tinted views.
            tvCancel.setTextColor(Color.parseColor(themeColor))
            rcvCancel.setStrokeColor(Color.parseColor(themeColor))
            tvSure.setBackgroundColor(Color.parseColor(themeColor))
            tvTitle.text = title

            tvCancel.setOnClickListener { view ->
                this@DeleteDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            tvSure.setOnClickListener { view ->
                callback()
                this@DeleteDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
