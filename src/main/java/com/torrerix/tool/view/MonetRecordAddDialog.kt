/*
 * Collects one numeric amount for the date passed in and returns it as a
 * MoneyRecordView.MoneyRecordData through callBack. The button is tinted with viewData.themeColor.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolDialogMoneyRecordAddBinding
import com.page.travel.dialog.BaseDialog

import unnamed.PatternInputFilter
import unnamed.StringCipher
import unnamed.ToastHelper

class MonetRecordAddDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val date: String,
    val callBack: (MoneyRecordView.MoneyRecordData) -> Unit
) : BaseDialog<ToolDialogMoneyRecordAddBinding>(dialogContext) {

    override fun initView() {
        binding.edit.filters = arrayOf(PatternInputFilter())
        binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.btn.setOnClickListener {
            val number = binding.edit.text.toString().trim()
            // Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise
            // the trimmed text is parsed with toFloat, which throws NumberFormatException on text
            // that is not a number.
            if (number.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            } else {
                val data = MoneyRecordView.MoneyRecordData(number.toFloat(), date)
                // callBack runs before dismiss, so the caller gets the record while the dialog is
                // still showing.
                callBack.invoke(data)
                dismiss()
            }
        }
    }

    override fun createBinding(): ToolDialogMoneyRecordAddBinding {
        return ToolDialogMoneyRecordAddBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
