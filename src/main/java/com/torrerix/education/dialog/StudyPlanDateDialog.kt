/*
 * Shows a date picker in a dialog and passes the chosen year, month and day to the caller's
 * callback as a DateInfo when the complete button is tapped. Cancel closes it without calling
 * back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

class StudyPlanDateDialog(
        context: Context, private val callback: (DateInfo) -> Unit
) : BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {
    override fun createBinding(): EducationDialogStudyPlanBottomBinding {
        return EducationDialogStudyPlanBottomBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        initListeners()
    }

    private fun initListeners() {
        val binding = binding
        binding.completeText.setOnClickListener {
            // The month is passed on zero-based as the picker reports it; StudyPlanAddDialog adds
            // one before display.
            callback(DateInfo(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth))
            dismiss()
        }
        binding.cancelText.setOnClickListener { dismiss() }
    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
