/*
 * Shows a themed dialog with a title and two buttons. Back runs its callback and closes at once.
 * Continue instead hands the caller a closing function, so the caller decides when the dialog
 * closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title:String,
    private val back:()->Unit,
    private val continues: (()->Unit)->Unit,
    private val themColor: String,
):BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {
    override fun createBinding(): EduactionDialogIdiomTrainsBinding {
       return EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
       bindViews()
    }
    private fun bindViews(){
        binding.back.setOnClickListener {
            back.invoke()
            dismiss()
        }
        binding.continues.setOnClickListener {
            // The lambda passed here is the only way this button closes the dialog, so if the
            // caller never calls it, the dialog stays open.
            continues.invoke{
                dismiss()
            }
        }
        // themColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or these
        // calls throw.
        binding.backBg.setBackgroundColor(Color.parseColor(themColor))
        binding.back.setTextColor(Color.parseColor(themColor))
        binding.continues.setBackgroundColor(Color.parseColor(themColor))
        binding.title.text = title
    }
}
