/*
 * Shows the reaction-training failure dialog: setup loads an image into the train image view and
 * hands each button click to the caller's callback. The click listener itself does not dismiss the
 * dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class ReactionTrainFailDialog(context: Context,val callback:()->Unit) :
    BaseDialog<EducationDialogReactionTrainFailBinding>(context) {

    override fun createBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3.with(context).load(StringCipher.decrypt("")).into(binding.trainImage)
        // Each tap runs the callback again, so the caller decides whether to close the dialog.
        binding.button.setOnClickListener {
            callback()
        }
    }
}
