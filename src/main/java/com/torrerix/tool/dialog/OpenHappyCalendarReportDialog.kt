/*
 * Shows a report dialog whose top text is the given message and whose lower area depends on the
 * numeric type: one state shows the reportEmp view and clears the report text, three states hide
 * it and fill the text from StringDecoder.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.tool.databinding.ToolDialogOpenHappyCalendarReportBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringDecoder

class OpenHappyCalendarReportDialog(
    val dialogContext: Context,
    val message: String,
    val type: Int
) : BaseDialog<ToolDialogOpenHappyCalendarReportBinding>(dialogContext) {

    @SuppressLint("")
    override fun initView() {
        binding.container3.text = message
        // Any type outside 0 to 3 matches no branch, so reportEmp and reportText keep whatever the
        // inflated layout gives them.
        when (type) {
            0 -> {
                binding.reportEmp.visibility = View.VISIBLE
                binding.reportText.text = ""
            }

            // INVISIBLE hides reportEmp but keeps its layout space, so the dialog's size does not
            // shift between types.
            1 -> {
                binding.reportEmp.visibility = View.INVISIBLE
                binding.reportText.text = StringDecoder.decryptString("")
            }
            2 -> {
                binding.reportEmp.visibility = View.INVISIBLE
                binding.reportText.text = StringDecoder.decryptString("")
            }
            3 -> {
                binding.reportEmp.visibility = View.INVISIBLE
                binding.reportText.text = StringDecoder.decryptString("")
            }
        }
    }

    /**
     * Inflates with the constructor's context and no parent.
     */
    override fun createBinding(): ToolDialogOpenHappyCalendarReportBinding {
        return ToolDialogOpenHappyCalendarReportBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
