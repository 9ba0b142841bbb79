/*
 * A JSON-configured stopwatch view with a start/pause button, a reset button and a back button.
 * setDataJson parses the data, and initView reads it once, so data must be set before initView
 * runs. initView adds the inflated layout, loads the button and background images, applies the
 * theme color and wires the buttons. Start creates a CountDownTimer that ticks once per second and
 * raises elapsedSeconds, which persists across pauses and is cleared only by the reset button.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringCipher

class WinScoreKeepingTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {
    private val binding = ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))

    private var data: WinScoreTimerViewData? = null
    private var isRunning = false
    private var timer: CountDownTimer? = null
    /**
     * Total counted seconds; kept when paused so a later start continues from this value.
     */
    private var elapsedSeconds = 0

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {
        // Stops further ticks from writing to the binding after the view is released.
        timer?.cancel()
    }

    override fun initView() {
        addView(binding.root)

        data?.bgImgUrl?.let {
            GlideUtils.loadBackground(it, binding.root)
        }
        ImageLoader3.with(context).load(data?.freshBtnImgUrl).into(binding.winScoreKeepingTabFresh)
        ImageLoader3.with(context).load(data?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
        // Color.parseColor throws IllegalArgumentException if the non-blank value is not a
        // recognised color string.
        if (!data?.themeColor.isNullOrBlank()) binding.winScoreKeepingTabTimer.setTextColor(Color.parseColor(data?.themeColor))
        ImageLoader3.with(context).load(StringCipher.decryptString(""))
            .into(binding.winScoreKeepingTabBack)
        binding.winScoreKeepingTabStart.setOnClickListener {
            if (!isRunning) {
                // Each start builds a fresh timer; the pause branch and the reset button cancel
                // the previous one.
                startTimer()
                isRunning = true
                ImageLoader3.with(context).load(data?.stopBtnImgUrl)
                    .into(binding.winScoreKeepingTabStart)
            } else {
                timer?.cancel()
                isRunning = false
                ImageLoader3.with(context).load(data?.startBtnImgUrl)
                    .into(binding.winScoreKeepingTabStart)
            }
        }
        binding.winScoreKeepingTabFresh.setOnClickListener {
            // Reset puts the start button back into its not-running state, whether or not the
            // timer was running.
            isRunning = false
            ImageLoader3.with(context).load(data?.startBtnImgUrl)
                .into(binding.winScoreKeepingTabStart)
            timer?.cancel()
            binding.winScoreKeepingTabTimer.text = StringCipher.decryptString("")
            // Zeroing here makes the next start count again from zero.
            elapsedSeconds = 0
        }
        binding.winScoreKeepingTabBack.setOnClickListener {
            activity.finish()
        }
    }

    private fun startTimer() {
        // With an effectively unbounded duration and a 1000 ms interval, the countdown is used
        // only as a periodic tick for counting up.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: at 3725 seconds, hours is 3725/3600 = 1, minutes is (3725/60)%60 =
                // 62%60 = 2, and seconds is 3725%60 = 5.
                elapsedSeconds++
                val hours = elapsedSeconds / 3600
                val minutes = (elapsedSeconds / 60) % 60
                val seconds = elapsedSeconds % 60
                binding.winScoreKeepingTabTimer.text =
                    String.format(
                        StringCipher.decryptString(""),
                        hours,
                        minutes,
                        seconds
                    )
            }

            override fun onFinish() {
                // Never reached in practice: the timer runs for Long.MAX_VALUE
            }
        }.start()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, WinScoreTimerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
