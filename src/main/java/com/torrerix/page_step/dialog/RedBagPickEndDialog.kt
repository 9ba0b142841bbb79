/*
 * Shows the end screen of a pick round: one image in the container and a button that closes this
 * dialog. The button then opens a new RedBagPickDialog, which builds and shuffles a fresh deck.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RedBagPickEndDialog(context: Context) : BaseDialog<RedBagPickEndDialogBinding>(context) {
    override fun createBinding(): RedBagPickEndDialogBinding {
        return RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3.with(context).load(StringCipher.decrypt(""))
            .into(binding.pickEndContainer)
        binding.pickEndBtn.setOnClickListener {
            dismiss()
            RedBagPickDialog(context).show()
        }
    }
}
