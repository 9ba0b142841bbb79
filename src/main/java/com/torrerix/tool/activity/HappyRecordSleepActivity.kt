/*
 * Lets the user create or edit one sleep record made of a start time, an end time and a note, and
 * stores it in a map of record lists keyed by day. onViewInflate reads the intent extras and loads
 * the map from CalendarHelper. In edit mode it fills the fields from the chosen record, then
 * applies the theme and wires the clicks. Each time field is filled by a date dialog followed by a
 * time dialog. Saving checks the times, drops the old entry in edit mode, puts the new record
 * first under the start day's midnight key and writes the whole map back.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.databinding.ToolActivityHappyRecordSleepBinding
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarHelper
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 睡眠
 * 开启睡眠|结束睡眠/备注
 */
class HappyRecordSleepActivity : BaseActivity<ToolActivityHappyRecordSleepBinding>() {
    private lateinit var jsonData: BaseJsonViewData
    /**
     * A value of 1 means an existing record is being edited, located by dateMillis and
     * recordIndex; any other value creates a new record.
     */
    private var editMode = 0
    private var dateMillis = 0L
    private var recordIndex = 0
    private val recordRepository = CalendarHelper()
    /**
     * Each key is a day's local-midnight time in milliseconds, and each list holds that day's
     * records with the newest saved first.
     */
    private var recordMap = mutableMapOf<Long, MutableList<HappyRecordTaskData>>()

    override fun inflateBinding(): ToolActivityHappyRecordSleepBinding =
        ToolActivityHappyRecordSleepBinding.`inflate`(layoutInflater)

    override fun onViewInflate() {
        // The order matters here: jsonData must be set before initData and the dialogs use it, and
        // recordMap must be loaded before initView reads from it.
        jsonData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        editMode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        recordMap = recordRepository.loadTaskRecords(this)
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.`loadImage`(jsonData.`bgImgUrl`, binding.root)
        binding.saveButton.setBackgroundColor(Color.`parseColor`(jsonData.`themeColor`))
    }

    private fun initView() {
        if (editMode == 1) {
            dateMillis =
                intent.getLongExtra(StringCipher.decryptString(""), 0)
            recordIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)
            // This requires the map to hold a list for dateMillis with an entry at recordIndex;
            // otherwise the !! or the index access throws.
            val record = recordMap[dateMillis]!![recordIndex]
            binding.startTimeText.setText(record.startTime)
            binding.endTimeText.setText(record.endTime)
            binding.extraInput.setText(record.extra)
        }
    }

    private fun initClick() {
        binding.backButton.`setOnClickListener` {
            finish()
        }
        binding.startTimeText.`setOnClickListener` {
            val date = DatePickerDialog(this) {
                // The picker's month is zero-based, so 1 is added. The parts are joined without
                // padding or separators, so year 2024, month index 2 and day 5 give "202435", and
                // the time chosen next is appended to that.
                var time = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
                HappyRecordTimePickerDialog(this, jsonData) { returnTime ->
                    time += returnTime
                    binding.startTimeText.setText(time)
                }.show()
            }
            date.`show`()

        }
        binding.endTimeText.`setOnClickListener` {
            val date = DatePickerDialog(this) {
                // This builds the end time the same way as the start time.
                var time = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
                HappyRecordTimePickerDialog(this, jsonData) { returnTime ->
                    time += returnTime
                    binding.endTimeText.setText(time)
                }.show()
            }
            date.`show`()
        }
        binding.saveButton.`setOnClickListener` {
            val start = binding.startTimeText.text.toString().trim()
            val end = binding.endTimeText.text.toString().trim()
            val extra = binding.extraInput.text.toString().trim()
            if (start.isBlank()) {
                ToastHelper.`show`(
                    this,
                    StringCipher.decryptString(""),
                    600
                )
                return@setOnClickListener
            }
            if (end.isBlank()) {
                ToastHelper.`show`(
                    this,
                    StringCipher.decryptString(""),
                    600
                )
                return@setOnClickListener
            }
            // The text from the pickers must match this pattern; SimpleDateFormat.parse throws
            // ParseException when it doesn't.
            val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.`CHINA`)
            val startDate = dateFormat.`parse`(start)!!
            val endDate = dateFormat.`parse`(end)!!
            val now = Date()
            // The checks run in order: future start, future end, then start after end. Because
            // after is strict, equal start and end times are accepted.
            if (startDate.`after`(now)) {
                ToastHelper.`show`(
                    this,
                    StringCipher.decryptString(""),
                    600
                )
                return@setOnClickListener
            }
            if (endDate.`after`(now)) {
                ToastHelper.`show`(
                    this,
                    StringCipher.decryptString(""),
                    600
                )
                return@setOnClickListener
            }
            if (startDate.`after`(endDate)) {
                ToastHelper.`show`(
                    this,
                    StringCipher.decryptString(""),
                    600
                )
                return@setOnClickListener
            }
            val data = HappyRecordTaskData(
                type = HappyRecordTypeData.`Sleep`,
                startTime = start,
                endTime = end,
                extra = extra,
            )
            // The old record is removed from its original day before the new one is added. An edit
            // that moves the date changes lists, and an edit that keeps it puts the record at the
            // front.
            if (editMode == 1) {
                val records = recordMap[dateMillis]!!
                records.`removeAt`(recordIndex)
                recordMap[dateMillis] = records
            }
            // The key is the start date cut to midnight in the default time zone. A sleep from
            // 23:30 to 07:00 is therefore filed under the day it started.
            val calendar = Calendar.getInstance()
            calendar.`time` = startDate
            calendar.`set`(Calendar.`HOUR_OF_DAY`, 0)
            calendar.`set`(Calendar.`MINUTE`, 0)
            calendar.`set`(Calendar.`SECOND`, 0)
            calendar.`set`(Calendar.`MILLISECOND`, 0)
            val key = calendar.`timeInMillis`
            val records = recordMap[key] ?: mutableListOf()
            records.`add`(0, data)
            recordMap[key] = records
            recordRepository.`saveTaskRecords`(this, recordMap)
            ToastHelper.`show`(
                this,
                StringCipher.decryptString(""),
                600
            )
            finish()
        }
    }
}
