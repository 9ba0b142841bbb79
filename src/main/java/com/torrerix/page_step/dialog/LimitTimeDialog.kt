/*
 * Shows a promotional-style dialog with images over a background, offering a close view that just
 * dismisses it and an open view that runs the caller's callback and then dismisses. On initView,
 * listeners and animations are attached first, then default images are loaded into every view,
 * then images chosen by stepViewData.isMan are loaded again into some of them.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogLimitTimeBinding
import unnamed.FastClickHelper
import unnamed.ImageAnimator
import unnamed.ImageLoader3
import unnamed.StringCipher

class LimitTimeDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogLimitTimeBinding>(context) {
    // Only the value 3 replaces the default images
    private fun loadMemberImages() {
        val isMan = stepViewData.isMan
        // Values 1 and 2, and any other value, leave the images from loadImages as they are.
        when (isMan) {
            1 -> {

            }
            2 -> {

            }
            // Only topIv, openIv and the layout background are loaded again; guideIv and close
            // keep their images from loadImages.
            3 -> {
                ImageLoader3.with(context.applicationContext)
                    .load(StringCipher.decryptString(""))
                    .into(binding.topIv)
                GlideUtils.loadBackground(StringCipher.decryptString(""), binding.layout)
                ImageLoader3.with(context.applicationContext)
                    .load(StringCipher.decryptString(""))
                    .into(binding.openIv)
            }
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.topIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.openIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.guideIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)
        GlideUtils.loadBackground(StringCipher.decryptString(""), binding.layout)
    }


    private fun initListeners(){
        binding.close.setOnClickListener {
            dismiss()
        }
        // The animation and shake start on views whose images are loaded afterwards, since
        // initView calls initListeners first.
        ImageAnimator.animate(binding.openIv)
        FastClickHelper.shake(binding.guideIv, context)
        binding.openIv.setOnClickListener {
            // A click that FastClickHelper reports as too quick is dropped, so the callback does
            // not run and the dialog stays open.
            if (FastClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            // The callback runs before dismiss, while the dialog is still showing.
            callback()
            dismiss()
        }
    }

    override fun createBinding(): CommonSdkStepDialogLimitTimeBinding {
        return CommonSdkStepDialogLimitTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        initListeners()
        loadImages()
        // Called after loadImages so its loads into the same views are issued later.
        loadMemberImages()
    }
}
