/*
 * Shows a dialog that loads three images into its layout and offers two ways to close it. The yes
 * button only closes it, while the never text also stores a boolean flag in MmkvCache first.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class HappyEntryDialog(val dialogContext: Context) : BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {

    override fun createBinding(): EducationDialogHappyEntryBinding {
        return EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Each image source comes from StringCipher and is loaded with the application context;
        // each of the three loads fills a different ImageView in the binding.
        unnamed.ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decryptString("")).into(binding.titleImage)
        unnamed.ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decryptString("")).into(binding.firstImage)
        unnamed.ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decryptString("")).into(binding.secondImage)
        binding.yesButton.setOnClickListener { view ->
            dismiss()
            // As in every listener in these dialogs, the click is reported to the analytics helper
            // after dismiss has been called.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.neverText.setOnClickListener { view ->
            unnamed.MmkvCache.getInstance(context).putBoolean(StringCipher.decryptString(""), true)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
