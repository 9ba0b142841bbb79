/*
 * Asks the user for text. The text argument is shown as a prompt above an edit field whose
 * character count is mirrored into size while the user types. The confirm button is tinted with
 * viewData.themeColor, which must be parseable by Color.parseColor. It passes non-blank input to
 * callback and otherwise shows a toast.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding
import unnamed.StringCipher

class InputStringDialog(
    val dialogContext: Context, val viewData: BaseJsonViewData,
    val text: String, val callback: (text:String)->Unit
) : BaseDialog<EducationDialogInputStringBinding>(dialogContext) {
    override fun createBinding(): EducationDialogInputStringBinding {
        return EducationDialogInputStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.container.text = text
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // length counts UTF-16 chars, so a character outside the Basic Multilingual Plane
                // counts as 2. Cleared text shows 0. size is first updated on the first edit, not
                // when the dialog opens.
                val length = s.toString().length
                binding.size.text = "${length}${StringCipher.decryptString("")}"
            }

        })
        binding.yes.setOnClickListener {
            // The dialog closes before the input is checked, so blank input (empty or whitespace
            // only) still closes it, and the toast appears after it is gone.
            dismiss()
            if(binding.edit.text.toString().isNotBlank()){
                callback.invoke(binding.edit.text.toString())
            }else{
                Toast.makeText(dialogContext,StringCipher.decryptString(""),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
