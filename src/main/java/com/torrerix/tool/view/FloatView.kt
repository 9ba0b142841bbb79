/*
 * Shows a six-digit HH:MM:SS clock in a floating overlay, and styles and starts it when the view
 * is attached to a window. On attach it reads the background, colors, timer mode, timestamps,
 * alpha and scale from FloatingWindowView, in that order. The timer either counts up from the
 * current wall-clock time or counts down from a given hours/minutes/seconds list. Each tick
 * re-posts itself on a main-looper Handler about once a second, and every displayed value goes
 * through showTime, which pads the value and splits it across six digit views.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolViewFloatBinding
import java.util.Calendar
import unnamed.ImageLoader
import unnamed.StringCipher

class FloatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * Inflated without a parent, so it shows nothing until init adds the root to this FrameLayout.
     */
    val binding: ToolViewFloatBinding = ToolViewFloatBinding.inflate(LayoutInflater.from(context))

    /**
     * Both handlers use the main looper, so tick runnables run on the UI thread, where they are
     * allowed to update the digit views.
     */
    private val countDownHandler = Handler(Looper.getMainLooper())
    private val countUpHandler = Handler(Looper.getMainLooper())

    private var countDownRunnable: Runnable? = null
    private var countUpRunnable: Runnable? = null

    init {
        addView(binding.root)
        binding.root.isEnabled = false
    }

    /**
     * Takes the wall-clock time only once, then advances local counters on each tick instead of
     * rereading the clock. For example, 12:59:59 ticks to 13:00:00.
     */
    private fun startCountUp() {
        val cal = Calendar.getInstance()
        var h = cal.get(Calendar.HOUR_OF_DAY)
        var m = cal.get(Calendar.MINUTE)
        var s = cal.get(Calendar.SECOND)
        showTime("$h", "$m", "$s")

        countUpRunnable = object : Runnable {
            override fun run() {
                s++
                if (s > 59) {
                    s = 0
                    m++
                    if (m > 59) {
                        h++
                        m = 0
                    }
                }
                showTime("$h", "$m", "$s")
                countUpHandler.postDelayed(this, 1000)
            }
        }
        // The first post has no delay, so the first increment happens right after the initial
        // showTime. Later increments come from the one-second re-post inside run().
        countUpHandler.post(countUpRunnable as Runnable)
    }

    /**
     * A bgColor starting with the decrypted prefix is parsed as a color and hides the image view.
     * Any other value is handed to ImageLoader as an image source.
     */
    private fun setBackGround(bgColor: String) {
        if (bgColor.startsWith(StringCipher.decryptString(""))) {
            binding.floatingIv.visibility = GONE
            binding.floatingPreview.setBackgroundColor(Color.parseColor(bgColor))
        } else {
            ImageLoader.with(context.applicationContext).load(bgColor).into(binding.floatingIv)
            binding.floatingIv.visibility = VISIBLE
        }
    }

    /**
     * One color serves as the background of every digit container and as the text color of the
     * separators con1 and con2. Color.parseColor throws on unparseable input.
     */
    private fun setTextBgColor(textBgColor: String) {
        binding.apply {
            number1.con1.setBackgroundColor(Color.parseColor(textBgColor))
            number2.con1.setBackgroundColor(Color.parseColor(textBgColor))
            number3.con1.setBackgroundColor(Color.parseColor(textBgColor))
            number4.con1.setBackgroundColor(Color.parseColor(textBgColor))
            number5.con1.setBackgroundColor(Color.parseColor(textBgColor))
            number6.con1.setBackgroundColor(Color.parseColor(textBgColor))
            con1.setTextColor(Color.parseColor(textBgColor))
            con2.setTextColor(Color.parseColor(textBgColor))
        }
    }

    /**
     * The list needs at least three entries: hours, minutes and seconds. For [0, 0, 1], the
     * display goes 00:00:01, then 00:00:00 at once; the next tick drops h to -1, so nothing is
     * shown or re-posted.
     */
    private fun startCountDown(list: List<Long>) {
        var h = list[0]
        var m = list[1]
        var s = list[2]
        showTime("$h", "$m", "$s")
        countDownRunnable = object : Runnable {
            override fun run() {
                s--
                if (s < 0) {
                    s = 59
                    m--
                    if (m < 0) {
                        h--
                        m = 59
                    }
                }

                // stops once the hours run below zero
                if (h >= 0) {
                    showTime("$h", "$m", "$s")
                    countDownHandler.postDelayed(this, 1000)
                }
            }
        }
        countDownHandler.post(countDownRunnable as Runnable)
    }

    /**
     * padStart guarantees two characters, so indexes 0 and 1 exist; "7" becomes "07". Longer
     * values such as "100" show only their first two characters.
     */
    private fun showTime(hour: String, minute: String, second: String) {
        val h = hour.padStart(2, '0')
        val m = minute.padStart(2, '0')
        val s = second.padStart(2, '0')
        binding.apply {
            number1.con2.text = "${h[0]}"
            number2.con2.text = "${h[1]}"
            number3.con2.text = "${m[0]}"
            number4.con2.text = "${m[1]}"
            number5.con2.text = "${s[0]}"
            number6.con2.text = "${s[1]}"
        }
    }

    // type 0 counts up from the current time, any other type counts down from the given list
    private fun startTimer(type: Int, list: List<Long>) {
        if (type == 0) {
            startCountUp()
        } else {
            startCountDown(list)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val controller = FloatingWindowView
        setBackGround(controller.getFloatWindowData().bgImg)
        setTextColor(controller.getFloatWindowData().textColor)
        setTextBgColor(controller.getFloatWindowData().textBgColor)
        // Every attach starts a new ticking runnable and overwrites the stored reference.
        startTimer(controller.getTimerMode(), controller.getTimestamps())
        // The root alpha is taken from getWindowScale. setMAlpha, setTextColor and applyScale are
        // public, so these values can also be changed after attach.
        setMAlpha(controller.getWindowScale())
        applyScale(controller.getScaleRatio())
    }

    fun setMAlpha(transparent: Float) {
        binding.root.alpha = transparent
    }

    fun setTextColor(textColor: String) {
        binding.apply {
            number1.con2.setTextColor(Color.parseColor(textColor))
            number2.con2.setTextColor(Color.parseColor(textColor))
            number3.con2.setTextColor(Color.parseColor(textColor))
            number4.con2.setTextColor(Color.parseColor(textColor))
            number5.con2.setTextColor(Color.parseColor(textColor))
            number6.con2.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * Digit text size becomes base × ratio and each digit container is also scaled by ratio, so
     * digits grow under both effects. With base 20 and ratio 1.5, the text is 30 sp inside a
     * container scaled 1.5×.
     */
    fun applyScale(scaleRatio: Float) {
        binding.apply {
            listOf(
                number1.con2,
                number2.con2,
                number3.con2,
                number4.con2,
                number5.con2,
                number6.con2
            ).forEach { tv ->
                tv.textSize = FloatingWindowView.getBaseTextSize() * scaleRatio
            }
            listOf(
                number1.con1,
                number2.con1,
                number3.con1,
                number4.con1,
                number5.con1,
                number6.con1
            ).forEach { con ->
                con.scaleX = scaleRatio
                con.scaleY = scaleRatio
            }
            // The separators get only the text size change, with no container scaling.
            con1.textSize = FloatingWindowView.getBaseTextSize() * scaleRatio
            con2.textSize = scaleRatio * FloatingWindowView.getBaseTextSize()
        }
    }
}
