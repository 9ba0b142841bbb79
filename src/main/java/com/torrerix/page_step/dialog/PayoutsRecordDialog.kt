/*
 * Shows the payouts record dialog. createBinding inflates the layout, and initView then loads
 * images into the close and nullIv views. It also makes the close view dismiss the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRecordBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

class PayoutsRecordDialog(context: Context) : BaseDialog<CommonSdkStepDialogRecordBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogRecordBinding = CommonSdkStepDialogRecordBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        // Both image loads go through the application context rather than the dialog's context.
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.nullIv)

        binding.close.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // The dialog is dismissed first, and the click is still tracked afterwards.
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
