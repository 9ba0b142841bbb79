package com.ju.lang.page.payment.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringCipher

/**
 * 微信钱包页。
 *
 * 顶部通知栏滑入后延时隐藏，随后把整个页面截图通过 [onCaptured] 回传；
 * 页面尚未测量时回传 null。
 */
class TorreRixWxWalletDialog(
    private val money: String,
    private val onCaptured: (Bitmap?) -> Unit
) : Fragment() {

    private var countDownJob: Job? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_wx_wallet_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindTexts(view)
        startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob?.cancel()
    }

    private fun bindTexts(view: View) {
        view.findViewById<AppCompatTextView>(R.id.tv_msg)!!.text = StringCipher.decrypt("") + money + StringCipher.decrypt("")
        view.findViewById<AppCompatTextView>(R.id.tv_money)!!.text = StringCipher.decrypt("")
        view.findViewById<AppCompatTextView>(R.id.tv_money_value)!!.text = money
        view.findViewById<AppCompatTextView>(R.id.tv_charge)!!.text = StringCipher.decrypt("")
        view.findViewById<AppCompatTextView>(R.id.tv_tx)!!.text = StringCipher.decrypt("")
        view.findViewById<AppCompatTextView>(R.id.tv_service)!!.text = StringCipher.decrypt("")
    }

    private fun startCountDown() {
        val layout = view?.findViewById<ConstraintLayout>(R.id.cl_notified)!!
        val height = SizeUtils.dp2px(11f) + layout.height
        ObjectAnimator.ofFloat(layout, StringCipher.decrypt(""), -height.toFloat(), 0f).apply {
            duration = 1000L
            start()
        }
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000L)
            layout.visibility = View.GONE
            layout.post {
                onCaptured.invoke(captureBitmap())
            }
        }
    }

    private fun captureBitmap(): Bitmap? {
        var captureBitmap: Bitmap? = null
        view?.let { rootView ->
            if (rootView.width > 0 && rootView.height > 0) {
                captureBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    rootView.draw(canvas)
                }
            }
        }
        return captureBitmap
    }
}
