/*
 * Shows a bottom-anchored dialog with a title, a message, a background image and a theme color.
 * createBinding supplies the layout that initView then fills. The close view dismisses without the
 * callback, so the callback runs only on confirm.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {

    override fun createBinding(): ComponentDialogAuthenticationResultBinding =
        ComponentDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.title.text = titleStr
        binding.content.text = contentStr
        GlideUtils.loadBackground(bgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
        // such as #RRGGBB, so both colored views need a well-formed value.
        binding.title.setTextColor(Color.parseColor(themeColor))
        binding.btnConfirm.setBackgroundColor(Color.parseColor(themeColor))
        binding.close.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.btnConfirm.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }

    override fun getGravity() = Gravity.BOTTOM
}
