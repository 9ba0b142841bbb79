/*
 * Shows a bottom-anchored prompt with a themed background, a tip image and a start button. The
 * start button runs the supplied callback and then dismisses the dialog. The close image only
 * dismisses it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import unnamed.StringCipher

class StartAuthenticationDialog(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit,

    ) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {

    override fun createBinding(): EducationDialogStartAuthenticationBinding {
        return EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

     /**
      * Anchors the dialog window to the bottom of the screen instead of the base class's gravity.
      */
     override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        // bgImg is loaded into the root view itself, so the image fills the whole dialog area.
        GlideUtils.loadImage(bgImg,binding.root)
        GlideUtils.loadImage(StringCipher.decryptString(""),binding.tipImage)
        // Color.parseColor throws IllegalArgumentException on an unparsable themeColor.
        binding.contentText.setTextColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setBackgroundColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setOnClickListener {
            callback.invoke()
            dismiss()
        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

}
