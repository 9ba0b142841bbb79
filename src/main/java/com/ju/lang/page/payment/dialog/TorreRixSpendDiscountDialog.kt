/*
 * Shows a discount panel for the given amount and runs a countdown on its button, after which the
 * owner's callback is invoked. onViewCreated binds the texts first, because bindViews sets the
 * button field that the countdown's update listener writes to. It then starts a linear
 * ValueAnimator from TorreRixPaymentDataManager.COUNT_DOWN_TIME down to zero. Tapping the button
 * area or reaching zero both lead to dismiss, whose dismissed flag lets the cancel and callback
 * happen at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
 * TorreRixSpendDiscountDialog
 *
 * @Description: 优惠倒计时弹窗
 */
class TorreRixSpendDiscountDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    /**
     * Assigned in bindViews; it must be set before startCountDown runs, or the first update
     * throws.
     */
    private lateinit var button: AppCompatTextView
    /**
     * Latches the first dismiss, so a tap followed by the delayed auto-close does not call back
     * twice.
     */
    private var dismissed = false
    /**
     * Created in startCountDown; dismiss cancels it and so requires it to be initialized.
     */
    private lateinit var countDownAnimator: ValueAnimator

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        // Stops further ticks, so the button text and the zero check stop running after closing.
        countDownAnimator.cancel()
        callback.invoke()
    }

    @SuppressLint("")
    private fun bindViews(parent: View) {
        val tagHandler = HtmlTagHandler()

        // 顶部金额
        val moneyStr = SpannableString("" + money)
        // Enlarges only the first character to 40 px; money must be non-empty, or setSpan throws.
        moneyStr.setSpan(AbsoluteSizeSpan(40), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        parent.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneyStr

        // 日期
        val dateHtml = HtmlCompat.fromHtml(
            StringCipher.decryptString(
                ""
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT, null, tagHandler
        )
        parent.findViewById<AppCompatTextView>(R.id.tv_date)?.text = dateHtml

        // 价格，前半部分大字号
        val priceText = money + StringCipher.decryptString("")
        // priceText covers the amount plus the first suffix; only that prefix gets the larger
        // size.
        val price = SpannableString(priceText + StringCipher.decryptString(""))
        // Example: money 99 with a first suffix of length 3 gives priceText length 5, so indices 0
        // to 4 become 28 px and the second suffix keeps the view's size.
        price.setSpan(AbsoluteSizeSpan(28), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        parent.findViewById<AppCompatTextView>(R.id.tv_price)?.text = price

        // 账号
        parent.findViewById<AppCompatTextView>(R.id.tv_account)?.text =
            StringCipher.decryptString("")

        // 支付方式
        parent.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCipher.decryptString(
            ""
        )

        // 可点击区域：关闭弹窗
        parent.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            // Inside this lambda, this is the fragment, so the tap goes through the same guarded
            // dismiss as the timer.
            dismissDialog(this)
        }

        // Non-null assertion: the layout must contain tv_btn, otherwise binding fails here.
        button = parent.findViewById(R.id.tv_btn)!!
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Counts from COUNT_DOWN_TIME to 0 at one second of animation per unit; for example, 10
        // gives a 10000 ms run.
        countDownAnimator = ValueAnimator.ofInt(
            TorreRixPaymentDataManager.COUNT_DOWN_TIME,
            0
        ).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                // Updates arrive once per frame, so the same integer repeats across many frames
                // and the text is rewritten each time.
                val seconds = it.animatedValue as Int
                button.text = StringCipher.decryptString(
                    ""
                ) + seconds + StringCipher.decryptString(
                    ""
                )
                // Integer truncation reports 0 on several final frames, each scheduling a delayed
                // close; the dismissed flag lets only the first act, one second later.
                if (seconds == 0) {
                    button.postDelayed({
                        dismissDialog(this@TorreRixSpendDiscountDialog)
                    }, 1000)
                }
            }
        }
        countDownAnimator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container; the returned view is attached by the fragment manager.
        return inflater.inflate(R.layout.jl_spend_discount_dialog, null)
    }

    companion object {

        /**
         * Static entry used by both the click listener and the timer, each routing to the guarded
         * private dismiss.
         */
        fun dismissDialog(dialog : TorreRixSpendDiscountDialog) {
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding runs first so that button exists before the animator's first update.
        bindViews(view)
        startCountDown()
    }
}
