/*
 * Asks the user for a name and passes the trimmed text to onCertain, then closes; blank input
 * shows a toast and leaves the dialog open. initView wires the close, cancel and confirm
 * listeners, then tints the cancel and confirm controls with the caller's color string.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogHappyPhotoAddBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyPhotoAddDialog(
    context: Context,
    private val onCertain: (String) -> Unit,
    private val color: String,
) : BaseDialog<ToolDialogHappyPhotoAddBinding>(context) {

    override fun createBinding() = ToolDialogHappyPhotoAddBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        bindClickListeners()
        applyColors()
    }

    private fun bindClickListeners() {
        binding.closeImage.setOnClickListener { dismiss() }
        binding.cancelText.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The text is trimmed before the blank check, so an input of "  ab " reaches onCertain
            // as "ab", and an input of only spaces is rejected.
            val text = binding.nameEditText.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }
            onCertain.invoke(text)
            dismiss()
        }
    }

    private fun applyColors() {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, such as
        // one without a leading '#', so color must be a valid color string.
        binding.cancelText.setTextColor(Color.parseColor(color))
        binding.cancelBackground.setStrokeColor(Color.parseColor(color))
        binding.confirmButton.setBackgroundColor(Color.parseColor(color))
    }
}
