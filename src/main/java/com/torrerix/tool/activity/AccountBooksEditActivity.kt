package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.AccountBooks
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.databinding.ToolActivityAccountBooksEditBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.AccountBooksViewModel

import java.util.Calendar

import unnamed.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class AccountBooksEditActivity : BaseActivity<ToolActivityAccountBooksEditBinding>() {

    private val viewModel by lazy { AccountBooksViewModel() }
    private var viewData: AccountBooksViewData? = null
    private var books: AccountBooks? = null
    private var booksType = ""
    private var editIndex = -1
    private var booksYear = ""
    private var panelVisible = false

    override fun initData() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooksViewData
        books = intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooks
        editIndex = intent.getIntExtra(StringCipher.decrypt(""), -1)
        initView()
    }

    override fun createBinding(): ToolActivityAccountBooksEditBinding {
        return com.torrerix.tool.databinding.ToolActivityAccountBooksEditBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    private fun initView() {
        val binding = binding
        val viewData = viewData ?: return
        val books = books ?: return

        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, this.binding.root)
        }

        binding.dateTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.typeTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.remarkTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.nameTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.deleteButton.setTextColor(Color.parseColor(viewData.themeColor))
        ViewCompat.setBackgroundTintList(binding.nameIcon, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.dateIcon, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.typeIcon, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.remarkIcon, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        booksType = books.booksType
        binding.nameEdit.setText(books.booksName)
        binding.dateText.text = books.booksDate
        binding.remarkEdit.setText(books.booksRemark)
        if (books.booksType == StringCipher.decrypt("")) {
            binding.typeText.text = StringCipher.decrypt("")
        } else {
            binding.typeText.text = StringCipher.decrypt("")
        }
        // 获取当前日期
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        booksYear = books.booksYear

        binding.dateText.setOnClickListener {
            // 创建 DatePickerDialog
            val datePickerDialog = DatePickerDialog(this, { _, y, m, d ->
                binding.dateText.text = "$y-${m + 1}-$d"
                booksYear = y.toString()
            }, year, month, day)
            // 设置最小日期
            val calendarMin = Calendar.getInstance()
            calendarMin.set(1980, 0, 1)
            val minDate = calendarMin.timeInMillis
            datePickerDialog.datePicker.minDate = minDate
            // 设置最大日期
            val calendarMax = Calendar.getInstance()
            calendarMax.set(2025, 11, 31)
            val maxDate = calendarMax.timeInMillis
            datePickerDialog.datePicker.maxDate = maxDate
            // 显示对话框
            datePickerDialog.show()
        }

        binding.deleteButton.setOnClickListener {
            val title = StringCipher.decrypt("")
            DeleteDialog(this, viewData.themeColor, title) {
                viewModel.removeBooks(MmkvCache.getStore(this), editIndex)
                EventBus.instance().post(BaseEventData(StringCipher.decrypt("")))
                ToastUtils.showShort(StringCipher.decrypt(""))
                finish()
            }.show()
        }

        binding.typeContainer.setOnClickListener {
            val show = !panelVisible
            panelVisible = show
            binding.typeLinearContainer.visibility = if (show) View.VISIBLE else View.GONE
        }

        binding.sendButton.setOnClickListener {
            booksType = StringCipher.decrypt("")
            binding.typeText.text = StringCipher.decrypt("")
            binding.typeLinearContainer.visibility = View.GONE
            panelVisible = false
        }

        binding.receiverButton.setOnClickListener {
            booksType = StringCipher.decrypt("")
            binding.typeText.text = StringCipher.decrypt("")
            binding.typeLinearContainer.visibility = View.GONE
            panelVisible = false
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.saveButton.setOnClickListener {
            val nameVal = binding.nameEdit.text.toString()
            val dateVal = binding.dateText.text.toString()
            val typeVal = booksType
            val remarkVal = binding.remarkEdit.text.toString()
            if (nameVal.isNotEmpty() && typeVal.isNotEmpty() && dateVal.isNotEmpty()) {
                viewModel.updateBooks(MmkvCache.getStore(this), editIndex, AccountBooks(nameVal, typeVal, dateVal, remarkVal, booksYear, booksList = ArrayList()))
                EventBus.instance().post(BaseEventData(StringCipher.decrypt("")))
                ToastUtils.showShort(StringCipher.decrypt(""))
                finish()
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }

        }
    }
}
