/*
 * Lets the user enter a title and pick a date, checks that date against today and an upper bound,
 * then puts the record at the front of the stored list. onViewInflate reads the view data from the
 * launching intent before initData and initClick use it, so that extra has to be present. The date
 * picker callback both writes the displayed text and sets selectedDate, which the save handler
 * later reads to build the upper bound. On success the list is saved through the view model, and
 * the screen starts itself again with the same view data.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.FuYueRecordData
import com.torrerix.tool.databinding.ToolActivityFuYueAddRecordBinding
import com.torrerix.tool.viewmodel.FuYueWorkShopViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.DateUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class FuYueAddRecordActivity : BaseActivity<ToolActivityFuYueAddRecordBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var selectedDate: DateInfo

    override fun inflateBinding(): ToolActivityFuYueAddRecordBinding {
        return ToolActivityFuYueAddRecordBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or of another type, and initData and initClick
        // both depend on viewData being set here.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if the theme color string cannot be
        // parsed.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener { finish() }

        binding.date.setOnClickListener {
            // monthOfYear is zero-based, so it is shifted by one for display: a monthOfYear of 0
            // is shown as month 1.
            DatePickerDialog(this) { info ->
                binding.date.text = "${info.year}" + "年" + "${info.monthOfYear + 1}" + "月" + "${info.dayOfMonth}" + "日"
                selectedDate = info
            }.show()
        }

        binding.save.setOnClickListener {
            val title = binding.title.text.toString()
            val date = binding.date.text.toString()

            if (title.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if (date.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }

            // The typed date and today's compact date are parsed with the same pattern and locale,
            // so the comparisons below work on values from one format; a null parse result shows a
            // toast and stops the save.
            val sdf = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            val inputDateMillis = sdf.parse(date)?.time ?: run {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val todayMillis = sdf.parse(DateUtils2.getTodayCompact())?.time ?: run {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Upper bound: three years after the selected date
            val maxMillis = sdf.parse(
                "${selectedDate.year + 3}" + "年" +
                        "${selectedDate.monthOfYear + 1}" + "月" +
                        "${selectedDate.dayOfMonth}" + "日"
            )?.time ?: run {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Both ends of the range are inclusive, so a date equal to today or equal to the bound
            // passes.
            if (inputDateMillis < todayMillis) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (inputDateMillis > maxMillis) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Inserting at index 0 keeps the newest record first, and the whole list is then saved
            // back through the view model.
            val record = FuYueRecordData(title, date)
            val viewModel = FuYueWorkShopViewModel()
            val records = viewModel.loadRecordList(this)
            records.add(0, record)
            viewModel.saveRecordList(this, records)

            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()

            // Starts a fresh instance of this screen with the same view data and finishes the
            // current one, so the user gets an empty form.
            val intent = Intent(this, FuYueAddRecordActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
            }
            startActivity(intent)
            finish()
        }
    }
}
