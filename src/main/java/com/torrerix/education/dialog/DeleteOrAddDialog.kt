/*
 * Asks the user to confirm an action. The message text is chosen by type. The dismiss button only
 * closes the dialog, and the yes button runs onConfirm and then closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationDialogDeleteOrAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher

class DeleteOrAddDialog(val dialogContext: Context, val type: Int, val onConfirm: () -> Unit) : BaseDialog<EducationDialogDeleteOrAddBinding>(dialogContext) {

    override fun createBinding(): EducationDialogDeleteOrAddBinding {
        return EducationDialogDeleteOrAddBinding.inflate(LayoutInflater.from(dialogContext))
    }


    override fun initView() {
        // Only type 1 selects the first message. Every other value, including 0 and negatives,
        // gets the second.
        if (type == 1) {
            getBinding().container.text = StringCipher.decode("")
        } else {
            getBinding().container.text = StringCipher.decode("")
        }
        getBinding().dismiss.setOnClickListener {
            dismiss()
        }
        getBinding().yes.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

}
