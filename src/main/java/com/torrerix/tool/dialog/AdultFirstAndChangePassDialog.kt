/*
 * Sets or changes the six-character password that the confirm and pass dialogs check against. The
 * constructor code only picks the label texts; validation and saving are the same for both codes.
 * A click checks the two trimmed entries in a fixed order and stops at the first failure with a
 * toast. When every check passes, it saves through SaveMoneyCanViewModel.setPassword and
 * dismisses. The caller gets no callback.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.databinding.ToolDialogAdultFirstPassBinding
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher
import unnamed.ToastHelper

class AdultFirstAndChangePassDialog(
    val dialogContext: Context, val viewData:
    SaveMoneyCanViewData, val code: Int
) : BaseDialog<ToolDialogAdultFirstPassBinding>(dialogContext) {
    override fun initView() {
        // Code 1 and code 2 set the same title and button text and differ only in text1. Any other
        // code keeps the layout's default texts.
        when (code) {
            1 -> {
                binding.text1.text = StringCipher.decryptString("743FE2C30BAD33F9B4AC1261424FE5ABBF6A")
                binding.titleView.text = StringCipher.decryptString("743FE2C30BAD04EC9A150445184FE5A4BE6052A8B076A1")
                binding.addButton.text = StringCipher.decryptString("743FE2C30BAD04EC9A150445184FE5A9B1AB")
            }
            2 -> {
                binding.text1.text = StringCipher.decryptString("743FE2C30BAD33F9B4AC1261424FE5ADBB60")
                binding.titleView.text = StringCipher.decryptString("743FE2C30BAD04EC9A150445184FE5A4BE6052A8B076A1")
                binding.addButton.text =  StringCipher.decryptString("743FE2C30BAD04EC9A150445184FE5A9B1AB")
            }
        }
        binding.titleView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.pass1Input.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.pass2Input.setBackgroundColor(Color.parseColor(viewData.docColor))
        // This dialog fills the container with the theme colour, where the other dialogs only set
        // its stroke.
        binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.disView.setOnClickListener {
            dismiss()
        }
        binding.addButton.setOnClickListener {
            val pass1 = binding.pass1Input.text.toString().trim()
            val pass2 = binding.pass2Input.text.toString().trim()
            // The checks run in order: first entry blank, second entry blank, then length, then
            // equality. For example, "12345 " trims to "12345", which has length 5 and is rejected
            // before the entries are compared.
            if (pass1.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445184FE5A1B965"), 600)
                return@setOnClickListener
            }
            if (pass2.isBlank()) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A1504451A4FE5A1B965"), 600)
                return@setOnClickListener
            }
            // Only pass1's length is checked, but the equality test that follows forces pass2 to
            // be six characters as well.
            if (pass1.length != 6) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A150445194FE5A4BE6052930C70"), 600)
                return@setOnClickListener
            }
            if (pass1 != pass2) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString("743FE2C30BAD04EC9A1504451A4FE5A3B760743FE2C30BAD42FC81"), 600)
                return@setOnClickListener
            }
            // The value saved is the trimmed entry, which matches how the other dialogs trim their
            // input before comparing.
            SaveMoneyCanViewModel().setPassword(dialogContext, pass1)
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogAdultFirstPassBinding {
        return ToolDialogAdultFirstPassBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
