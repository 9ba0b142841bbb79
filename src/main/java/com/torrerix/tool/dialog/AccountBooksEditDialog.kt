/*
 * Shows a bottom-anchored action sheet with edit, delete and cancel buttons whose labels come from
 * the caller. initView first wires the click handlers and then applies the labels. Edit and delete
 * each run their callback and then dismiss; cancel only dismisses. A button whose label is blank
 * is hidden, so a caller can show a subset of the actions.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogAccountBooksEditBinding

class AccountBooksEditDialog(
    context: Context,
    private val editTv: String,
    private val deleteTv: String,
    private val cancelTv: String,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
) :
    BaseDialog<ToolDialogAccountBooksEditBinding>(context) {

    /**
     * Returns bottom gravity to BaseDialog so the sheet sits at the screen's lower edge rather
     * than the default position.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): ToolDialogAccountBooksEditBinding {
        return ToolDialogAccountBooksEditBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindClickListeners()
        bindTexts()
    }

    private fun bindClickListeners() {
        binding.edit.setOnClickListener {
            // Each callback runs before dismiss, so it executes while the sheet is still open.
            onEdit.invoke()
            dismiss()
        }
        binding.delete.setOnClickListener {
            onDelete.invoke()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun bindTexts() {
        binding.edit.text = editTv
        binding.delete.text = deleteTv
        binding.cancel.text = cancelTv
        // Hide buttons whose label is blank
        if (editTv.isBlank()) binding.edit.visibility = View.GONE
        if (deleteTv.isBlank()) binding.delete.visibility = View.GONE
        if (cancelTv.isBlank()) binding.cancel.visibility = View.GONE
    }
}
