/*
 * Shows a rules dialog with a scrollable text view and a close image that dismisses it.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RulerDialog(context: Context) : BaseDialog<CommonSdkStepDialogRulerBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogRulerBinding {
        return CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.close)
        binding.close.setOnClickListener {
            dismiss()
        }
        // Lets the ruler TextView scroll its own text by touch, so text longer than the view can
        // be read without a surrounding ScrollView.
        binding.ruler.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
