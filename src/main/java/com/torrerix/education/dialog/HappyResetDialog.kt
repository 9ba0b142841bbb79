/*
 * Shows a dialog with four tappable views, three of which pass a choice back through the caller's
 * ResetClickListener. The fourth, button, only closes it. The order differs: timerText calls
 * onReset before dismissing, while scoreText and bigText dismiss first and then call onRetry or
 * onKeep.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HappyResetDialog(val dialogContext: Context,  val clickListener: ResetClickListener)  : BaseDialog<EducationDialogHappyResetBinding>(dialogContext){

    override fun createBinding(): EducationDialogHappyResetBinding {
        // Inflates from the dialog's context property, where the other dialogs here use
        // dialogContext.
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.timerText.setOnClickListener { view ->
            clickListener.onReset()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.scoreText.setOnClickListener { view ->
            dismiss()
            clickListener.onRetry()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.button.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.bigText.setOnClickListener { view ->
            dismiss()
            clickListener.onKeep()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The caller implements this; each method is tied to exactly one clickable view, and no method
     * is called when button closes the dialog.
     */
    interface ResetClickListener {
        fun onReset()
        fun onRetry()
        fun onKeep()
    }
}
