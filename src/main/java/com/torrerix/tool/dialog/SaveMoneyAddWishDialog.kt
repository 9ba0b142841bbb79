/*
 * Collects a wish text for a savings view. initView colours the title, input, add button and
 * container stroke from SaveMoneyCanViewData. The add button passes non-blank, trimmed input to
 * onSubmit and then closes the dialog, while blank input shows a short toast and leaves the dialog
 * open.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.databinding.ToolDialogSaveMoneyAddWishBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class SaveMoneyAddWishDialog(
    val dialogContext: Context,
    val viewData: SaveMoneyCanViewData,
    val onSubmit: (String) -> Unit
) : BaseDialog<ToolDialogSaveMoneyAddWishBinding>(dialogContext) {

    override fun initView() {
        // Each Color.parseColor call here throws IllegalArgumentException if themeColor or
        // docColor is malformed.
        binding.titleView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.wishView.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.addView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.containerView.setStrokeColor(Color.parseColor(viewData.themeColor))


        // 取消按钮点击事件
        binding.disView.setOnClickListener {
            dismiss()
        }
        binding.addView.setOnClickListener {
            val wishText = binding.wishView.text.toString().trim()
            // Trimming comes first, so input of only spaces such as "   " becomes empty and shows
            // the toast, while " car " is submitted as "car"; onSubmit runs before dismiss().
            if (wishText.isNotBlank()) {
                onSubmit(wishText)
                dismiss()
            } else ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
        }
    }

    override fun createBinding(): ToolDialogSaveMoneyAddWishBinding {
        return ToolDialogSaveMoneyAddWishBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
