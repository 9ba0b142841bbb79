/*
 * A two-button confirmation dialog that shows the given text and colors its confirm button with
 * the config's theme color. Cancel only dismisses it, while confirm runs action first and then
 * dismisses.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding

class YesOrNoDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val action: () -> Unit,
) : BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {

    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.container.text = text
        // parseColor throws on a malformed theme color string, which stops initView.
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // action runs while the dialog is still showing. If it throws, dismiss is never
            // reached.
            action.invoke()
            dismiss()
        }
    }

}
