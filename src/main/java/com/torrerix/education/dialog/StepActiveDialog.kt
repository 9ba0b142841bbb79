/*
 * Shows a number with two actions, both styled in the theme color taken from the view data. Each
 * action dismisses the dialog first and then notifies the listener: the finish view calls onFinish
 * and the again button calls onConfirm.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepActiveBinding

class StepActiveDialog  (
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val number: Int,
    val listener: StepActiveListener
) : BaseDialog<EducationDialogStepActiveBinding>(dialogContext) {

    /**
     * The caller implements this to react to the two buttons. onConfirm comes from againButton and
     * onFinish from finishView.
     */
    interface StepActiveListener {
        fun onConfirm()
        fun onFinish()
    }

    override fun createBinding(): EducationDialogStepActiveBinding = EducationDialogStepActiveBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.numberText.text = number.toString()
        // Color.parseColor throws IllegalArgumentException if viewData.themeColor cannot be
        // parsed.
        binding.finishView.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.text.setTextColor(Color.parseColor(viewData.themeColor))
        binding.againButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.finishView.setOnClickListener {
            // Here dismiss runs before the listener, the reverse of the callback order in the
            // other dialogs.
            dismiss()
            listener.onFinish()
        }
        binding.againButton.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
    }
}
