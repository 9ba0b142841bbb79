/*
 * Shows a confirm dialog tinted with viewData's theme colour: the yes button closes it and then
 * calls click.onReturn, while cancel only closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(val dialogContext: Context,
                        val viewData: BaseJsonViewData,
    val click: OnItemClickListener): BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {

    /**
     * A single callback the caller implements; only the yes button fires it.
     */
    interface OnItemClickListener {
        fun onReturn()
    }

    override fun createBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.yesButton.setBackgroundColor(themeColor)
        binding.cancelButton.setTextColor(themeColor)

        // Because dismiss runs first, onReturn is called after the dialog has already started
        // closing.
        binding.yesButton.setOnClickListener {
            dismiss()
            click.onReturn()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
