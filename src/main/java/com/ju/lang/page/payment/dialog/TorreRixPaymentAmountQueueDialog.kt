/*
 * Shows a queued payment as a Fragment that reuses the pay-amount layout with a different title
 * image. Its button counts down and then calls the supplied callback. onViewCreated hands the
 * inflated view to bindViews, which looks up the views, swaps the title, fills the amount, channel
 * and state text, wires the button and starts the countdown. A click and the countdown reaching
 * zero both go through dismiss, and the dismissed flag lets callback run at most once.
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

/**
 * 排队中的dialog
 */
class TorreRixPaymentAmountQueueDialog(private val money: String, private val callback: () -> Unit) : Fragment() {

    private lateinit var moneyView: AppCompatTextView
    private lateinit var channelView: AppCompatTextView
    private lateinit var stateView: AppCompatTextView
    private lateinit var playButton: AppCompatTextView

    private lateinit var countDownAnimator: ValueAnimator

    /**
     * 是否已经结束
     */
    private var dismissed = false

    /**
     * The click listener and the zero tick both call this, and the flag turns the later call into
     * a no-op. cancel stops further ticks, and the fragment is not removed here.
     */
    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        countDownAnimator.cancel()
        callback.invoke()
    }

    @SuppressLint("")
    private fun startCountDown(){
        // Animates from COUNT_DOWN_TIME to 0 over COUNT_DOWN_TIME seconds, linearly, so the value
        // drops by one each second. If COUNT_DOWN_TIME were 5, the run lasts 5000 ms, and at 2500
        // ms the integer value is 2.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME,0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L

        countDownAnimator.addUpdateListener {
            val c = it.animatedValue as Int
            // This is rebuilt on every update, so the shown number follows the current value
            // between two fixed pieces of text.
            playButton.text = StringCipher.decode("") + c + StringCipher.decode("")
            // The last frame delivers 0, so a countdown that is never clicked ends here.
            if (c == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun bindViews(root: View) {
        moneyView = root.findViewById(R.id.tv_money)!!
        channelView = root.findViewById(R.id.tv_channel)!!
        stateView = root.findViewById(R.id.tv_state)!!
        playButton = root.findViewById(R.id.tv_play)!!
        // The layout is shared with the pay dialog, so only the title image is replaced here.
        // ?.let skips this if the layout has no iv_title.
        root.findViewById<AppCompatImageView>(R.id.iv_title)?.let {
            it.setImageResource(R.mipmap.jl_payment_amount_queue_title)
        }
        // The listener is set before startCountDown, but both run synchronously inside bindViews.
        // So countDownAnimator is assigned before any click can reach dismiss.
        playButton.setOnClickListener {
            dismiss()
        }

        showAmount()
        channelView.text = StringCipher.decode("")
        stateView.text = HtmlCompat.fromHtml(StringCipher.decode(""),HtmlCompat.FROM_HTML_MODE_LEGACY)

        startCountDown()
    }

    private fun showAmount(){
        val builder = SpannableStringBuilder()
        val amountText = money + StringCipher.decode("")
        builder.append(amountText)
        val amountSpan = AbsoluteSizeSpan(SizeUtils.sp2px(24f))
        // The span covers only the final character of amountText and draws it at 24sp, converted
        // to pixels.
        builder.setSpan(amountSpan,amountText.length -1,amountText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyView.text = builder
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating without a parent means the root's XML layout params are not applied, which is
        // why the lint warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

}
