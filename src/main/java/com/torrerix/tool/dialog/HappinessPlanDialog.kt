/*
 * Shows a dialog that collects one piece of text, styled with the theme color from the given
 * HappinessPlanData. The trimmed text goes to onCertain only when it is not blank. While the user
 * types, a TextWatcher puts a character count in numberText. initView attaches the listeners
 * first, then applies the theme color.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.HappinessPlanData
import com.torrerix.tool.databinding.ToolDialogHappinessPlanBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class HappinessPlanDialog(
    context: Context,
    private val data: HappinessPlanData,
    private val onCertain: (String) -> Unit
) : BaseDialog<ToolDialogHappinessPlanBinding>(context) {
    override fun initView() {
        bindListeners()
        // Color.parseColor throws if themeColor is not a valid color string.
        binding.cancelButton.setTextColor(Color.parseColor(data.themeColor))
        binding.confirmButton.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    private fun bindListeners() {
        // Cancel only dismisses; onCertain is not called.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // Trimming happens before the check, so "  walk " is passed as "walk" and "   " is
            // rejected.
            val text = binding.editText.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper.show(context, StringCipher.decode(""), 1000)
                return@setOnClickListener
            }

            onCertain.invoke(text)
            dismiss()
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The count updates only for non-blank text, so clearing the field leaves the last
                // count shown. Length includes spaces, so " ab" counts 3.
                s?.takeIf {
                    !it.isBlank()
                }?.let { seq ->
                    binding.numberText.text = "(${seq.length}${StringCipher.decode("")}"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun createBinding(): ToolDialogHappinessPlanBinding {
        return ToolDialogHappinessPlanBinding.inflate(LayoutInflater.from(context))
    }

}
