/*
 * Shows a tip dialog with the given text in content and an image loaded into del, which dismisses
 * the dialog on tap.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.page_step.databinding.CommonSdkDialoigGameTipBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class GameTipDialog(val dialogContext: Context, val text: String) :
    BaseDialog<CommonSdkDialoigGameTipBinding>(dialogContext) {

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.del)
        binding.del.setOnClickListener {
            dismiss()
        }
        // Set exactly as passed, with no formatting.
        binding.content.text = text
    }

    override fun createBinding(): CommonSdkDialoigGameTipBinding {
        return CommonSdkDialoigGameTipBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
