/*
 * Asks for a glass count, rejects only blank input, and passes the trimmed text as an Int to click
 * before closing.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.databinding.ToolDialogDailyDrinkWaterEditWaterBinding
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 每日喝水记录 编辑饮水
 */
class DailyDrinkWaterEditWaterDialog(
    val dialogContext: Context,
    val viewData: DailyDrinkWaterViewData,
    val click: (glass: Int) -> Unit
) : BaseDialog<ToolDialogDailyDrinkWaterEditWaterBinding>(dialogContext) {

    override fun createBinding(): ToolDialogDailyDrinkWaterEditWaterBinding {
        return ToolDialogDailyDrinkWaterEditWaterBinding.inflate(
            LayoutInflater.from(
                dialogContext
            )
        )
    }

    override fun initView() {
        // Color.parseColor reads viewData.themeColor as a color string to tint the confirm button.
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yesButton.setOnClickListener {
            val inputText = binding.input.text.toString().trim()
            // Blank or whitespace-only input shows a toast and keeps the dialog open, so click is
            // never called without a value.
            if (inputText.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decrypt(""), 600L)
                return@setOnClickListener
            }
            val counts = inputText.toInt()
            click(counts)
            dismiss()
        }
    }
}
