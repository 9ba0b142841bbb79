/*
 * Lets the user edit or delete one stored account-book entry handed over through the launching
 * intent. onViewInflate reads the theme data, the entry and its list index from the extras, then
 * initView applies the theme colours, fills the form and wires the click handlers. Picking a date
 * updates both the shown text and booksYear, and picking a type updates booksType; save reads both
 * back. Save and delete both go through AccountBooksViewModel on the store from MmkvCache.getStore
 * at editIndex, post a BaseEventData on EventBus, show a toast and finish.
 */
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

    /**
     * Created on first use, which happens only in the delete and save handlers.
     */
    private val viewModel by lazy { AccountBooksViewModel() }
    private var viewData: AccountBooksViewData? = null
    private var books: AccountBooks? = null
    /**
     * Starts as the entry's own type, so saving without touching the type panel keeps it.
     */
    private var booksType = ""
    /**
     * The list position passed to removeBooks and updateBooks; stays -1 when the intent carries no
     * such extra.
     */
    private var editIndex = -1
    private var booksYear = ""
    /**
     * Tracks whether the type panel is open so the container tap can flip it.
     */
    private var panelVisible = false

    override fun onViewInflate() {
        // These are non-null casts, so a missing extra throws here before initView runs.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooksViewData
        books = intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooks
        editIndex = intent.getIntExtra(StringCipher.decrypt(""), -1)
        initView()
    }

    override fun inflateBinding(): ToolActivityAccountBooksEditBinding {
        return com.torrerix.tool.databinding.ToolActivityAccountBooksEditBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    private fun initView() {
        val binding = binding
        // If either field is null, the method returns with no colours applied and no listeners
        // set.
        val viewData = viewData ?: return
        val books = books ?: return

        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, this.binding.root)
        }

        // Color.parseColor throws IllegalArgumentException when themeColor is not a colour string
        // it can parse.
        binding.tvDateTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tvTypeTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tvRemarkTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tvNameTip.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tvSave.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.tvDelete.setTextColor(Color.parseColor(viewData.themeColor))
        ViewCompat.setBackgroundTintList(binding.ivName, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivDate, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivType, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivRemark, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        booksType = books.booksType
        binding.nameEdit.setText(books.booksName)
        binding.tvDate.text = books.booksDate
        binding.remarkEdit.setText(books.booksRemark)
        if (books.booksType == StringCipher.decrypt("")) {
            binding.tvType.text = StringCipher.decrypt("")
        } else {
            binding.tvType.text = StringCipher.decrypt("")
        }
        // 获取当前日期
        val calendar = Calendar.getInstance()
        // Today's date is read once, when initView runs, and becomes the picker's starting
        // selection on every open.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        booksYear = books.booksYear

        binding.tvDate.setOnClickListener {
            // 创建 DatePickerDialog
            val datePickerDialog = DatePickerDialog(this, { _, y, m, d ->
                binding.tvDate.text = "$y-${m + 1}-$d"
                // The picker's month is zero-based, so the text adds one: picking 5 March 2024
                // gives m = 2, the text "2024-3-5" and booksYear "2024".
                booksYear = y.toString()
            }, year, month, day)
            // 设置最小日期
            val calendarMin = Calendar.getInstance()
            // Calendar months are zero-based, so 0 is January. The time of day is kept from
            // getInstance.
            calendarMin.set(1980, 0, 1)
            val minDate = calendarMin.timeInMillis
            datePickerDialog.datePicker.minDate = minDate
            // 设置最大日期
            val calendarMax = Calendar.getInstance()
            // Month 11 is December, which caps picks at 31 December 2025.
            calendarMax.set(2025, 11, 31)
            val maxDate = calendarMax.timeInMillis
            datePickerDialog.datePicker.maxDate = maxDate
            // 显示对话框
            datePickerDialog.show()
        }

        binding.tvDelete.setOnClickListener {
            val title = StringCipher.decrypt("")
            // This lambda runs only when the dialog is confirmed. It removes the entry at
            // editIndex, notifies subscribers and closes the screen.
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
            // Each tap flips the panel: it opens if closed and hides if open.
            binding.typellContainer.visibility = if (show) View.VISIBLE else View.GONE
        }

        binding.tvSend.setOnClickListener {
            booksType = StringCipher.decrypt("")
            binding.tvType.text = StringCipher.decrypt("")
            binding.typellContainer.visibility = View.GONE
            // Resetting the flag keeps the next container tap in step with the now-hidden panel.
            panelVisible = false
        }

        binding.tvReceiver.setOnClickListener {
            booksType = StringCipher.decrypt("")
            binding.tvType.text = StringCipher.decrypt("")
            binding.typellContainer.visibility = View.GONE
            // Mirrors the send choice with the other type value.
            panelVisible = false
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.tvSave.setOnClickListener {
            val nameVal = binding.nameEdit.text.toString()
            val dateVal = binding.tvDate.text.toString()
            val typeVal = booksType
            val remarkVal = binding.remarkEdit.text.toString()
            // The remark may be empty, but name, type and date must all be non-empty.
            if (nameVal.isNotEmpty() && typeVal.isNotEmpty() && dateVal.isNotEmpty()) {
                // Builds a fresh AccountBooks from the form and booksYear, with a new empty
                // booksItem list, and stores it at editIndex.
                viewModel.updateBooks(MmkvCache.getStore(this), editIndex, AccountBooks(nameVal, typeVal, dateVal, remarkVal, booksYear, booksItem = ArrayList()))
                EventBus.instance().post(BaseEventData(StringCipher.decrypt("")))
                ToastUtils.showShort(StringCipher.decrypt(""))
                finish()
            } else {
                // On invalid input the screen stays open and only a toast is shown.
                ToastUtils.showShort(StringCipher.decrypt(""))
            }

        }
    }
}
