/*
 * Edits the baby log's nappy entries, which are stored as day-start keys mapping to lists with the
 * newest first. Mode 1 reads the entry at the given day and position to fill the form. Saving
 * checks the time, the choice and that the time is not in the future. It then removes the old
 * entry in mode 1, inserts the new one at the front of its day's list and writes the whole map
 * back.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolActivityHappyRecordPeeBinding
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog
import unnamed.CalendarHelper
import unnamed.StringCipher
import unnamed.ToastHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A nappy entry of the baby care log, added (mode 0) or edited (mode 1, the entry at a day and position): its time, what it held, a remark. */
class HappyRecordPeeActivity : BaseActivity<ToolActivityHappyRecordPeeBinding>() {

    private lateinit var viewData: HappyRecordViewData
    /**
     * The day key and index of the entry being edited, read only in mode 1; both must point at an
     * existing entry, or the lookups with !! throw.
     */
    private var timeKey = 0L
    private var mode = 0
    private var position = 0
    /**
     * The chosen answer, matched against the two choice buttons' texts; empty means nothing is
     * chosen yet.
     */
    private var hasPop = ""
    private val recordStore = CalendarHelper()
    private var records: MutableMap<Long, MutableList<HappyRecordTaskData>> = mutableMapOf()

    override fun inflateBinding(): ToolActivityHappyRecordPeeBinding =
        ToolActivityHappyRecordPeeBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as HappyRecordViewData
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        records = recordStore.loadTaskRecords(this)
        if (mode == 1) {
            timeKey = intent.getLongExtra(StringCipher.decryptString(""), 0L)
            position = intent.getIntExtra(StringCipher.decryptString(""), 0)
            val data = records[timeKey]!![position]
            binding.timeButton.text = data.time
            binding.extraInput.setText(data.extra)
            hasPop = data.hasPop
        }
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        showChoice()
        initClick()
    }

    private fun showChoice() {
        listOf(binding.rnd1Text, binding.rnd2Text).forEach { choice: RoundTextView ->
            val picked = choice.text.toString() == hasPop
            // The button whose text equals hasPop takes the theme colour and the other takes the
            // doc colour; with nothing chosen, both take the doc colour.
            choice.setBackgroundColor(Color.parseColor(if (picked) viewData.themeColor else viewData.docColor))
        }
    }

    private fun initClick() {
        binding.backButton.setOnClickListener { finish() }
        binding.timeButton.setOnClickListener {
            DatePickerDialog(this) { info ->
                var date = "" + info.year + "" + (info.monthOfYear + 1) + "" + info.dayOfMonth + ""
                HappyRecordTimePickerDialog(this, viewData) {
                    date += it
                    binding.timeButton.text = date
                }.show()
            }.show()
        }
        listOf(binding.rnd1Text, binding.rnd2Text).forEach { choice ->
            choice.setOnClickListener {
                hasPop = choice.text.toString()
                showChoice()
            }
        }
        binding.saveButton.setOnClickListener {
            val timeText = binding.timeButton.text.toString().trim()
            if (timeText.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if (hasPop.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // The typed time is parsed so it can be compared with now and so its day start can
            // become the map key.
            val selectDate = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA).parse(timeText)!!
            if (selectDate.after(Date())) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val data = HappyRecordTaskData(
                HappyRecordTypeData.Pee, timeText, binding.extraInput.text.toString(), hasPop = hasPop
            )
            // The old entry is removed first, so an edit that changes the day moves the entry: one
            // from day A set to a time on day B leaves A's list and goes to the front of B's.
            if (mode == 1) records[timeKey]!!.removeAt(position)
            records.getOrPut(CalendarUtil.getDayStart(selectDate.time)) { mutableListOf() }.add(0, data)
            // The whole map, not just the day that changed, is written back before the page
            // closes.
            recordStore.saveTaskRecords(this, records)
            ToastHelper.show(this, StringCipher.decryptString(""), 600L)
            finish()
        }
    }
}
