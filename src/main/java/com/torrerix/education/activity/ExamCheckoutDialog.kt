/*
 * Confirms the end of an exam for ExamActivity. On confirm it submits the exam through the
 * activity's view model, opens ExamCheckoutActivity with the result, the answer data and the code
 * read from the activity's intent, then closes itself and the activity.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import unnamed.StringCipher

class ExamCheckoutDialog(
    private val activity: ExamActivity
) : BaseDialog<EducationDialogExamCheckoutBinding>(activity) {

    override fun createBinding(): EducationDialogExamCheckoutBinding {
        return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initView() {
        // Tinted with the same theme colour as the exam screen when answer data exists.
        activity.answerData?.let {
            val color = Color.parseColor(it.themeColor)
            binding.transitionImage.setColorFilter(color)
            binding.retryButton.setBackgroundColor(color)
        }

        binding.closeButton.setOnClickListener { onCancelClick() }
        val mockTestSubmitActivity =
            activity.intent.getIntExtra(StringCipher.decrypt(""), 1)
        binding.retryButton.setOnClickListener { onConfirmClick(mockTestSubmitActivity) }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick(mockTestSubmitActivity: Int) {
        // submitExam runs here, when the confirm button is tapped, not when the dialog opens.
        ExamCheckoutActivity.start(
            context,
            activity.viewModel.submitExam(activity.exam),
            activity.answerData,
            code = mockTestSubmitActivity
        )
        // The dialog is dismissed before the activity finishes, so it does not outlive its window.
        dismiss()
        activity.finish()
    }
}
