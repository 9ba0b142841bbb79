package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomRelayFailedBinding

class IdiomRelayFailedDialog(val dialogContext: Context,
                             val click: () -> Unit) :
                             BaseDialog<EducationDialogIdiomRelayFailedBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogIdiomRelayFailedBinding {
        return EducationDialogIdiomRelayFailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        binding.back.setOnClickListener {
            click.invoke()
            dismiss()
        }
    }
}
