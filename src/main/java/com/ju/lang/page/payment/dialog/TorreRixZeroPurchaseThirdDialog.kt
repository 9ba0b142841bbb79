/*
 * Shows up to three icon-and-description rows filled from TorreRixZeroPurchaseData.currentList,
 * with a countdown label that closes the screen through dismissAction when it reaches zero.
 * onViewInflate pairs the image and text views, starts the countdown, wires both buttons, then
 * calls initData, which cancels the countdown again when the list holds exactly three entries.
 * Both buttons cancel the pending tick before running their callback. onDestroy also cancels it,
 * so a queued tick is dropped once the fragment is destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ClickOnceGuard
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 弹窗3
 */
class TorreRixZeroPurchaseThirdDialog(
    private val dismissAction: () -> Unit,
    private val goToAppAction: () -> Unit
) : BaseFragment<JlZeroPurchaseThirdDialogBinding>() {
    /**
     * Remaining seconds; only the tick decreases it, and nothing resets it.
     */
    private var countDownTime = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick counts down by one, shows the new value, and re-posts itself every second until it
     * reaches 0, then dismisses. With a start of 3: 3 is shown, then 2 after 2 s, 1 after 3 s, and
     * 0 after 4 s followed by dismissAction.
     */
    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            countDownTime--
            binding.continues.text = "${StringCipher.decrypt("")}$countDownTime${StringCipher.decrypt("")}"
            if (countDownTime > 0) {
                //还大于0
                handler.postDelayed(this, 1000)
            } else {
                //关闭页面
                dismissAction.invoke()
            }
        }
    }
    /**
     * mutableSetOf keeps insertion order, so elementAt(0), elementAt(1) and elementAt(2) return
     * rows 1, 2 and 3.
     */
    private var allRuleIconsAndDesc: Set<Pair<ImageView, TextView>> = mutableSetOf()

    private fun updateCountDownText() {
        binding.continues.text = "${StringCipher.decrypt("")}$countDownTime${StringCipher.decrypt("")}"
        // The first tick is delayed two seconds, so the starting value stays on screen longer than
        // the later one-second steps.
        handler.postDelayed(countDownRunnable, 2000)
    }

    private fun initData() {
        // index % 3 maps entries to rows, so a fourth entry would overwrite row 1. An empty list
        // leaves every row untouched.
        TorreRixZeroPurchaseData.currentList.forEachIndexed { index, data ->
            val iconAndDesc = allRuleIconsAndDesc.elementAt(index % 3)
            ImageLoader3.with(requireContext().applicationContext).load(data.icon).into(iconAndDesc.first)
            iconAndDesc.second.text = data.desc
        }
        // This must run after updateCountDownText has posted the tick. Otherwise removeCallbacks
        // would find nothing to cancel, and the countdown would still start.
        if (TorreRixZeroPurchaseData.currentList.size == 3) {
            //共3个时，处理bt样式
            binding.title.text = StringCipher.decrypt("")
            binding.continues.visibility = View.GONE
            binding.goToApp.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToApp.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            //停止计时
            handler.removeCallbacks(countDownRunnable)
        }
    }

    override fun createBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(countDownRunnable)
    }

    override fun onViewInflate() {
        allRuleIconsAndDesc = mutableSetOf(
            Pair(binding.iv1, binding.tv1),
            Pair(binding.iv2, binding.tv2),
            Pair(binding.iv3, binding.tv3)
        )
        updateCountDownText()
        binding.continues.setOnClickListener { view ->
            ClickOnceGuard.guardClick(binding.continues.id, {
                //继续购买
                handler.removeCallbacks(countDownRunnable)
                dismissAction.invoke()
            }, {})
            // Tracking runs on every click, whatever the guard decides.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.goToApp.setOnClickListener { view ->
            ClickOnceGuard.guardClick(binding.goToApp.id, {
                handler.removeCallbacks(countDownRunnable)
                goToAppAction.invoke()
            }, {})
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        initData()
    }
}
