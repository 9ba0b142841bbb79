/*
 * Shows one saved drug record read-only: its name, amount and extra text, plus the image loaded
 * from data.img, with the yes button tinted in the theme color. The yes button opens a
 * DeleteDialog instead of acting at once. Only when that dialog's confirm callback runs does this
 * dialog call click and dismiss itself, so the caller performs the actual removal.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.annotation.Keep

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.FuKangDrugRecordData
import com.torrerix.tool.databinding.ToolDialogFuKangDrugRecordDetailedBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

@Keep
class FuKangDrugRecordDetailedDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val data: FuKangDrugRecordData,
    val click: () -> Unit,
): BaseDialog<ToolDialogFuKangDrugRecordDetailedBinding>(dialogContext) {

    override fun createBinding(): ToolDialogFuKangDrugRecordDetailedBinding  = ToolDialogFuKangDrugRecordDetailedBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.name.text = data.name
        binding.much.text= data.much
        binding.extra.text = data.extra
        // data.img holds the URI string that the add dialog stored as imgUri.
        ImageLoader3.with(dialogContext.applicationContext).load(data.img).into(binding.photo)
        binding.yes.setOnClickListener {
            // A second confirmation step: cancelling the DeleteDialog leaves this dialog open and
            // never calls click.
            DeleteDialog(dialogContext, viewData.themeColor, StringCipher.decryptString("")) {
                click()
                dismiss()
            }.show()
        }
    }
}
