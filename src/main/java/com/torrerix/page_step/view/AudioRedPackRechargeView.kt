/*
 * Shows a one-minute charging widget: tapping the recharge image opens a red packet dialog, stores
 * the tap time in MMKV and starts a 60-second fill animation plus a per-second countdown. When the
 * view is attached to a window it reloads its images and reads the stored time, so a charge begun
 * less than a minute earlier resumes partway instead of restarting. The progress and countdown
 * fields carry the charge state between startCharge, the animator and the countdown runnable. The
 * animator writes the fill level to the charge image, while the runnable updates the
 * remaining-time text and re-enables the button when the count reaches zero.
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
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioViewRedPackRechargeStyle1Binding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class AudioRedPackRechargeView constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    private val binding: CommonSdkAudioViewRedPackRechargeStyle1Binding = CommonSdkAudioViewRedPackRechargeStyle1Binding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Starting fill fraction for the next animator, from 0 to 1, kept in step with countdown, so a
     * countdown of 40 gives (60 - 40) / 60, about 0.33.
     */
    private var progress: Float = 0F
    private var chargeUrl: String = StringCipher.decrypt("")//充电图片链接
    private var unChargeUrl: String = StringCipher.decrypt("")//未充电图片链接
    private var animator: ValueAnimator = ValueAnimator.ofFloat(progress, 1.0F)
    /**
     * Seconds left in the current charge; the runnable lowers it once per second and stops at 0.
     */
    private var countdown: Int = 0//倒计时秒数
    /**
     * One main-looper handler shared by every countdown, so a restart can clear the previous
     * chain.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())
    private var data: StepViewData = StepViewData()

    init {
        addView(binding.root)
    }
    private fun initAnimator() {
        // Cancelling first keeps two animators from writing to the charge image at once; the new
        // one runs from the current progress up to 1 over a fixed 60 seconds.
        animator.cancel()
        animator = ValueAnimator.ofFloat(progress, 1.0F).apply {
            duration = 60_000
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                binding.chargeIv.setProgress(valueAnimator.animatedValue as Float)
            }
        }
    }

    /**
     * 保存充电开始时间戳
     */
    private fun saveTimestamp() {
        val timestamp: Long = System.currentTimeMillis()
        MmkvCache.getInstance(context).putLong(StringCipher.decrypt(""),timestamp)
    }

    /**
     * 读取最后充电时间
     */
    private fun getTimestamps():Long{
        return MmkvCache.getInstance(context).getLong(StringCipher.decrypt(""),0)
    }
    /**
     * Holds the data handed to the red packet dialog on the next tap, and returns this for
     * chaining.
     */
    fun withData(data: StepViewData) : AudioRedPackRechargeView{
        this.data = data
        return this
    }

    constructor(context: Context) : this(context,null)

    fun setStartChargeListener(reward:()->Unit){
        binding.rechargeIv.setOnClickListener {
            CrashRedPacketDialog(context, data, reward).show()
            // The stored tap time is what lets refreshState resume this charge after the view is
            // attached again.
            saveTimestamp()
            binding.rechargeState.text = StringCipher.decrypt("")
            binding.guideIv.visibility = View.GONE
            countdown = 60
            progress = 0f
            // Disabling the button blocks another tap until the countdown ends, and the reset
            // countdown and progress make startCharge run a full minute from empty.
            binding.rechargeIv.isEnabled = false
            startCharge()
        }
    }

    /**
     * 刷新充电状态
     */
    private fun refreshState(){
        //刷新状态
        ImageLoader3
            .with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.guideIv)
        ImageLoader3
            .with(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeIv)

        ImageLoader3
            .with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeIv)

        GlideUtils.showBackground(StringCipher.decrypt(""),binding.rechargeBg)
        binding.chargeIv.setProgress(1F)

        //上次充电至今秒数
        val timeDiff = ((System.currentTimeMillis() - getTimestamps())/1000).toInt()
        // Example: a tap stored 20 s ago gives timeDiff 20, so countdown becomes 40 and progress
        // about 0.33. With no stored time the default 0 gives a huge difference, which takes the
        // idle branch.
        countdown = timeDiff
        //是否在充电区间
        if (1 > timeDiff || 59 < timeDiff){
            //不在充电区间
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text = StringCipher.decrypt("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1F)
            countdown = 0
            progress = 0F
        }else{
            //在充电区间
            binding.guideIv.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text = StringCipher.decrypt("")
            binding.rechargeIv.isEnabled = false

            countdown = 60 -countdown
            progress = (60f - countdown)/60f
            binding.chargeIv.setProgress(progress)
            //开始充电
            startCharge()
        }
    }

    /**
     * 开始充电
     */
    private fun startCharge() {
        initAnimator()
        animator.start()
        startCountdown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the refresh to a later main-thread message, after attachment has
        // finished.
        post {
            refreshState()
        }
    }
    /**
     * 开启倒计时
     */
    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        // 使用一个Handler来进行倒计时
        val handler = countdownHandler
        // Removing pending callbacks leaves only one runnable lowering countdown, even when a
        // charge is restarted.
        handler.removeCallbacksAndMessages(null)
        // The first tick waits one second, so a countdown of 60 ends after 60 ticks, when the
        // guide shows again and the button is re-enabled.
        handler.postDelayed(object : Runnable {
            override fun run() {
                countdown-- // 倒计时减1
                binding.rechargeCount.text = TimeUtils.formatSecondsAsMinutes(countdown)
                if (countdown > 0) {
                    // 如果倒计时未结束，1秒后再次更新
                    handler.postDelayed(this, 1000)
                } else {
                    // 倒计时结束
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text = StringCipher.decrypt("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }, 1000)
    }
    /**
     * 设置充电中图片
     */
    fun setUrlCharge(url:String){
        // Kept so refreshState loads the same image again later.
        this.chargeUrl = url
        ImageLoader3
            .with(context.applicationContext)
            .load(url)
            .into(binding.chargeIv)
    }
    /**
     * 设置未充电图片
     */
    fun setUnChargeUrl(url:String){
        this.unChargeUrl = url
        ImageLoader3
            .with(context.applicationContext)
            .load(url)
            .into(binding.rechargeIv)
    }

}
