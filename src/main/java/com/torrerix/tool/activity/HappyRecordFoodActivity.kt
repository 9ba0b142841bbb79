/*
 * Lets the user create or edit one food entry in a map of records keyed by day, which
 * CalendarHelper loads at start and saves back on submit. onViewInflate reads the extras, loads
 * the records and registers a local broadcast receiver for picked images. It then runs initView,
 * initClick and initData in that order. Picked image URIs are put at the front of imgUrls, and the
 * grid shows at most three of them. On submit, the input is checked, the old entry is removed in
 * edit mode, and the new entry is put at the front of its day's list.
 */
package com.torrerix.tool.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyRecordImgAdapter
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.databinding.ToolActivityHappyRecordFoodBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.HappyRecordTimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.CalendarHelper
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 *
 * 功能描述: 吃的相关的 记录页面
 *
 */
class HappyRecordFoodActivity : BaseActivity<ToolActivityHappyRecordFoodBinding>() {

    /**
     * Cast from an intent extra in onViewInflate; initClick, onDateClick and initData read its
     * theme color, so it must be set before they run.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Only set in edit mode: the day key under which the edited record is stored.
     */
    private var recordTime: Long = 0
    /**
     * A value of 1 means edit an existing record; any other value creates a new one.
     */
    private var mode: Int = 0
    private var editIndex: Int = 0
    private val recordStore = CalendarHelper()
    /**
     * Maps each day-start time in milliseconds to that day's records; saving always inserts at
     * index 0, so the newest record comes first.
     */
    private var recordsByDate: MutableMap<Long, MutableList<HappyRecordTaskData>> = mutableMapOf()
    private val imgAdapter = HappyRecordImgAdapter()

    // The first entry is the "add image" placeholder item
    private var imgUrls: MutableList<String> =  mutableListOf(StringCipher.decryptString(""))


    /**
     * The receiver only accepts broadcasts whose action equals this value, and it reads the URI
     * from the extra named below.
     */
    private val imageSelectAction = StringCipher.decryptString("")
    private val imageUriExtra = StringCipher.decryptString("")

