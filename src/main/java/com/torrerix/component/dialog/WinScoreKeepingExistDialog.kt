/*
 * Shows a yes/no confirmation. "Yes" invokes the callback without closing the dialog, and "no"
 * only dismisses it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(context: Context, val callback: () -> Unit) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {
    override fun createBinding(): DialogWinScoreKeepingExistBinding {
        return DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
       // This listener does not call dismiss, so the dialog stays open after the callback.
       binding.yes.setOnClickListener {
           callback()
       }
        binding.no.setOnClickListener {
            dismiss()
        }
    }

}
