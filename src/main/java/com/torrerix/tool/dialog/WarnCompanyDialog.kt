/*
 * Shows a warning dialog whose message depends on a count and whose confirm button takes a theme
 * colour from the view data; tapping the button closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.WarnCompanyViewData
import com.torrerix.tool.databinding.ToolDialogWarnCompanyBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class WarnCompanyDialog(val dialogContext: Context, val count: Int, val viewData: WarnCompanyViewData) :
    BaseDialog<ToolDialogWarnCompanyBinding>(dialogContext) {

    /**
     * Counts 0, 1–2, 3–4 and 5–6 each wrap the count between two decrypted strings; negative
     * counts or counts above 6 leave the message empty.
     */
    private fun buildWarnText() = when (count) {
        0 -> StringCipher.decrypt("") + count + StringCipher.decrypt("")
        1,2 -> StringCipher.decrypt("") + count + StringCipher.decrypt("")
        3, 4 -> StringCipher.decrypt("") + count + StringCipher.decrypt("")
        5,6 -> StringCipher.decrypt("") + count + StringCipher.decrypt("")
        else -> ""
    }

    override fun createBinding(): ToolDialogWarnCompanyBinding =
        ToolDialogWarnCompanyBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        // Dismisses first, then reports the click to Sensors analytics.
        binding.yes.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.content.text = buildWarnText()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
