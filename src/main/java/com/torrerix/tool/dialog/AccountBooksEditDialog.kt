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

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun inflateBinding(): ToolDialogAccountBooksEditBinding {
        return ToolDialogAccountBooksEditBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindClickListeners()
        bindTexts()
    }

    private fun bindClickListeners() {
        vb.edit.setOnClickListener {
            onEdit.invoke()
            dismiss()
        }
        vb.delete.setOnClickListener {
            onDelete.invoke()
            dismiss()
        }
        vb.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun bindTexts() {
        vb.edit.text = editTv
        vb.delete.text = deleteTv
        vb.cancel.text = cancelTv
        // Hide buttons whose label is blank
        if (editTv.isBlank()) vb.edit.visibility = View.GONE
        if (deleteTv.isBlank()) vb.delete.visibility = View.GONE
        if (cancelTv.isBlank()) vb.cancel.visibility = View.GONE
    }
}
