package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringCipher

/**
 * 微信红包打开页。
 *
 * 倒计时结束或点击“开”按钮后回调 [onDismiss]，且只回调一次。
 */
class TorreRixWxPacketOpenDialog(
    private val onDismiss: () -> Unit
) : Fragment() {

    private lateinit var animator: ValueAnimator
    private lateinit var timeView: AppCompatTextView
    private var dismissed = false

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_wx_packet_open_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator.cancel()
    }

    private fun bindViews(view: View) {
        timeView = view.findViewById(R.id.tv_time)!!
        view.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = StringCipher.decrypt("")
        view.findViewById<AppCompatImageView>(R.id.iv_open)?.setOnClickListener {
            dismiss()
        }
    }

    private fun startCountDown() {
        animator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                timeView.text = value.toString() + StringCipher.decrypt("")
                if (value == 0) {
                    dismiss()
                }
            }
            start()
        }
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        onDismiss.invoke()
    }
}
