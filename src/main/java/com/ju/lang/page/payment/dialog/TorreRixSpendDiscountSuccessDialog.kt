/*
 * Shows a payment-success panel for the given money and closes itself when its button frame is
 * tapped or when a countdown ends. onViewCreated fills the text views from money and decrypted
 * fixed strings, then starts a ValueAnimator that counts down from COUNT_DOWN_TIME to 0 on the
 * button label. Both ways out go through dismiss, which stops the animator and runs the callback
 * at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.HtmlTagHandler
import unnamed.StringCipher

/**
 * 支付成功，花费增送, 弹窗
 */
class TorreRixSpendDiscountSuccessDialog(private val money: String, private val callback: () -> Unit) :
  Fragment() {
  /**
   * Set in bindViews and rewritten on every animator frame, so bindViews must run before
   * startCountDown.
   */
  private lateinit var countDownView: AppCompatTextView
  private lateinit var countDownAnimator: ValueAnimator
  /**
   * Lets a tap and the end of the countdown, or several zero frames, all call dismiss while the
   * callback runs only once.
   */
  private var dismissed = false

  private fun dismiss() {
    if (dismissed) {
      return
    }
    dismissed = true
    countDownAnimator.cancel()
    callback()
  }

  private fun bindViews(view: View) {
    val htmlTagHandler = HtmlTagHandler()
    val spannableString = SpannableString("$money")
    // Only the first character is enlarged to 40px, so money needs at least one character or
    // setSpan throws.
    spannableString.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = spannableString
    view.findViewById<AppCompatTextView>(R.id.tv_date)?.text = HtmlCompat.fromHtml(StringCipher.decrypt(""),
        HtmlCompat.FROM_HTML_MODE_COMPACT, null, htmlTagHandler)
    val payedMoney = money + StringCipher.decrypt("")
    val fullPayedMoney = SpannableString(payedMoney + StringCipher.decrypt(""))
    // The 28px span covers money plus the first decrypted suffix, and the second suffix keeps the
    // view's default size.
    fullPayedMoney.setSpan(AbsoluteSizeSpan(28), 0, payedMoney.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.findViewById<AppCompatTextView>(R.id.tv_price)?.text = fullPayedMoney
    view.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCipher.decrypt("")
    view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCipher.decrypt("")
    view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
      dismiss()
    }
    countDownView = view.findViewById(R.id.tv_btn)!!
  }

  @SuppressLint("")
  private fun startCountDown() {
    // With a linear interpolator and COUNT_DOWN_TIME seconds of duration, the value drops about
    // once per second, e.g. 5 to 0 over 5000 ms.
    countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME,  0)
    countDownAnimator.interpolator = LinearInterpolator()
    countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
    countDownAnimator.addUpdateListener {
      val value = it.animatedValue as Int
      countDownView.text = StringCipher.decrypt("") + value + StringCipher.decrypt("")
      // Zero may arrive on more than one frame and post several delayed dismisses, which the
      // dismissed flag reduces to one. The delay keeps the final label visible for about a second.
      if (value == 0) {
        countDownView.postDelayed({
          dismiss()
        }, 1000)
      }
    }
    countDownAnimator.start()
  }

  @SuppressLint("InflateParams")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.jl_spend_discount_success_dialog, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Binding comes first because the animator's listener writes to countDownView.
    bindViews(view)
    startCountDown()
  }
}
