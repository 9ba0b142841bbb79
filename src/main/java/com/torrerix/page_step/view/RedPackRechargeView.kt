/*
 * Shows a recharge button that, once tapped, opens a red-packet dialog and then locks for 60
 * seconds while a progress image fills and a countdown runs. The claim time is kept in a
 * persistent cache, so restoreState, posted from onAttachedToWindow, either resumes a lock begun
 * less than 60 seconds earlier or shows the idle state. A ValueAnimator drives chargeIv's fill and
 * a main-looper Handler ticks the countdown once a second; startCharging restarts both together.
 * Callers set the images and the click listener, and bindData supplies the data handed to the
 * dialog.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class RedPackRechargeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated without a parent, then added in init as the view's only child.
     */
    private val binding: CommonSdkStepViewRedPackRechargeBinding =
        CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private var chargeUrl = StringCipher.decode("")
    private var unChargeUrl = StringCipher.decode("")
    private var progress = 0f
    /**
     * initAnimator replaces this on every start, so this first instance is never started.
     */
    private var animator = ValueAnimator.ofFloat(progress, 1.0f)

    /**
     * Seconds left in the lock; the countdown runnable lowers it, and restoreState and the click
     * listener reset it.
     */
    private var countdown = 0
    private val countdownHandler = Handler(Looper.getMainLooper())
    private var data = StepViewData()
    /**
     * Returns this so calls can be chained; the stored data only reaches CrashRedPacketDialog on
     * click.
     */
    fun bindData(data: StepViewData): RedPackRechargeView {
        this.data = data
        return this
    }

    private fun initAnimator() {
        // Cancelling first stops the previous animator from still writing into chargeIv alongside
        // the new one.
        animator.cancel()
        // Starts from the current progress, so a resumed lock begins partly filled, but the
        // duration stays 60 s whatever the start value.
        animator = ValueAnimator.ofFloat(progress, 1.0f)
        animator.duration = 60 * 1000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            binding.chargeIv.setProgress(animation.animatedValue as Float)
        }
    }

    private fun saveTimestamp() {
        val currentTime = System.currentTimeMillis()
        MmkvCache.instance(context).putLong(StringCipher.decode(""), currentTime)
    }

    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        val handler = countdownHandler
        // Clears pending ticks so a second start does not run two countdown chains at once.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The first tick fires one second after start; with countdown 40 it shows 39 and
                // reposts itself until the value reaches 0, then restores the idle UI.
                countdown--
                binding.rechargeCount.text = TimeUtils.formatSecondsAsMinutes(countdown)

                if (countdown > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text = StringCipher.decode("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }, 1000)
    }

    private fun getTimestamps(): Long {
        // Returns 0 when no claim was ever saved, which makes the elapsed time far above 59 and
        // selects the idle branch in restoreState.
        return MmkvCache.instance(context).getLong(StringCipher.decode(""), 0)
    }


    private fun startCharging() {
        initAnimator()
        animator.start()
        startCountdown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the restore until the current message has finished, after attachment.
        this.post {
            restoreState()
        }
    }

    private fun restoreState() {
        ImageLoader3.requestManager(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.guideIv)
        ImageLoader3.requestManager(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeIv)
        ImageLoader3.requestManager(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeIv)
        binding.chargeIv.setProgress(1f)
        // seconds elapsed since the last claim
        countdown = ((System.currentTimeMillis() - getTimestamps()) / 1000).toInt()
        // Elapsed 0, negative (clock moved back) or 60 and above all take the idle branch.
        if (countdown in 1..59) {
            //上次领取时间在60秒内
            binding.guideIv.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text = StringCipher.decode("")
            binding.rechargeIv.isEnabled = false
            // Example: a claim 20 s ago gives countdown 40 and progress (60-40)/60 ≈ 0.33, so the
            // fill runs from a third to full.
            countdown = 60 - countdown
            progress = (60f - countdown) / 60f
            binding.chargeIv.setProgress(progress)
            startCharging()
        } else {
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text = StringCipher.decode("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1.0f)
            countdown = 0
            progress = 0f
        }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        // Replaces any earlier click listener; reward runs only through the dialog's callback.
        binding.rechargeIv.setOnClickListener {
            CrashRedPacketDialog(context, data) {
                reward.invoke()
            }.show()
            // Saving before locking lets restoreState resume this lock if the view is detached and
            // reattached within 60 s.
            saveTimestamp()
            binding.rechargeState.text = StringCipher.decode("")
            binding.guideIv.visibility = View.GONE
            countdown = 60
            progress = 0f
            binding.rechargeIv.isEnabled = false
            startCharging()
        }
    }
    fun setUrlCharge(url:String){
        // Stored so restoreState reloads the same image on each attach.
        chargeUrl=url
        ImageLoader3.requestManager(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeIv)
    }
    fun setUnChargeUrl(url:String){
        unChargeUrl=url
        ImageLoader3.requestManager(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeIv)
    }
}
