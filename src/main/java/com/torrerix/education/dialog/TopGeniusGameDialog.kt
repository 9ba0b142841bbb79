/*
 * Shows an in-game dialog whose contents depend on flag. When flag is 1 it fills the image, title,
 * message and a remaining-time count. When flag is 2 it fills the same views except the time. Both
 * buttons run their callback first and then dismiss the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusGameDialog(
    val dialogContext: Context,
    val flag: Int,
    val time: Long,
    val exe: () -> Unit,
    val restart: () -> Unit
) : BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {
    override fun initView() {
        // A flag value other than 1 or 2 matches no branch, so the image and texts keep whatever
        // the layout gives them.
        when (flag) {
            1 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(StringCipher.decryptString(""))
                    .into(getBinding().imageView)
                getBinding().titleText.text = StringCipher.decryptString("")
                getBinding().dialogText.text = StringCipher.decryptString("")
                // The remaining time is taken as 30 minus time. For example, a time of 12 shows
                // "18".
                getBinding().timeText.text = "${30 - time}"
            }
            2 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(StringCipher.decryptString(""))
                    .into(getBinding().imageView)
                getBinding().titleText.text = StringCipher.decryptString("")
                getBinding().dialogText.text = StringCipher.decryptString("")
            }
        }

        // The callback runs while the dialog is still showing, and the dialog is dismissed only
        // after it returns.
        getBinding().backText.setOnClickListener {
            exe()
            dismiss()
        }

        getBinding().restartButton.setOnClickListener {
            restart()
            dismiss()
        }
    }

    /**
     * The binding is inflated from dialogContext without a parent view.
     */
    override fun createBinding(): EducationDialogTopGeniusGameBinding {
        return EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
