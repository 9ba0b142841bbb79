/*
 * Shows a dialog at the end of a round with an image, the score and two buttons. Each button
 * dismisses the dialog and then runs its own callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusEndDialog(
    val dialogContext: Context,
    val score: Int,
    val back: () -> Unit,
    val restart: () -> Unit
) :
    BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {
    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(
                StringCipher.decryptString(
                    ""
                )
            )
            .into(getBinding().dialogImg)

        // The string template shows the score as a plain decimal, so a score of 7 displays as "7".
        getBinding().dialogScore.text = "$score"

        // The dialog is dismissed before the caller's callback runs, so that callback runs with
        // the dialog already closing.
        getBinding().dialogBack.setOnClickListener {
            dismiss()
            back()
        }

        getBinding().dialogRestart.setOnClickListener {
            dismiss()
            restart()
        }

    }


    /**
     * The binding is inflated from dialogContext without a parent view.
     */
    override fun createBinding(): EducationTopGeniusEndDialogBinding {
        return EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }


}
