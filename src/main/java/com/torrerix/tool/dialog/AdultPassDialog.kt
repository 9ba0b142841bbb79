/*
 * Checks the current password before allowing a change. The trimmed entry is compared with the
 * stored one from SaveMoneyCanViewModel. A blank entry and a wrong entry each show their own toast
 * and keep the dialog open. A correct entry opens AdultFirstAndChangePassDialog with code 2 and
 * then closes this dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.databinding.ToolDialogAdultPassBinding
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class AdultPassDialog(val dialogContext: Context, val viewData: SaveMoneyCanViewData) : BaseDialog<ToolDialogAdultPassBinding>(dialogContext) {
    override fun createBinding(): ToolDialogAdultPassBinding {
        return ToolDialogAdultPassBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.disView.setOnClickListener {
            dismiss()
        }
        binding.addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.pass1Input.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.titleView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.addButton.setOnClickListener {
            val pass1 = binding.pass1Input.text.toString().trim()
            // The stored password is read before the blank check, through the dialog's own
            // getContext() and not dialogContext.
            var realPass = SaveMoneyCanViewModel().getPassword(getContext())
            if (pass1.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445194FE5A4BE6052930C70"), 600)
            } else if (pass1 != realPass) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445194FE5B1BB6052930C70"), 600)
            } else {
                // The change dialog is shown before this one is dismissed, so the stored password
                // is only replaced once that second dialog's checks pass.
                AdultFirstAndChangePassDialog(dialogContext, viewData, 2).show()
                dismiss()
            }
        }

    }
}
