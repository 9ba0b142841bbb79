/*
 * Collects one piece of text in a dialog and hands it to the callback when confirmed. The yes
 * button trims the input. Blank input shows a toast and leaves the dialog open; otherwise the
 * callback gets the trimmed text and the dialog closes. The dis button closes the dialog without
 * calling back.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogNewRedPacketReminderSayingAddBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class NewRedPacketReminderSayingAddDialog(val dialogContext: Context, val viewData: BaseJsonViewData, var callback: (String)->Unit) : BaseDialog<ToolDialogNewRedPacketReminderSayingAddBinding>(dialogContext) {

    override fun createBinding(): ToolDialogNewRedPacketReminderSayingAddBinding =
        ToolDialogNewRedPacketReminderSayingAddBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {

        binding.dis.setOnClickListener {
            dismiss()
        }
        // If themeColor cannot be parsed, Color.parseColor throws here, before the yes click
        // handler is attached.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yes.setOnClickListener {
            val text = binding.input.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decrypt(""), 600)
                return@setOnClickListener
            }
            callback(text)
            dismiss()
        }
    }
}
