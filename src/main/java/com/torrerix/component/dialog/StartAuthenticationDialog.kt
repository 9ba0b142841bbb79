/*
 * Shows a dialog that starts authentication, placed with bottom gravity. It loads bgImg into the
 * root view and a decrypted tip image into ivTip. It colors the content text and the start button
 * with themeColor. The start button runs callback and then dismisses the dialog, while close only
 * dismisses it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogStartAuthenticationBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringCipher

class StartAuthenticationDialog(context: Context, private val themeColor: String, private val bgImg: String, private val callback: () -> Unit) :
    BaseDialog<ComponentDialogStartAuthenticationBinding>(context)   {
    override fun createBinding(): ComponentDialogStartAuthenticationBinding {
        return ComponentDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.run {
            GlideUtils.loadImage(bgImg, binding.root)
            GlideUtils.loadImage(StringCipher.decrypt(""), binding.ivTip)
            content.setTextColor(Color.parseColor(themeColor))
            // An invalid themeColor throws here while the view is being set up.
            startAuthen.setBackgroundColor(Color.parseColor(themeColor))
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            startAuthen.setOnClickListener {
                callback()
                dismiss()
            }
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Overrides the base dialog's gravity with Gravity.BOTTOM.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
