/*
 * Bottom-anchored picker dialog that offers four StringDecoder-supplied choices, colours its
 * confirm button from the view data's theme colour and passes the chosen string to the click
 * callback. The list built in initView is shared by the picker and the confirm handler, so picker
 * positions map straight to the strings handed back.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogPayWayPickerBinding
import unnamed.StringDecoder

class PayWayPickerDialog(
    val dialogContext: Context,
    val viewData: GiftMoneyViewData,
    val click: (String) -> Unit,
) : BaseDialog<ToolDialogPayWayPickerBinding>(dialogContext) {

    override fun createBinding(): ToolDialogPayWayPickerBinding {
        return ToolDialogPayWayPickerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // The order here is the picker's order, so position 0 returns the first entry.
        val list = mutableListOf<String>(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        binding.picker.setData(list)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.yes.setTextColor(Color.parseColor(viewData.themeColor))
        with(binding) {
            dismiss.setOnClickListener { dismiss() }
            yes.setOnClickListener {
                // The callback runs before the dialog is dismissed.
                click.invoke(list[picker.currentItemPosition])
                dismiss()
            }
            // Only isOld equal to 1 enlarges the text, for example title to 22.
            if (viewData.isOld == 1) {
                dismiss.textSize = 20f
                yes.textSize = 20f
                title.textSize = 22f
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
