/*
 * Shows a themed dialog that asks for an amount for a named entry, colors its views from
 * SaveMoneyCanViewData, and passes the trimmed text to onConfirm. BaseDialog gets its binding from
 * createBinding, and initView sets labels, colors and the two button listeners. The confirm path
 * rejects blank input or values over 10000 with a short toast before calling onConfirm and
 * closing.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.databinding.ToolDialogAdultAddLevelBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class AdultAddLevelDialog(val dialogContext: Context,  val viewData: SaveMoneyCanViewData,
                          val name : String,val onConfirm: (string:String) -> Unit): BaseDialog<ToolDialogAdultAddLevelBinding>(dialogContext){

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each label and hint is a decrypted prefix joined with viewData.tag, so the wording
        // follows the selected entry.
        binding.text2.text = StringCipher.decryptString("")+viewData.tag
        binding.amount.hint = StringCipher.decryptString("")+viewData.tag
        binding.title.text = StringCipher.decryptString("")+viewData.tag
        // themeColor paints the title, add button and border, while docColor paints the name and
        // amount fields; Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        binding.title.setBackgroundColor(
            Color.parseColor(viewData.themeColor)
        )
        binding.name.setBackgroundColor(
            Color.parseColor(viewData.docColor)
        )
        binding.amount.setBackgroundColor(
            Color.parseColor(viewData.docColor)
        )
        binding.add.setBackgroundColor(
            Color.parseColor(viewData.themeColor)
        )
        binding.name.text = name
        binding.container.setStrokeColor(
            Color.parseColor(viewData.themeColor)
        )

        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.add.setOnClickListener {
            val text = binding.amount.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // Only an upper bound is checked: 10000 is accepted, while 10001 shows a toast and
            // leaves the dialog open.
            if(text.toInt()>10000){
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // onConfirm receives the trimmed string, not a parsed number, and runs before the
            // dialog is dismissed.
            onConfirm.invoke(text)
            dismiss()
        }
    }


    override fun createBinding(): ToolDialogAdultAddLevelBinding {
        return ToolDialogAdultAddLevelBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
