/*
 * Shows one drink-water record in a dialog: its icon loaded from the record's URL, its type as the
 * title, and its ml amount followed by a decrypted suffix. The delete button opens a DeleteDialog
 * tinted with the theme color, and only that dialog's callback hands the record to click and then
 * closes this dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.databinding.ToolDialogDailyDrinkWaterDetailedBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class DailyDrinkWaterDetailedDialog(
    val dialogContext: Context,
    val data: DailyDrinkWaterRecordData,
    val viewData: DailyDrinkWaterViewData,
    val click: (data: DailyDrinkWaterRecordData) -> Unit
) : BaseDialog<ToolDialogDailyDrinkWaterDetailedBinding>(dialogContext) {

    override fun createBinding(): ToolDialogDailyDrinkWaterDetailedBinding {
        return ToolDialogDailyDrinkWaterDetailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext).load(data.icon.url).into(binding.icon)
        binding.title.text = data.icon.type
        binding.mlText.text = data.ml.toString() + StringCipher.decrypt("")
        binding.delButton.setOnClickListener {
            // click(data) and dismiss() run only when DeleteDialog invokes this lambda, so leaving
            // that dialog without it keeps this one open and click is not called.
            DeleteDialog(dialogContext, viewData.themeColor, StringCipher.decrypt("")) {
                click(data)
                dismiss()
            }.show()
        }
    }
}
