/*
 * Shows a relay-failed notice whose back button runs the caller's click lambda and then closes the
 * dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomRelayFailedBinding

class IdiomRelayFailedDialog(val dialogContext: Context,
                             val click: () -> Unit) :
                             BaseDialog<EducationDialogIdiomRelayFailedBinding>(dialogContext) {

    override fun createBinding(): EducationDialogIdiomRelayFailedBinding {
        return EducationDialogIdiomRelayFailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.back.setOnClickListener {
            // The lambda runs before dismiss, so an exception thrown inside it stops the dialog
            // from closing.
            click.invoke()
            dismiss()
        }
    }
}
