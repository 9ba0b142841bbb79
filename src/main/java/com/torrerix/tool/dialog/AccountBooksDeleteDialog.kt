/*
 * Shows a confirmation dialog whose title, confirm label and accent color come from the caller.
 * createBinding inflates the layout, and initView wires the buttons and styles them. The confirm
 * button runs onCertain and then dismisses; close and cancel only dismiss. One color string tints
 * the cancel text, the cancel border and the confirm background.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogAccountBooksDeleteBinding

class AccountBooksDeleteDialog(
    context: Context,
    private val isOld: Int = 0,
    private val title: String,
    private val color: String,
    private val certainTv: String,
    private val onCertain: () -> Unit,
) :
    BaseDialog<ToolDialogAccountBooksDeleteBinding>(context) {

    override fun createBinding(): ToolDialogAccountBooksDeleteBinding {
        return ToolDialogAccountBooksDeleteBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.certain.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onCertain.invoke()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.title.text = title
        binding.certain.text = certainTv
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one; "#FF5722" parses.
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.cancelBg.strokeColor = Color.parseColor(color)
        binding.certain.setBackgroundColor(Color.parseColor(color))
        // Larger text for the old-style layout
        if (isOld == 1) {
            binding.title.setTextSize(18f)
            binding.cancel.setTextSize(22f)
            binding.certain.setTextSize(22f)
        }
    }
}
