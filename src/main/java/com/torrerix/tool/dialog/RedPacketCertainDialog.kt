/*
 * Builds a two-button confirmation dialog from the title and button labels the caller passes in.
 * Tapping the confirm label runs onCertain, tapping the cancel label runs onCancel, and either tap
 * then dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopBinding

/**
 * 确认对话框
 */
class RedPacketCertainDialog(
    context: Context,
    private val cancelTv: String,
    private val certainTv: String,
    private val title: String,

    private val onCertain: () -> Unit,
    private val onCancel: () -> Unit,
) : BaseDialog<ToolDialogRedPacketWorkShopBinding>(context) {

    override fun createBinding() = ToolDialogRedPacketWorkShopBinding
        .inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.title.text = title
        binding.cancelTv.text = cancelTv
        binding.certainTv.text = certainTv

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.certainTv.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }
}
