/*
 * Times a feeding session with a count-up timer and saves it as a MomMilk record under its start
 * day. onViewInflate reads the view data from the intent and loads the stored records map. It then
 * styles and wires the screen. The main button drives a three-state timer whose elapsed seconds
 * set the record's end time. Saving adds the record to its day's list, writes the whole map back
 * and closes the screen, while the lifecycle callbacks stop the ticker when hidden and add the
 * time away on return.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolActivityHappyRecordMomMilk2Binding
import com.torrerix.tool.dialog.HappyRecordFeedMilkWayPickerDialog
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import unnamed.CalendarHelper
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyRecordMomMilkActivity2 : BaseActivity<ToolActivityHappyRecordMomMilk2Binding>() {
    private lateinit var viewData: HappyRecordViewData
    // 0: not started, 1: running, 2: paused
    private var timerState = 0
    /**
     * Total counted seconds; it is never reset, so a restart after a pause keeps counting from the
     * same total.
     */
    private var elapsedSeconds = 0
    /**
     * Elapsed-realtime reading from the last onPause, used only when resuming a running timer.
     */
    private var pausedAt = 0L
    private val taskRepository = CalendarHelper()
    /**
     * Day-start millis mapped to that day's records; replaced by the loaded map before any save.
     */
    private var tasksByDate: MutableMap<Long, MutableList<HappyRecordTaskData>> = LinkedHashMap()
    /**
     * A countdown of Long.MAX_VALUE ms never finishes in practice, so it acts as an endless
     * one-second ticker that counts up.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            binding.timerView.text = String.format(
                StringCipher.decryptString(""),
                elapsedSeconds / 60,
                elapsedSeconds % 60
            )
        }

        override fun onFinish() {
        }
    }

    override fun onViewInflate() {
        // viewData must be set here first, because initData and every click handler read it.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as HappyRecordViewData
        tasksByDate = taskRepository.loadTaskRecords(this)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityHappyRecordMomMilk2Binding {
        return ToolActivityHappyRecordMomMilk2Binding.inflate(layoutInflater)
    }

    private fun initData() {
        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.loadBackground(bgImgUrl, binding.root)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.toCountButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tipView.setTextColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
    }

    private fun initClick() {
        binding.backView.setOnClickListener {
            finish()
        }
        binding.toCountButton.setOnClickListener {
            // Leaving is refused while the timer runs, so a live session is not dropped.
            if (timerState == 1) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val intent = Intent(this, HappyRecordMomMilkActivity1::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            startActivity(intent)
            finish()
        }
        binding.wayButton.setOnClickListener {
            val docColor = viewData.docColor
            val milkWayPickerDialog =
                HappyRecordFeedMilkWayPickerDialog(this, docColor) {
                    // Only the one matching choice switches screens; any other pick just closes
                    // the picker.
                    if (it == StringCipher.decryptString("")) {
                        val intent = Intent(this, HappyRecordNormalMilkActivity::class.java)
                        intent.putExtra(StringCipher.decryptString(""), viewData)
                        intent.putExtra(StringCipher.decryptString(""), 0)
                        startActivity(intent)
                        finish()
                    }
                }
            milkWayPickerDialog.show()
        }
        binding.button.setOnClickListener {
            // 0 to 1 starts, 1 to 2 pauses, 2 to 1 resumes; the tip is visible only while paused.
            when (timerState) {
                0 -> {
                    timer.start()
                    binding.button.text = StringCipher.decryptString("")
                    binding.tipView.visibility = View.INVISIBLE
                    timerState = 1
                }

                1 -> {
                    timer.cancel()
                    binding.button.text = StringCipher.decryptString("")
                    binding.tipView.visibility = View.VISIBLE
                    timerState = 2
                }

                2 -> {
                    timer.start()
                    binding.button.text = StringCipher.decryptString("")
                    binding.tipView.visibility = View.INVISIBLE
                    timerState = 1
                }
            }
        }

        binding.startTimeButton.setOnClickListener {
            DatePickerDialog(this) {
                // The month is zero-based, hence +1; the time chosen next is appended, so the
                // final text must match the save formatter's pattern.
                var date = it.year.toString() + "" + (it.monthOfYear + 1) + "" + it.dayOfMonth + ""
                val datePickerDialog = HappyRecordTimePickerDialog(this, viewData) {
                    date += it
                    binding.startTimeButton.setText(date)
                }
                datePickerDialog.show()

            }.show()
        }
        binding.saveButton.setOnClickListener {
            // Saving is refused while running, so elapsedSeconds is fixed when the end time is
            // derived.
            if (timerState == 1) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val startTime = binding.startTimeButton.text.toString().trim()
            val des = binding.extraEditText.text.toString().trim()
            val timerText = binding.timerView.text.toString().trim()
            if (startTime.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // A session never started has no duration, so it cannot be saved.
            if (timerState == 0) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val formatter = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            val currentTime = Date()
            val startDate = formatter.parse(startTime)!!
            // Start times later than now are rejected.
            if (startDate.after(currentTime)) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val startTimeMillis = startDate.time
            // End is start plus the counted time, e.g. 90 s adds 90000 ms; the Long literal keeps
            // the product from overflowing Int.
            val endMillis = startTimeMillis + elapsedSeconds * 1000L
            val endTime = formatter.format(Date(endMillis))

            val task = HappyRecordTaskData(
                type = HappyRecordTypeData.MomMilk,
                startTime = startTime,
                endTime = endTime,
                extra = des
            )
            // Records are grouped by the start of their day
            val key = Calendar.getInstance().apply {
                // Clearing the time fields gives local midnight, so all records that start on the
                // same day share one key.
                time = startDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val currentList = tasksByDate[key] ?: arrayListOf()
            // Inserting at index 0 keeps each day's list newest first.
            currentList.add(0, task)
            // The put is needed when the day had no list yet and a new one was made.
            tasksByDate[key] = currentList
            taskRepository.saveTaskRecords(this, tasksByDate)
            ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The ticker is stopped in every state; pausedAt is only read later if the state is
        // running.
        timer.cancel()
        pausedAt = SystemClock.elapsedRealtime()
    }

    override fun onResume() {
        super.onResume()
        if (timerState == 1) {
            // the time away (screen off, app in the background) is timed too
            elapsedSeconds += ((SystemClock.elapsedRealtime() - pausedAt) / 1000).toInt()
            timer.start()
        }
    }

}
