/*
 * A dialog reads one text value from genderInput and passes it, trimmed, to the caller's callback
 * before closing. A blank value shows a toast and leaves the dialog open, and the confirm button
 * takes its colour from viewData.themeColor.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.ImgSelectViewData
import com.torrerix.tool.databinding.ToolDialogImgSelectAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class ImgSelectAddDialog(
    val dialogContext: Context,
    val viewData: ImgSelectViewData,
    val clickCallback: (String) -> Unit) : BaseDialog<ToolDialogImgSelectAddBinding>(dialogContext){

    override fun initView() {
        binding.yesButton.setOnClickListener {
            val genderKey = binding.genderInput.text.toString().trim()
            // The value is trimmed before this check, so input made only of spaces counts as
            // blank.
            when{
                genderKey.isBlank() -> {
                    ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                    return@setOnClickListener
                }
            }
            clickCallback.invoke(genderKey)
            dismiss()
        }

        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))


    }

    override fun createBinding(): ToolDialogImgSelectAddBinding {
        return ToolDialogImgSelectAddBinding.inflate(
            LayoutInflater.from(dialogContext)
        )
    }
}
