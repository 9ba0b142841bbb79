/*
 * Shows a payment amount with its final character enlarged, and a button whose label counts down
 * from COUNT_DOWN_TIME to zero. Tapping the button or reaching zero both run dismiss, which stops
 * the animator and invokes the callback. The dismissed flag makes sure that happens only once.
 * Views are bound in onViewCreated before the countdown starts, because the animator's listener
 * writes to the button label.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

class TorreRixPaymentSpeedDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    /**
     * Guards dismiss so a click and the countdown reaching zero cannot both invoke the callback.
     */
    private var dismissed = false

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        countDownAnimator.cancel()
        callback.invoke()
    }

    private lateinit var countDownAnimator: ValueAnimator

    @SuppressLint("")
    private fun startCountDown() {
        // Counts down by one roughly every second, because the duration is the start value in
        // milliseconds, so with a start of 5 the run lasts 5000 ms.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            buttonText.text = StringCipher.decrypt("") + value + StringCipher.decrypt("")

            // Countdown finished: close as if the button had been pressed
            if (value == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    /**
     * Must be bound before startCountDown runs, since each animator update sets its text.
     */
    private lateinit var buttonText: AppCompatTextView

    private fun initViews(view: View) {
        // The button label is required here, whereas the other lookups use ?. and simply skip
        // missing views.
        buttonText = view.findViewById<AppCompatTextView>(R.id.tv_btn)!!
        view.findViewById<AppCompatTextView?>(R.id.tv_pay)?.text = StringCipher.decrypt("")
        view.findViewById<FrameLayout?>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }

        setMoneyText(view)
        startCountDown()
    }

    private fun setMoneyText(view: View) {
        val spannable = SpannableStringBuilder()
        val moneyText = money + StringCipher.decrypt("")
        spannable.append(moneyText)
        // Enlarge the last character of the amount text
        spannable.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(24f)),
            moneyText.length - 1,
            moneyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<AppCompatTextView?>(R.id.tv_money)?.text = spannable
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to its root.
        return inflater.inflate(R.layout.jl_payment_speed_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
    }
}
