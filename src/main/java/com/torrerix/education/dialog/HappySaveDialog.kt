/*
 * Asks the user to confirm something, running onYes only when yesButton is tapped, while
 * cancelText just closes the dialog. Both paths dismiss before logging the click.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HappySaveDialog(val dialogContext: Context, val onYes: () -> Unit):
    BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {

    override fun createBinding(): EducationDialogHappySaveBinding {
        return EducationDialogHappySaveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.cancelText.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.yesButton.setOnClickListener { view ->
            dismiss()
            // Runs after dismiss has been called, so cancelling never reaches the callback.
            onYes.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
