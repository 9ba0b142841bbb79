/*
 * Lets the user edit a text value that starts out as name, and passes the result to callback on
 * confirmation. The back view closes without calling back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class HappyStringDialog(val dialogContext: Context, val name: String, val callback: (String) -> Unit)
    : BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {

    override fun createBinding(): EducationDialogHappyStringBinding {
        return EducationDialogHappyStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.edit.setText(name)
        binding.back.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.yes.setOnClickListener { view ->
            dismiss()
            // isBlank also rejects whitespace-only input such as three spaces. Text that passes is
            // handed over untrimmed, so " ab " arrives with its spaces.
            if(binding.edit.text.toString().isBlank()) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }else {
                callback.invoke(binding.edit.text.toString())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
