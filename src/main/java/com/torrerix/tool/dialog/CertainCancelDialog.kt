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
        binding.cancelButton.setOnClickListener {
            cancel()
            dismiss()
        }
        binding.certainButton.setOnClickListener {
            certain()
            dismiss()
        }
        binding.titleText.text = title
        binding.statementText.text = content
        binding.cancelButton.text = cancelTv
        binding.certainButton.text = certainTv
        if (content.isBlank()) binding.statementText.visibility = View.GONE
        binding.certainButton.setBackgroundColor(Color.parseColor(themeColor))
    }

    override fun createBinding(): ToolDialogCertainCancelBinding =
        ToolDialogCertainCancelBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        bindViews()
    }
}
