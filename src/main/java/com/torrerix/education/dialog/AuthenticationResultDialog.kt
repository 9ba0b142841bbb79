/*
 * Bottom-anchored dialog that shows a caller-supplied title and content over a background loaded
 * from a URL, with the title and confirm button in the theme color. Confirm runs the callback and
 * then dismisses; close dismisses without calling it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {

    override fun createBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        binding.title.text = titleStr
        binding.content.text = contentStr
        GlideUtils.loadBackground(bgUrl, binding.root)

        // Color.parseColor throws IllegalArgumentException on a string that is not a valid color.
        binding.title.setTextColor(Color.parseColor(themeColor))
        binding.btnConfirm.setBackgroundColor(Color.parseColor(themeColor))
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The callback runs while the dialog is still showing, before dismiss.
            callback()
            dismiss()
        }
    }

}
