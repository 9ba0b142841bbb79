/*
 * Shows a reward dialog built from up to four image URLs plus a close image, and reports the
 * user's choice through two callbacks. Each button runs its callback first and then dismisses, so
 * callers act before the dialog goes away. A null or blank URL falls back to StringCipher.decrypt
 * for the packet, content and button images.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketRewardDialog(
    context: Context,
    private val redPacketUrl: String? = "",
    private val titleUrl: String? = "",
    private val conUrl: String? = "",
    private val rewardBtUrl: String? = "",
    private val onDismiss: () -> Unit,
    private val onCertain: () -> Unit
) : BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {

    override fun createBinding(): CommonSdkFunDialogNewRedPacketBinding {
        return CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindContent()
    }


    private fun bindContent() {
        binding.close.setOnClickListener {
            onDismiss()
            dismiss()
        }
        binding.rewardBt.setOnClickListener {
            onCertain()
            dismiss()
        }
        ImageLoader3.with(context.applicationContext).load(
            if (redPacketUrl.isNullOrBlank()) StringCipher.decrypt("") else redPacketUrl
        ).into(binding.redPacketIv)
        // The title has no fallback image: a null or blank titleUrl hides topIv2, and titleUrl is
        // still passed to the loader unchanged.
        if (titleUrl.isNullOrBlank()) {
            binding.topIv2.visibility = View.GONE
        }
        ImageLoader3.with(context.applicationContext).load(
            titleUrl
        ).into(binding.topIv2)
        // A null or blank conUrl hides topIv1, although the fallback image is still loaded into it
        // below.
        if (conUrl.isNullOrBlank()) {
            binding.topIv1.visibility = View.GONE
        }
        ImageLoader3.with(context.applicationContext).load(
            if (conUrl.isNullOrBlank()) StringCipher.decrypt("") else conUrl
        ).into(binding.topIv1)
        ImageLoader3.with(context.applicationContext).load(
            if (rewardBtUrl.isNullOrBlank()) StringCipher.decrypt("") else rewardBtUrl
        ).into(binding.rewardBt)
        ImageLoader3.with(context.applicationContext).load(
            StringCipher.decrypt("")
        ).into(binding.close)
    }
}
