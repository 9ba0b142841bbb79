/*
 * Counts down a 25-minute focus period on the main thread. The button flips running and posts or
 * removes the tick; each tick takes off a second and reposts itself. show() redraws the time and
 * the button's label from that state.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrerix.component.R

/**
 * The pomodoro clock that TomatoClockView holds (written from its caller: the widget hands it its data JSON):
 * a 25-minute focus period counted down by the second, started and paused with its button.
 */
class TomatoClockFragment : Fragment() {

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = FOCUS_SECONDS
    private var running = false
    private lateinit var time: TextView
    private lateinit var start: TextView

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000)
            } else {
                // At zero the tick stops reposting and resets to a full period, so the clock ends
                // showing 25:00 and the start label.
                running = false
                secondsLeft = FOCUS_SECONDS
            }
            show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.component_fragment_tomato_clock, container, false)
        time = view.requireViewById(R.id.tomato_time)
        start = view.requireViewById(R.id.tomato_start)
        start.setOnClickListener {
            running = !running
            // Pausing removes the pending tick, so secondsLeft keeps its value; resuming waits a
            // full second before the next decrement.
            if (running) handler.postDelayed(tick, 1000) else handler.removeCallbacks(tick)
            show()
        }
        show()
        return view
    }

    private fun show() {
        // For example, 1499 seconds shows 24:59 (1499 / 60 = 24, 1499 % 60 = 59).
        time.text = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)
        start.setText(if (running) R.string.tomato_pause else R.string.tomato_start)
    }

    override fun onDestroyView() {
        // A tick still queued would otherwise run after the view is gone and write to its old text
        // views.
        handler.removeCallbacks(tick)
        running = false
        super.onDestroyView()
    }

    companion object {
        private const val FOCUS_SECONDS = 25 * 60
    }
}
