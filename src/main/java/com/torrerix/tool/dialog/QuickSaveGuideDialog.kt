/*
 * Shows a guide dialog whose title and content text come straight from the constructor. The
 * binding is inflated from the dialog's context, and initView copies the two strings into its
 * title and content views.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogQuickSaveGuideBinding

class QuickSaveGuideDialog(
    val dialogContext: Context,
    val title: String,
    val content: String
) : BaseDialog<ToolDialogQuickSaveGuideBinding>(dialogContext) {

    override fun createBinding(): ToolDialogQuickSaveGuideBinding {
        return ToolDialogQuickSaveGuideBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.title.text = title
        binding.content.text = content
    }
}
