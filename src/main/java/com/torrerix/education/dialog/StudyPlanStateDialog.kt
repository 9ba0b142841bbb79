/*
 * Lets the user pick one of two state strings on a wheel and returns the choice through the
 * callback when the complete button is tapped. The selection listener keeps selectedState in step
 * with the wheel, so the callback gets whatever was last selected.
 */
package com.torrerix.education.dialog

import android.content.Context
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import unnamed.StringCipher

class StudyPlanStateDialog(
    context: Context, private val callback: (String) -> Unit
) : BaseDialog<EducationDialogStudyPlanStateBinding>(context) {
    /**
     * Starting value, returned unchanged if the user confirms without moving the wheel.
     */
    private var selectedState: String = StringCipher.decryptString("")
    override fun createBinding(): EducationDialogStudyPlanStateBinding {
        return EducationDialogStudyPlanStateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListeners()
    }

    private fun initListeners() {
        val binding = binding
        binding.completeWheel.setData(listOf(StringCipher.decryptString(""), StringCipher.decryptString("")))
        binding.completeWheel.setOnItemSelectedListener { picker, data, position ->
            selectedState = binding.completeWheel.data[position].toString()
        }
        binding.completeText.setOnClickListener {
            callback(selectedState)
            dismiss()
        }

    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
