/*
 * Shows a red-packet dialog that opens itself after a countdown. initView wires the close and open
 * buttons, loads the images, then starts a one-second main-thread tick. Each tick counts down and,
 * at zero, dismisses the dialog and calls openClick. Tapping open does the same at once, while
 * close or cancel only stops the ticks.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding
import unnamed.ClickGuard
import unnamed.ImageAnimator
import unnamed.ImageLoader3
import unnamed.StringCipher

class CrashRedPacketDialog(
    context: Context, private val stepViewData: StepViewData, private val openClick: () -> Unit
) : BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    /**
     * Ticks left; each tick decrements before showing, so 4 shows 3, 2, 1, 0 and finishes about
     * four seconds after start.
     */
    private var countdown = 4
    private var handler: Handler? = null
    private var countdownTask: Runnable? = null

    /**
     * handler and countdownTask are set together in startCountdown, so a non-null handler means a
     * task exists to remove.
     */
    private fun removeCountdown() {
        if (handler != null) handler?.removeCallbacks(countdownTask!!)
    }

    private fun setupClickListeners() {
        // 手抖
        ImageAnimator.animate(binding.openIv)
        ClickGuard.shake(binding.guideIv, context)
        binding.close.setOnClickListener {
            // Stops the ticks first so a later tick cannot call openClick after the user closed
            // the dialog.
            removeCountdown()
            dismiss()
        }

        binding.openIv.setOnClickListener {
            // 快速点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Cancels the tick before opening so the countdown does not invoke openClick a second
            // time.
            removeCountdown()
            openClick.invoke()
            dismiss()
        }
    }

    private fun startCountdown() {
        handler = Handler(Looper.getMainLooper())
        countdownTask = object : Runnable {
            override fun run() {
                countdown--
                binding.count.text = countdown.toString() + StringCipher.decrypt("")
                // Reposts itself while time remains; at zero it acts like tapping open.
                if (countdown > 0) {
                    handler?.postDelayed(this, 1000)
                } else {
                    // Disables the open button so a tap during dismissal cannot trigger openClick
                    // again.
                    binding.openIv.isEnabled = false
                    dismiss()
                    openClick.invoke()
                }
            }
        }
        handler?.postDelayed(countdownTask!!, 1000)
    }

    private fun loadImages() {
        GlideUtils.loadBackground(StringCipher.decrypt(""), binding.layout)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.openIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.guideIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.getAccountNg)
    }

    private fun loadConditionalImage() {
        val isMan = stepViewData.isMan
        // Values 1, 2 and null keep the images from loadImages; only 3 swaps the background and
        // open button image, and other values change nothing.
        if (isMan == 1 || isMan == 2 || isMan == null) {
        } else if (isMan == 3) {
            GlideUtils.loadBackground(StringCipher.decrypt(""), binding.layout)
            ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt(""))
                .into(binding.openIv)
        }
    }

    override fun createBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupClickListeners()
        loadImages()
        // Runs after loadImages so its loads for value 3 are issued last on the same views.
        loadConditionalImage()
        // Cancelling by back press or outside touch also stops the ticks.
        setOnCancelListener { removeCountdown() }
        // Started last, once listeners and images are in place.
        startCountdown()
    }
}
