/*
 * Shows a reward dialog with a spinning background and two buttons that let the user continue or
 * break off. The isTrue flag picks which icon and text fill the result area, and all image URLs
 * and texts come from StringCipher.decryptString. initView wires the click listeners first, which
 * also starts the rotation, and then loads the images. Because of that order, the animator exists
 * before any button can be tapped. Each button runs its callback, stops the rotation and dismisses
 * the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringCipher

class AudioRewardDialog(context: Context, isTrue: Boolean,
                        private val onContinue: () -> Unit,
                        private val onBreak: () -> Unit) :
    BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {
    private val isTrue = isTrue
    /**
     * Only startRotation assigns this. The click handlers cancel it, which relies on
     * setupListeners having started the rotation first.
     */
    private lateinit var animator: ObjectAnimator

    private val bgImageUrl = StringCipher.decryptString("")
    private val rewardIconUrl = StringCipher.decryptString("")
    private val tipIconUrl = StringCipher.decryptString("")
    private val closeIconUrl = StringCipher.decryptString("")

    private fun loadImages() = with(binding) {
        GlideUtils.loadImage(bgImageUrl, lightBg)
        GlideUtils.loadImage(closeIconUrl, tvLightBg)

        // When isTrue is true, the reward icon and its text are shown; when false, the tip icon
        // and a different text are shown.
        if (isTrue) {
            GlideUtils.loadImage(rewardIconUrl, finishIv)
            rewardTv.text = StringCipher.decryptString("")
        } else {
            GlideUtils.loadImage(tipIconUrl, finishIv)
            rewardTv.text = StringCipher.decryptString("")
        }
    }

    private fun setupListeners() = with(binding) {
        continues.setOnClickListener {
            onContinue()
            animator.cancel()
            dismiss()
        }

        breaks.setOnClickListener {
            onBreak()
            animator.cancel()
            dismiss()
        }

        startRotation()
    }

    // Spins the background endlessly, one full turn every two seconds
    private fun startRotation() {
        animator = ObjectAnimator.ofFloat(binding.lightBg, StringCipher.decryptString(""), 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 2000
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun createBinding(): CommonSdkAudioDialogRewardBinding {
        return CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupListeners()
        loadImages()
    }
}
