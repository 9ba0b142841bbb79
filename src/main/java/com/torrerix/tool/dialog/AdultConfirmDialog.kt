/*
 * A password gate dialog: the typed entry is trimmed and checked against the password that
 * SaveMoneyCanViewModel returns, and only on a match does it run the caller's click callback and
 * close. The theme and doc colours from SaveMoneyCanViewData tint the title, border, input and
 * button.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.databinding.ToolDialogAdultConfirmBinding
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class AdultConfirmDialog(val dialogContext: Context, val viewData: SaveMoneyCanViewData, val click: () -> Unit) : BaseDialog<ToolDialogAdultConfirmBinding>(dialogContext) {
    override fun initView() {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
        // bad themeColor or docColor values fail here when the view is set up.
        binding.titleView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.pass1Input.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.disView.setOnClickListener {
            dismiss()
        }
        binding.addButton.setOnClickListener {
            // Trimming means input of only spaces counts as blank, and surrounding spaces never
            // cause a mismatch.
            val pass1 = binding.pass1Input.text.toString().trim()
            if (pass1.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445194FE5A4BE6052"), 600)
                return@setOnClickListener
            }
            // A fresh view model is built on each click, so the stored password is read again
            // every time rather than cached.
            val realPass = SaveMoneyCanViewModel().getPassword(dialogContext)
            if (pass1 != realPass) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445194FE5B1BB6052"), 600)
                return@setOnClickListener
            }
            // The callback runs before dismiss(), so the protected action starts while this dialog
            // is still showing.
            this.click.invoke()
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogAdultConfirmBinding {
        return ToolDialogAdultConfirmBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
