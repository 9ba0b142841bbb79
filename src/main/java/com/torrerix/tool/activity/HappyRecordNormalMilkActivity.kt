/*
 * Adds or edits one normal-milk feeding record, with records stored as a map from a day key to
 * that day's list of entries. onViewInflate reads the view data and mode from the intent, then
 * loads the map before initView runs, because edit mode pre-fills the form from the entry at
 * timeKey and position. On save, the input is checked, the old entry is removed when editing, and
 * the new entry goes to the front of the list for the selected day. The whole map is then written
 * back. The way picker can instead hand the same extras to HappyRecordMomMilkActivity1.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolActivityHappyRecordNormalMilkBinding
import com.torrerix.tool.dialog.HappyRecordFeedMilkWayPickerDialog
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarHelper
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 普通奶喂养记录的新增与编辑
 */
class HappyRecordNormalMilkActivity : BaseActivity<ToolActivityHappyRecordNormalMilkBinding>() {

    /**
     * Theme colours and background image for this screen, also passed to the pickers and to the
     * next activity.
     */
    private lateinit var viewData: HappyRecordViewData
    /**
     * Midnight-millis key of the day holding the edited entry; it stays 0 when adding.
     */
    private var timeKey = 0L
    /**
     * A value of 1 means edit mode; any other value adds a new record.
     */
    private var mode = 0
    private var position = 0
    private val recordStore = CalendarHelper()
    /**
     * Each day's list is newest-first because every save inserts at index 0.
     */
    private var records: MutableMap<Long, MutableList<HappyRecordTaskData>> = mutableMapOf()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as HappyRecordViewData
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        // This must run before initView, which indexes into this map.
        records = recordStore.loadTaskRecords(this)

        initView()
        initData()
        initClick()
    }


    private fun initClick() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.timeButton.setOnClickListener {

            DatePickerDialog(this){info ->

                var date = "" + info.year + "" + (info.monthOfYear + 1) + "" + (info.dayOfMonth) + ""

                // The chosen time is appended to the date text, and the result must match the
                // format the save handler parses.
                HappyRecordTimePickerDialog(this, viewData) { it ->

                    date += it

                    binding.timeButton.text = date
                }.show()
            }.show()

        }
        binding.wayButton.setOnClickListener {

            // Choosing the matching way forwards viewData, timeKey, position and mode, so an edit
            // continues on the other screen, and then closes this one.
            HappyRecordFeedMilkWayPickerDialog(this, viewData.docColor) {
                if (it == StringCipher.decryptString("")) {
                    val intent = Intent(this, HappyRecordMomMilkActivity1::class.java)
                    intent.putExtra(StringCipher.decryptString(""), viewData)
                    intent.putExtra(StringCipher.decryptString(""), timeKey)
                    intent.putExtra(StringCipher.decryptString(""), position)
                    intent.putExtra(StringCipher.decryptString(""), mode)
                    startActivity(intent)
                    finish()
                }
            }.show()
        }
        binding.saveButton.setOnClickListener {
            val timeText = binding.timeButton.text.toString().trim()
            val feedMilkText = binding.feedMilkInput.text.toString()
            val extraText = binding.extraInput.text.toString()

            // Checks run in order (time, amount, range, not in the future), and each failure shows
            // a toast and keeps the screen open.
            if (timeText.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }

            if (feedMilkText.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val feedMilk = feedMilkText.toInt()
            // The bounds are inclusive: 4 is rejected, while 5 and 500 are accepted.
            if (feedMilk < 5 || feedMilk > 500) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }

            val timePickSimple = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            val selectDate = timePickSimple.parse(timeText)!!
            if (selectDate.after(Date())) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val data = HappyRecordTaskData(HappyRecordTypeData.NormalMILK, timeText, extraText, feedMilk)

            // 1 表示编辑已有记录，先移除旧记录
            if (mode == 1) {
                // Removal comes before insertion, so an entry edited within the same day moves to
                // index 0 of that list.
                val currentCalendar = records[timeKey]!!
                currentCalendar.removeAt(position)
                records[timeKey] = currentCalendar
            }
            val calendar = Calendar.getInstance()
            calendar.time = selectDate
            // Clearing the time fields gives local midnight, so 08:30 and 21:10 on one day share a
            // key.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val currentTimeKey = calendar.timeInMillis
            // A day with no records yet starts with an empty list.
            val current = records[currentTimeKey] ?: mutableListOf()
            current.add(0, data)
            records[currentTimeKey] = current
            // The full map is saved, including the day the old entry was removed from.
            recordStore.saveTaskRecords(this, records)
            ToastHelper.show(this, StringCipher.decryptString(""), 600L)

            finish()

        }

    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        if (mode == 1) {
            timeKey = intent.getLongExtra(StringCipher.decryptString(""), 0L)
            position = intent.getIntExtra(StringCipher.decryptString(""), 0)
            // Edit mode fills the form from the stored entry at the given day and position.
            val data = records[timeKey]!![position]
            binding.timeButton.text = data.time
            binding.extraInput.setText(data.extra)
            binding.feedMilkInput.setText(data.feedMilk.toString())
        }
    }

    override fun inflateBinding(): ToolActivityHappyRecordNormalMilkBinding {
        return ToolActivityHappyRecordNormalMilkBinding.inflate(layoutInflater)
    }
}