    /**
     * Registered in onViewInflate and unregistered in onDestroy.
     */
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == imageSelectAction) {
                val uri = intent?.getStringExtra(imageUriExtra)
                if (uri != null) saveImage(uri)
            }
        }
    }

    /**
     * Prepends the URI, so with imgUrls [placeholder] one pick gives [uri, placeholder]; after
     * three picks the placeholder moves to index 3 and is no longer shown. If the persistable read
     * permission is refused, the URI stays in the list and only a toast is shown.
     */
    private fun saveImage(uri: String) {
        val parseUri = Uri.parse(uri)
        val contentResolver = contentResolver
        imgUrls.add(0, uri )
        imgAdapter.setList(imgUrls.take(3))
        try {
            contentResolver.takePersistableUriPermission(
                parseUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    override fun inflateBinding(): ToolActivityHappyRecordFoodBinding {
        return ToolActivityHappyRecordFoodBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(imageSelectReceiver)
    }

    /**
     * Throws if the view-data extra is missing. Records must be loaded before initView, because
     * edit mode indexes into recordsByDate.
     */
    override fun onViewInflate() {
        val data =
            intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(StringCipher.decryptString(""))
        viewData = data as BaseJsonViewData
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)

        recordsByDate = recordStore.loadTaskRecords(this)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(imageSelectReceiver, IntentFilter(imageSelectAction))

        initView()
        initClick()
        initData()
    }

    private fun initData() {
        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.loadImage(bgImgUrl, binding.root)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        if (mode == 1) {
            recordTime = intent.getLongExtra(StringCipher.decryptString(""), 0L)
            editIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)
            // Throws if no records exist for recordTime or if editIndex is out of range.
            val record = recordsByDate[recordTime]!![editIndex]
            binding.timeButton.text = record.time
            binding.nameEditText.setText(record.foodName)
            binding.extraEditText.setText(record.extra)
            // imgUrls now refers to the record's own list, so adding or deleting images changes
            // that stored list directly.
            imgUrls=  record.imgUrlList
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = imgAdapter
        imgAdapter.setList(imgUrls.take(3))
    }

    private fun initClick() {
        binding.backView.setOnClickListener { onCloseClick(it) }
        binding.timeButton.setOnClickListener { onDateClick(it) }
        // Tapping the icon of the placeholder item asks for permission through
        // ImageSelectPermissionCallback; the delete button asks for confirmation first.
        imgAdapter.setOnItemChildClickListener { adapter,view,position ->
            val item = imgAdapter.data[position]
            when (view.id) {
                R.id.icon -> {
                    if (item == StringCipher.decryptString("")) {
                        PermissionUtils2.requestOptionalPermission(this, StringCipher.decryptString(""), StringCipher.decryptString(""), ImageSelectPermissionCallback(this))
                    }
                }
                R.id.del -> {
                    DeleteDialog(this,viewData.themeColor,StringCipher.decryptString(""),{
                        // Removes only the first entry equal to item.
                        imgUrls.remove(item)
                        imgAdapter.setList(imgUrls.take(3))
                    }).show()
                }
            }
        }
        binding.saveButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onDateClick(view: View) {
        // Builds the label from the picked date, adding 1 to monthOfYear, then appends the text
        // from the time dialog; if no time is picked, the button keeps its old text.
        val datePickerDialog = DatePickerDialog(this) { realDate ->
            var date = realDate.year.toString() +
                    "" + (realDate.monthOfYear + 1) +
                    "" + realDate.dayOfMonth +
                    ""

            val timePickerDialog = HappyRecordTimePickerDialog(this, viewData){time ->
                date += time
                binding.timeButton.text = date
            }
            timePickerDialog.show()
        }
        datePickerDialog.show()
    }

    /**
     * Checks run in this order: time present, name present, time parsable, time not in the future;
     * each failure shows a toast and returns.
     */
    private fun onSubmitClick(view: View) {
        val selectTime = binding.timeButton.text.toString().trim()
        val foodName = binding.nameEditText.text.toString().trim()
        val extra = binding.extraEditText.text.toString().trim()
        if (selectTime.isBlank()) {
            ToastHelper.showToast(
                this,
                StringCipher.decryptString(""),
                600L
            )
            return
        }
        if (foodName.isBlank()) {
            ToastHelper.showToast(
                this,
                StringCipher.decryptString(""),
                600L
            )
            return
        }
        val inputFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
        // parse throws if the button text does not match the format.
        val selectDate = inputFormat.parse(selectTime)!!
        if (selectDate.after(Date())) {
            ToastHelper.showToast(
                this,
                StringCipher.decryptString(""),
                600L
            )
            return
        }
        val task =
            HappyRecordTaskData(HappyRecordTypeData.Food, selectTime, extra, foodName = foodName, imgUrlList = imgUrls)
        // The old entry is removed first, so a changed date moves it to another day; even on the
        // same day it is put back at index 0, not at its old position.
        if (mode == 1) {
            val list = recordsByDate[recordTime]!!
            list.removeAt(editIndex)
            recordsByDate[recordTime] = list
        }
        // Truncates to local midnight, so 14:30 on a day and 09:00 on the same day both give the
        // same key.
        val dayStart = Calendar.getInstance()
        dayStart.time = selectDate
        dayStart.set(Calendar.HOUR_OF_DAY, 0)
        dayStart.set(Calendar.MINUTE, 0)
        dayStart.set(Calendar.SECOND, 0)
        dayStart.set(Calendar.MILLISECOND, 0)
        val key = dayStart.timeInMillis
        val list = recordsByDate[key] ?: mutableListOf()
        list.add(0, task)
        recordsByDate[key] = list
        // Saves the whole map, not only the changed day.
        recordStore.saveTaskRecords(this, recordsByDate)
        ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
        finish()
    }

}
