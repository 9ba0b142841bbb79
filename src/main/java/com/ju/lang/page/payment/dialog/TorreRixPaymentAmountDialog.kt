/*
 * Shows a timed overlay screen whose countdown or tap ends it. Once the view exists, it binds the
 * views, fills the subtitle view with four avatar entries and starts the countdown. An entrance
 * Lottie animation plays first, and when it ends a looping packet animation takes its place.
 * Tapping the packet or the countdown reaching zero both lead to dismiss, which stops the
 * animations, releases the subtitle view and invokes the callback once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView
import com.ju.lang.payment.R
import unnamed.StringCipher

class TorreRixPaymentAmountDialog(private val callback: () -> Unit) : Fragment() {
    /**
     * Guards dismiss so that the tap path and the countdown path run cleanup and the callback only
     * once.
     */
    private var dismissed = false

    private lateinit var secondText: AppCompatTextView //秒数
    private lateinit var packetAnimation: LottieAnimationView //待打开
    private lateinit var enterAnimation: LottieAnimationView //入场动画
    private lateinit var subtitleView: TorreRixPaymentSubtitleView //字幕
    private lateinit var countDownAnimator: ValueAnimator

    //倒计时
    @SuppressLint("")
    private fun startCountDown() {
        val param = TorreRixPaymentDataManager.COUNT_DOWN_TIME
        // Counts from COUNT_DOWN_TIME down to 0 over that many seconds at a linear rate, so with 5
        // the integer value steps 5, 4, 3, 2, 1, 0 about once per second.
        countDownAnimator = ValueAnimator.ofInt(param, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // Updates fire on every animation frame, so the same number is written many times per
            // second.
            secondText.text = "$value" + StringCipher.decrypt("")
            // Several frames can report 0, each posting another delayed dismiss; the dismissed
            // flag turns the extra calls into no-ops.
            if (value == 0) {
                secondText.postDelayed({
                    dismiss()
                }, 1000)
            }
        }
        countDownAnimator.start()
    }

    //关闭弹窗，释放资源
    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        subtitleView.release()
        // Cancelling stops further updates, but a delayed dismiss that is already posted still
        // runs and returns at the guard.
        countDownAnimator.cancel()
        packetAnimation.cancelAnimation()
        callback.invoke()
    }

    private fun bindViews(rootView: View) {
        secondText = rootView.findViewById(R.id.tv_second)!!
        subtitleView = rootView.findViewById(R.id.sv_msg)!!
        packetAnimation = rootView.findViewById(R.id.ani_packet)!!
        enterAnimation = rootView.findViewById(R.id.ani_packet_enter)!!
        packetAnimation.setOnClickListener {
            dismiss()
        }
        enterAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                packetAnimation.visibility = View.VISIBLE
                enterAnimation.visibility = View.GONE
                // The packet loops until dismiss cancels it.
                packetAnimation.repeatCount = ValueAnimator.INFINITE
                packetAnimation.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        // The four entries are added in the fixed avatar order 1, 3, 2, 4.
        val subtitle = mutableListOf<TorreRixPaymentSubtitleInfo>().apply {
            this.add(TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar1, StringCipher.decrypt("")))
            this.add(TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar3, StringCipher.decrypt("")))
            this.add(TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar2, StringCipher.decrypt("")))
            this.add(TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar4, StringCipher.decrypt("")))
        }
        subtitleView.setData(subtitle)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        return inflater.inflate(
            R.layout.jl_payment_amount_dialog,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views must be bound before the countdown starts, because its update listener writes to
        // secondText and dismiss touches every bound view.
        bindViews(view)
        startCountDown()
    }
}
