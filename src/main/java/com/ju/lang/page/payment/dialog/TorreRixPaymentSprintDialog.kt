/*
 * Shows a time-limited offer screen for the amount in moneyStr and reports how it closed through
 * callback with a result code. onViewCreated binds the views in this order: the leave link, a
 * pulsing button, the discount and money texts, and a ValueAnimator that counts the button label
 * down from COUNT_DOWN_TIME to zero. onResume then starts a CountDownTimer for a 15-minute window
 * that begins at TorreRixPaymentDataManager.SPRINT_START_TIME, a value this class reads and writes
 * on that manager rather than on itself. Every exit path goes through dismiss. Its isDismissed
 * flag lets the callback fire at most once per instance.
 */
package com.ju.lang.page.payment.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.StringCipher
import unnamed.HtmlTagHandler

/**
 * moneyStr is parsed with BigDecimal, so a non-numeric value throws NumberFormatException while
 * the view is being set up.
 */
class TorreRixPaymentSprintDialog(
    private var moneyStr: String, private val callback: (resultCode: Int) -> Unit
) : Fragment() {
    private lateinit var rootView: View
    /**
     * Stays 0 unless the leave link sets it to 1 or the window expiring sets it to 2 before
     * dismiss reads it.
     */
    private var resultCode: Int = 0
    private var isDismissed = false

    private lateinit var buttonText: AppCompatTextView
    private lateinit var timeText: AppCompatTextView
    private var countDownAnimator: ValueAnimator? = null
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_sprint_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        initViews(view)
    }

    /**
     * rootView must already be set because setupLeaveButton reads it. buttonText must be assigned
     * before the animation starts, since its update listener writes to it.
     */
    private fun initViews(view: View) {
        timeText = view.findViewById(R.id.tv_time)!!
        buttonText = view.findViewById(R.id.tv_btn)!!
        val buttonLayout = view.findViewById<FrameLayout>(R.id.fl_btn)
        buttonLayout?.setOnClickListener { dismiss() }
        val buttonAnim = buttonLayout?.breathAnim()
        buttonAnim?.start()
        setupLeaveButton()

        this.bindMoneyText()
        this.startCountDownAnimation()
    }

    private fun getDiscountText(): String {
        // For example, a moneyStr of 19.99 gives 100 − 19.99 = 80.01, which setScale(4) turns into
        // 80.0100 before the replacements below run.
        var rate = BigDecimal(100).subtract(BigDecimal(moneyStr)).setScale(4, RoundingMode.HALF_UP).toPlainString()
        rate = rate.replace(StringCipher.decrypt("").toRegex(), "")
        if (rate.endsWith(StringCipher.decrypt("")))
            rate = rate.replace(StringCipher.decrypt(""), "")
        // A zero or negative rate, such as when moneyStr is 100 or more, falls back to a fixed
        // text.
        return if(rate.toDouble() > 0) rate else StringCipher.decrypt("")
    }

    private fun setupLeaveButton() {
        val textView: AppCompatTextView = rootView.findViewById(R.id.tv_leave)!!
        val buttonText = textView.text.toString()
        val spanString = SpannableString(buttonText)

        val underlineSpan = UnderlineSpan()
        // The underline spans the whole text that the layout already gave tv_leave.
        spanString.setSpan(underlineSpan, 0, buttonText.length, 0)
        textView.text = spanString
        textView.setOnClickListener {
            resultCode = 1
            dismiss()
        }
        // On a first-ever show, this runs in onViewCreated before startTimer stamps
        // SPRINT_START_TIME, so the link keeps the visibility set in the layout.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) {
            textView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("")
    private fun startCountDownAnimation() {
        // The value falls linearly to 0 over COUNT_DOWN_TIME seconds; for example, 5 runs for 5000
        // ms. Updates arrive once per frame, so the same integer is written several times.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val time = it.animatedValue as Int
                buttonText.text = StringCipher.decrypt("") + time + StringCipher.decrypt("")
                // Reaching 0 closes the screen with whatever resultCode holds at that point, which
                // is normally 0.
                if (time == 0){
                    dismiss()
                }
            }
            start()
        }
    }

    private fun dismiss() {
        if (isDismissed) return
        isDismissed = true
        countDownTimer?.cancel()
        countDownAnimator?.cancel()
        // The fragment never removes itself in this code, so the callback is how the host learns
        // it should close the screen.
        callback.invoke(resultCode)
    }

    private fun bindMoneyText() {
        val discount = getDiscountText()
        val tagHandler = HtmlTagHandler()

        rootView.findViewById<AppCompatTextView?>(R.id.tv_title)?.let {
            it.text = HtmlCompat.fromHtml(StringCipher.decrypt("") + discount + StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, tagHandler)
        }
        rootView.findViewById<AppCompatTextView?>(R.id.tv_current_money)?.let {
            it.text = HtmlCompat.fromHtml(StringCipher.decrypt("") + moneyStr + StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        val builder = SpannableStringBuilder()
        val money = StringCipher.decrypt("")
        builder.append(money)
        // Only the final character gets the 21sp size; sp2px converts it to pixels.
        builder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(21f)), money.length - 1, money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        rootView.findViewById<AppCompatTextView?>(R.id.tv_money)?.let {
            it.text = builder
        }
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    private fun startTimer() {
        // Repeated onResume calls do nothing here. dismiss cancels the timer without clearing this
        // field, so the timer is not restarted afterwards.
        if (countDownTimer != null) return

        // Only the first showing stamps the start, and later instances count from that same
        // moment.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME == 0L) {
            TorreRixPaymentDataManager.SPRINT_START_TIME = System.currentTimeMillis()
        }
        val expiredPeriodMs: Long = 15 * 60 * 1000
        val now = System.currentTimeMillis()
        // After 15 minutes (900000 ms) no timer starts, and timeText keeps its layout text.
        if (now - TorreRixPaymentDataManager.SPRINT_START_TIME >= expiredPeriodMs) return

        // Time left in the offer window, counted down by one second per tick
        var longTime: Long = expiredPeriodMs - (now - TorreRixPaymentDataManager.SPRINT_START_TIME)

        countDownTimer = object : CountDownTimer(longTime, 1000) {
            override fun onFinish() {
                // Expiry sets resultCode to 2 before closing.
                resultCode = 2
                dismiss()
            }

            @SuppressLint("")
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is tracked in longTime and ignores millisUntilFinished. For
                // example, 60 s after the start, longTime is 840000; the first tick drops it to
                // 839000, which is 839 s, shown as 13:59.
                longTime -= 1000

                var second = longTime / 1000
                // Dropping whole hours has no effect here, because the window never exceeds 15
                // minutes.
                second %= 3600
                val minute: Long = second / 60
                second %= 60

                val minuteStr: String = if (minute < 10) "0$minute" else "$minute"
                val secondStr: String = if (second < 10) "0$second" else "$second"

                // The text update is posted to the view's message queue.
                timeText.post { timeText.text = StringCipher.decrypt("") + minuteStr + ":" + secondStr }
            }
        }
        countDownTimer?.start()

    }

    @SuppressLint("ObjectAnimatorBinding")
    fun View.breathAnim(): AnimatorSet {
        val animScaleX: ObjectAnimator = ObjectAnimator.ofFloat(this, StringCipher.decrypt(""), 1.0f, 0.8f)
        val animScaleY: ObjectAnimator = ObjectAnimator.ofFloat(this, StringCipher.decrypt(""), 1.0f, 0.8f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animScaleX, animScaleY)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 800
        animScaleX.repeatMode = ValueAnimator.REVERSE
        animScaleY.repeatMode = ValueAnimator.REVERSE
        // A repeatCount of -1 equals ValueAnimator.INFINITE. With REVERSE, the pulse runs until
        // the animators are cancelled.
        animScaleX.repeatCount = -1
        animScaleY.repeatCount = -1
        animatorSet.start()

        return animatorSet
    }
}
