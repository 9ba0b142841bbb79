/*
 * Shows a dialog where the user types a saying and confirms it. The trimmed text goes to the
 * onClick callback only when it is not blank, and then the dialog closes. The dismiss button
 * closes it without calling back.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.databinding.ToolDialogFuKangStateKidsSayingBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class FuKangStateKidsSayingDialog(
    val dialogContext: Context,
    val viewData: FuKangStateViewData,
    val onClick: (saying: String) -> Unit
) : BaseDialog<ToolDialogFuKangStateKidsSayingBinding>(dialogContext) {

    override fun createBinding(): ToolDialogFuKangStateKidsSayingBinding {
        return ToolDialogFuKangStateKidsSayingBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.disButton.setOnClickListener {
            dismiss()
        }

        binding.yesButton.setOnClickListener {
            // Trimming first means input of only spaces, such as "   ", counts as blank. It is
            // rejected with a toast, and the dialog stays open.
            val text = binding.sayingInput.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            onClick(text)
            dismiss()
        }
    }
}
