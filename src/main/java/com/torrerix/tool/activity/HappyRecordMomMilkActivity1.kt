/*
 * Records one mom-milk feeding entry. On start it reads the view data and edit mode from the
 * intent, loads every stored record grouped by day, and in edit mode fills the fields from the
 * chosen record. The start and end buttons each take a date dialog and then a time dialog. Saving
 * validates both times, removes the old entry when editing, inserts the new one under its start
 * day, and writes the whole map back. The way picker can hand the same extras to
 * HappyRecordNormalMilkActivity instead.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolActivityHappyRecordMomMilk1Binding
import com.torrerix.tool.dialog.HappyRecordFeedMilkWayPickerDialog
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarHelper
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyRecordMomMilkActivity1 : BaseActivity<ToolActivityHappyRecordMomMilk1Binding>() {

    /**
     * Position of the edited record inside its day's list. It is read only in edit mode; otherwise
     * it stays 0 and is still forwarded.
     */
    private var taskIndex: Int = 0
    /**
     * The value 1 means an existing record is being edited; any other value creates a new one.
     */
    private var editMode: Int = 0
    /**
     * Day key of the edited record, used to find its list in recordsByDate.
     */
    private var taskTime: Long = 0

    private lateinit var viewData: HappyRecordViewData

    private val recordRepository = CalendarHelper()
    /**
     * Map from start-of-day millis to that day's records, newest first because saves insert at
     * index 0. It is replaced by the loaded map before any listener can run.
     */
    private var recordsByDate: MutableMap<Long, MutableList<HappyRecordTaskData>> = mutableMapOf()

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.toCountButton.setTextColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        // The day key and index from the intent must point at an existing entry, or the non-null
        // assertion or the list access throws.
        if (editMode == 1) {
            taskTime = intent.getLongExtra(StringCipher.decryptString(""), 0)
            taskIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)
            val taskList = recordsByDate[taskTime]!!
            val taskData = taskList[taskIndex]

            binding.startTimeButton.text = taskData.startTime
            binding.endTimeButton.text = taskData.endTime
            binding.extraEditText.setText(taskData.extra)
            // Editing hides the shortcut to the counting screen.
            binding.toCountButton.visibility = View.INVISIBLE
        }
    }

    private fun bindClickListeners() = with(binding) {
        backView.setOnClickListener { finish() }

        wayButton.setOnClickListener {
            HappyRecordFeedMilkWayPickerDialog(this@HappyRecordMomMilkActivity1, viewData.docColor, { result ->
                    if (result == StringCipher.decryptString("")) {
                        startActivity(
                            Intent(
                                this@HappyRecordMomMilkActivity1,
                                HappyRecordNormalMilkActivity::class.java
                            ).putExtra(StringCipher.decryptString(""), viewData)
                                .putExtra(StringCipher.decryptString(""), editMode)
                                .putExtra(StringCipher.decryptString(""), taskTime)
                                .putExtra(StringCipher.decryptString(""), taskIndex)
                        )
                        finish()
                    }
                }
            ).show()
        }

        startTimeButton.setOnClickListener {
            DatePickerDialog(
                activity = this@HappyRecordMomMilkActivity1,
                onDateSelected = { date ->
                    var dateString = "${date.year}${date.monthOfYear + 1}${date.dayOfMonth}"

                    HappyRecordTimePickerDialog(this@HappyRecordMomMilkActivity1, viewData) {
                        // The button text changes only when the time dialog calls back, not after
                        // the date alone.
                        dateString += it
                        startTimeButton.text = dateString
                    }.show()
                }
            ).show()
        }

        endTimeButton.setOnClickListener {
            DatePickerDialog(
                activity = this@HappyRecordMomMilkActivity1,
                onDateSelected = { date ->
                    var dateString = "${date.year}${date.monthOfYear + 1}${date.dayOfMonth}"

                    HappyRecordTimePickerDialog(this@HappyRecordMomMilkActivity1, viewData) {
                        dateString += it
                        endTimeButton.text = dateString
                    }.show()
                }
            ).show()
        }

        toCountButton.setOnClickListener {

            startActivity(
                Intent(
                    this@HappyRecordMomMilkActivity1,
                    HappyRecordMomMilkActivity2::class.java
                ).putExtra(StringCipher.decryptString(""), viewData)
            )
            // Only the view data goes to the counting screen, so edit state is not carried over.
            finish()

        }

        saveButton.setOnClickListener {
            val startTimeString = startTimeButton.text.toString().trim()
            val endTimeString = endTimeButton.text.toString().trim()
            val extraString = extraEditText.text.toString().trim()


            // Checks run in order: start blank, end blank, start in the future, end in the future,
            // start after end. The first failure shows a toast and returns before anything is
            // changed.
            if (startTimeString.isBlank()) {
                ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            if (endTimeString.isBlank()) {
                ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            // Assumes the button text parses with this format.
            val startTimeDate = dateFormat.parse(startTimeString)!!
            val endTimeDate = dateFormat.parse(endTimeString)!!

            val nowDate = Date()

            if (startTimeDate.after(nowDate)) {
                ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            if (endTimeDate.after(nowDate)) {
                ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            // Date.after is strict, so equal start and end times pass.
            if (startTimeDate.after(endTimeDate)) {
                ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }

            val taskRecord = HappyRecordTaskData(
                type = HappyRecordTypeData.MomMilk,
                extra = extraString,
                startTime = startTimeString,
                endTime = endTimeString
            )

            // The old entry is removed from its old day key first, so a record moved to another
            // day is not left in both places.
            if (editMode == 1) {
                val recordList = recordsByDate[taskTime]!!

                recordList.removeAt(taskIndex)
                recordsByDate[taskTime] = recordList
            }

            // Truncates the start to local midnight to form the day key. For example, a start at
            // 14:30 and one at 08:05 on the same day both map to that day's 00:00:00.000.
            val calendar = Calendar.getInstance().apply {
                time = startTimeDate
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }

            val startTime = calendar.timeInMillis

            val taskList = recordsByDate[startTime] ?: mutableListOf()
            // Index 0 keeps newest first; an edited record also moves to the top of its day.
            taskList.add(0, taskRecord)
            recordsByDate[startTime] = taskList

            // The whole map is written, including days that were not touched.
            recordRepository.saveTaskRecords(
                activity = this@HappyRecordMomMilkActivity1,
                recordsByDate = recordsByDate
            )

            ToastHelper.showToast(this@HappyRecordMomMilkActivity1, StringCipher.decryptString(""), 600)

            finish()
        }
    }

    override fun onViewInflate() {
        // Missing view data throws before anything else runs. A missing mode defaults to 0, which
        // means a new record.
        val bundle = intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString(""))
        viewData = bundle as HappyRecordViewData
        editMode = intent.getIntExtra(StringCipher.decryptString(""), 0)

        // Records must load before initView, because edit mode reads from this map.
        recordsByDate = recordRepository.loadTaskRecords(this)

        initView()
        initData()
        bindClickListeners()
    }


    override fun inflateBinding(): ToolActivityHappyRecordMomMilk1Binding =
        ToolActivityHappyRecordMomMilk1Binding.inflate(layoutInflater)
}
