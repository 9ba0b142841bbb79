/*
 * Shows a bottom-anchored picker of eight fixed text options and passes the chosen text to click.
 * initView fills the picker and tints the confirm text with viewData.themeColor. It then wires the
 * confirm and dismiss actions, and enlarges the text when viewData.isOld is 1.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogRelationPickerBinding
import unnamed.StringCipher

class RelationPickerDialog(
    val dialogContext: Context,
    val viewData: GiftMoneyViewData,
    val click: (String) -> Unit
) : BaseDialog<ToolDialogRelationPickerBinding>(dialogContext) {
    override fun createBinding(): ToolDialogRelationPickerBinding {
        return ToolDialogRelationPickerBinding.inflate(
            LayoutInflater.from(dialogContext)
        )
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        // The list is kept in a variable so that the picker's selected index can be mapped back to
        // its text on confirm.
        val data = mutableListOf(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        binding.pickerView.setData(data)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.yesView.setTextColor(Color.parseColor(viewData.themeColor))

        binding.yesView.setOnClickListener {
            // The position indexes straight into data, so it must lie between 0 and 7.
            val pos = binding.pickerView.currentItemPosition
            click(data[pos])
            dismiss()
        }
        binding.dismissView.setOnClickListener {
            dismiss()
        }
        // Only the exact value 1 enlarges text; any other value keeps the layout's sizes. The
        // title gets 22sp and both buttons get 20sp.
        if (viewData.isOld == 1) {
            binding.dismissView.setTextSize(20f)
            binding.yesView.setTextSize(20f)
            binding.titleView.setTextSize(22f)
        }
    }
}
