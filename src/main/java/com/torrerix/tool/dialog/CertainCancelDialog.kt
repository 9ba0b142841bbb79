/*
 * Shows a two-button confirmation dialog whose title, message, button labels and confirm-button
 * color all come from the constructor. initView hands off to bindViews, which fills the views and
 * wires each button to run its own callback first and dismiss the dialog second.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogCertainCancelBinding

class CertainCancelDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelTv: String,
    private val certainTv: String,
    private val themeColor: String,
    private val cancel: () -> Unit,
    private val certain: () -> Unit,
) : BaseDialog<ToolDialogCertainCancelBinding>(
    context
) {
    private fun bindViews() {
        binding.cancel.setOnClickListener {
            cancel()
            dismiss()
        }
        binding.certain.setOnClickListener {
            certain()
            dismiss()
        }
        binding.title.text = title
        binding.statement.text = content
        binding.cancel.text = cancelTv
        binding.certain.text = certainTv
        // A message that is blank, including one made only of whitespace, hides the message view
        // with GONE, so it takes no layout space.
        if (content.isBlank()) binding.statement.visibility = View.GONE
        // Color.parseColor expects a string such as "#FF5722"; a malformed themeColor throws
        // IllegalArgumentException here, during view setup.
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))
    }

    override fun createBinding(): ToolDialogCertainCancelBinding =
        ToolDialogCertainCancelBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        bindViews()
    }
}
