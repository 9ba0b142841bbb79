/*
 * Shows a tip dialog whose single button just closes it; there is no callback, so the caller is
 * not told when or how it was dismissed.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding

class HappyEditTipDialog(val dialogContext: Context) : BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext) {
    override fun createBinding(): EducationDialogHappyEditTioBinding {
        return EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.button.setOnClickListener {
            dismiss()
        }
    }
}
