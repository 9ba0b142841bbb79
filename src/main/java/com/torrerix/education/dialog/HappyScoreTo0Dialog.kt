/*
 * Shows a confirmation dialog whose message is picked by the code passed in, and runs onYes only
 * from the yes button.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class HappyScoreTo0Dialog(
    val dialogContext: Context,
    val code: Int,
    val onYes: () -> Unit
): BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {

    override fun createBinding(): EducationDialogHappyScoreTo0Binding {
        return EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Only codes 1, 2 and 3 set the message. Any other value, such as 4 or 0, matches no
        // branch and leaves container with whatever text the layout already holds.
        when (code) {
            1 -> binding.container.text = StringCipher.decryptString("")
            2 -> binding.container.text = StringCipher.decryptString("")
            3 -> binding.container.text = StringCipher.decryptString("")
        }
        binding.cancel.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.yes.setOnClickListener { view ->
            dismiss()
            // Called after dismiss; the cancel view closes the dialog without ever invoking it.
            onYes.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
