/*
 * Shows a dialog with caller-supplied tip text and two buttons, reward and cancel, and each button
 * runs its own callback and then dismisses the dialog. initView attaches the listeners and then
 * loads a play icon and a layout background from decrypted URLs.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringCipher

class AudioTipsDialog(
    context: Context,
    private val contentText: String,
    private val onCancel: () -> Unit,
    private val onReward: () -> Unit
) : BaseDialog<CommonSdkAudioDialogAdBinding>(context) {

    private val imageUrl = StringCipher.decryptString("")
    private val layoutBgUrl = StringCipher.decryptString("")

    private fun loadImages() = with(binding) {
        GlideUtils.loadImage(imageUrl, playIv)
        GlideUtils.loadImage(layoutBgUrl, adLayout)
        tips.text = contentText
    }

    private fun setupListeners() = with(binding) {
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        reward.setOnClickListener {
            onReward()
            dismiss()
        }

        cancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    override fun createBinding(): CommonSdkAudioDialogAdBinding {
        return CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupListeners()
        loadImages()
    }

    /**
     * Returns -1, the value of ViewGroup.LayoutParams.MATCH_PARENT, in place of the base dialog's
     * width.
     */
    override fun getWindowWidth(): Int = -1
}
