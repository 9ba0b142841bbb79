/*
 * Runs a sleep stopwatch and keeps the list of past sleep durations on this screen. The button
 * toggles recording. Starting launches a one-second ticking timer that counts elapsedSeconds and
 * shows the count as hours and minutes. Stopping turns the count into a dated record at the head
 * of sleepRecords, and only the first five records are shown. Pausing the screen stops the timer
 * and saves the list, and resuming while recording adds the time spent away before restarting the
 * timer.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuLeSleepRecordAdapter
import com.torrerix.tool.data.FuLeSleepRecordData
import com.torrerix.tool.data.FuLeToolViewData
import com.torrerix.tool.databinding.ToolActivityFuLeSleepRecordBinding
import com.torrerix.tool.viewmodel.FuLeManagerViewModel
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuLeSleepRecordActivity: BaseActivity<ToolActivityFuLeSleepRecordBinding>() {

    /**
     * True between a start click and a stop click; it is flipped after the click branch runs, so
     * the branch sees the old state.
     */
    private var recording: Boolean = false

    private lateinit var toolViewData: FuLeToolViewData

    /**
     * Seconds counted in the current recording; it is reset to 0 only when a recording is stopped.
     */
    private var elapsedSeconds: Int = 0

    /**
     * Read on resume only while recording. A recording can start only after the screen has
     * resumed, and a pause always sets this before the next resume, so the initial 0 is never used
     * as a start time.
     */
    private var pausedAt: Long = 0

    private val adapter: FuLeSleepRecordAdapter = FuLeSleepRecordAdapter()

    private val viewModel: FuLeManagerViewModel = FuLeManagerViewModel()
    private var sleepRecords: MutableList<FuLeSleepRecordData> = mutableListOf()

    /**
     * The Long.MAX_VALUE span makes this tick every second until it is cancelled, so onFinish has
     * nothing to do.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minute = if (elapsedSeconds / 60 % 60 >= 10) "${elapsedSeconds / 60 % 60}" else StringCipher.decryptString("") + (elapsedSeconds / 60 % 60)
            val hour = if (elapsedSeconds / 3600 >= 10) "${elapsedSeconds / 3600}" else StringCipher.decryptString("") + (elapsedSeconds / 3600)
            binding.countView.text = "${hour}:${minute}"
            binding
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(toolViewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(toolViewData.sleepCircleImgUrl)
            .into(binding.iconView)
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.empView)
        // Color.parseColor throws if themeColor is not a valid color string.
        binding.btnView.setBackgroundColor(Color.parseColor(toolViewData.themeColor))
    }

    private fun initView() {
        // The whole saved list is kept in memory, and only its first five entries go to the
        // adapter.
        sleepRecords = viewModel.getSleepRecordList(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(sleepRecords.take(5))
        binding.empView.visibility = if (sleepRecords.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun bindListeners() {
        binding.backView.setOnClickListener {
            finish()
        }
        binding.btnView.setOnClickListener {
            if (recording) {
                // Only whole hours and minutes are stored; the remaining seconds are dropped.
                val hour = elapsedSeconds / 3600
                val minute = elapsedSeconds / 60 % 60
                val demo = "${hour}${StringCipher.decryptString("")}${minute}" + ""
                val data = FuLeSleepRecordData(DateUtils2.getTodayCompact(), demo)
                // Inserting at index 0 keeps the list newest first, so take(5) shows the five
                // latest records.
                sleepRecords.add(0, data)
                adapter.setList(sleepRecords.take(5))
                binding.empView.visibility = if (sleepRecords.isEmpty()) View.VISIBLE else View.INVISIBLE
                // Cancelling and zeroing here makes the next start count from 0 again.
                timer.cancel()
                elapsedSeconds = 0
                binding.btnView.text = StringCipher.decryptString("")
            } else {
                timer.start()
                binding.btnView.text = StringCipher.decryptString("")
            }
            recording = !recording
        }
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
        pausedAt = SystemClock.elapsedRealtime()
        // The list is saved on every pause, recording or not, so a newly added record survives the
        // screen closing.
        viewModel.saveSleepRecordList(this, sleepRecords)
    }

    override fun onResume() {
        super.onResume()
        if (recording) {
            // the time away (screen off, app in the background) is slept too
            elapsedSeconds += ((SystemClock.elapsedRealtime() - pausedAt) / 1000).toInt()
            timer.start()
        }
    }

    override fun onViewInflate() {
        // This must run before initData, which reads image links and the theme color from it.
        toolViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as FuLeToolViewData
        initView()
        initData()
        bindListeners()
    }

    override fun inflateBinding(): ToolActivityFuLeSleepRecordBinding {
        return ToolActivityFuLeSleepRecordBinding.inflate(layoutInflater)
    }
}
