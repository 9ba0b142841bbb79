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

    override fun inflateBinding(): ToolDialogAccountBooksDeleteBinding {
        return ToolDialogAccountBooksDeleteBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        vb.close.setOnClickListener {
            dismiss()
        }
        vb.certain.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        vb.cancel.setOnClickListener {
            dismiss()
        }
        vb.title.text = title
        vb.certain.text = certainTv
        vb.cancel.setTextColor(Color.parseColor(color))
        vb.cancelBg.strokeColor = Color.parseColor(color)
        vb.certain.setBackgroundColor(Color.parseColor(color))
        // Larger text for the old-style layout
        if (isOld == 1) {
            vb.title.setTextSize(18f)
            vb.cancel.setTextSize(22f)
            vb.certain.setTextSize(22f)
        }
    }
}
