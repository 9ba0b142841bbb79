/*
 * Shows a dialog whose only content is the inflated ad-loading layout, which the base dialog gets
 * from createBinding.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogAdLoadingBinding

class ProgressBarDialog(context: Context):BaseDialog<CommonSdkStepDialogAdLoadingBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogAdLoadingBinding {
        return CommonSdkStepDialogAdLoadingBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Left empty, so the dialog only shows its layout, with no listeners or images.
     */
    override fun initView() {

    }
}
