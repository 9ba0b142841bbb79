/*
 * Shows two one-second timers driven from the main looper and a title line. The clock counts
 * clockTime down and splits its formatted text into minute and second views. The countdown shows
 * countDown in rewardText and calls dismiss when it reaches zero. Tapping rewardText cancels both
 * timers and dismisses at once, and onDestroy removes any pending ticks.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.AppSettings
import unnamed.ClickOnceGuard
import unnamed.StringDecoder
import unnamed.TimeUtils

class TorreRixZeroPurchaseFirstDialog(
    private val dismiss: () -> Unit
) : BaseFragment<JlZeroPurchaseFirstDialogBinding>() {
    /**
     * Each timer has its own handler so it can be cancelled separately, and both run their
     * runnables on the UI thread.
     */
    private val clockHandler = Handler(Looper.getMainLooper())
    private val countDownHandler = Handler(Looper.getMainLooper())
    private var clockTime = 900

    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    override fun createBinding(): JlZeroPurchaseFirstDialogBinding {
        return JlZeroPurchaseFirstDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending ticks stops the runnables from touching binding after the fragment is
        // destroyed.
        clockHandler.removeCallbacks(clockTask)
        countDownHandler.removeCallbacks(countDownTask)
    }

    private fun initView() {
        startClock()
        showCountDown()

        binding.rewardText.setOnClickListener {
            // The first lambda runs only when ClickOnceGuard accepts the click for this view id.
            ClickOnceGuard.handle(binding.rewardText.id, {
                clockHandler.removeCallbacks(clockTask)
                countDownHandler.removeCallbacks(countDownTask)
                dismiss.invoke()
            }, {})
        }

        setTitleText()
    }

    private fun showCountDown() {
        binding.rewardText.text = StringDecoder.decode("") + countDown + StringDecoder.decode("")
        countDownHandler.postDelayed(countDownTask, 1000)
    }

    private val countDownTask = object : Runnable {
        override fun run() {
            // The value is decremented before it is shown, so with a start of 3 the text reads 3,
            // then 2, 1 and 0, and dismiss is called on the 0 tick.
            countDown--
            binding.rewardText.text = StringDecoder.decode("") + countDown + StringDecoder.decode("")
            if (countDown > 0) {
                countDownHandler.postDelayed(this, 1000)
            } else {
                // The clock is stopped first so it does not keep reposting after dismissal.
                clockHandler.removeCallbacks(clockTask)
                dismiss.invoke()
            }
        }
    }

    private fun startClock() {
        updateClockText()
        clockHandler.postDelayed(clockTask, 1000)
    }

    private val clockTask = object : Runnable {
        override fun run() {
            clockTime--
            updateClockText()
            // Reposts every time, so the clock runs until its callbacks are removed.
            clockHandler.postDelayed(this, 1000)
        }
    }

    private fun updateClockText() {
        val text = TimeUtils.formatSecondsAsClock(clockTime)
        val textArr = text.split(StringDecoder.decode(""))
        // Indices 1 and 2 need the split to yield at least three pieces, or this throws.
        binding.minuteText.text = textArr[1]
        binding.secondText.text = textArr[2]
    }

    private fun setTitleText() {
        // ifBlank also replaces a token made only of whitespace.
        val token = AppSettings.Instance.token.ifBlank { StringDecoder.decode("") }
        binding.regionText.text = token + StringDecoder.decode("")
    }
}
