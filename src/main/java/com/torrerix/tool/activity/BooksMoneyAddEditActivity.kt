/*
 * Lets the user add or edit one money entry of an account book, then saves or deletes it through
 * AccountBooksViewModel with the cache from MmkvCache. onViewInflate reads the launch extras into
 * the activity's fields and then calls initView, which fills the form in edit mode, tints it with
 * the book's theme color and wires the click and text listeners. Saving and deleting each post two
 * events on EventBus, show a toast and finish the activity. The date field is filled only through
 * a date picker.
 */
package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.AccountBooks.BooksItemData
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.databinding.ToolActivityBooksMoneyAddEditBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.AccountBooksViewModel
import java.util.Calendar
import unnamed.EventBus
import unnamed.MmkvCache
import unnamed.StringCipher

class BooksMoneyAddEditActivity : BaseActivity<ToolActivityBooksMoneyAddEditBinding>() {

    /**
     * Built directly rather than through a provider, and only created on the first save or delete.
     */
    private val viewModel: AccountBooksViewModel by lazy { AccountBooksViewModel() }

    /**
     * Read from the intent. It selects the title, decides whether booksItem is loaded and is
     * passed on to saveBooksItem.
     */
    private var isEdit = false
    private var viewData: AccountBooksViewData? = null
    private var booksItem: BooksItemData? = null
    private var source = ""
    /**
     * Both ids stay -1 when the intent lacks them and are handed to the view model unchanged.
     */
    private var bookId = -1
    private var itemId = -1

    @SuppressLint("")
    private fun initView() {
        val binding = binding
        // Returning here also skips every listener below, so no button on the screen would
        // respond.
        val viewData = viewData ?: return
        if (viewData.bgImgUrl.isNotBlank()) {
            val bgImgUrl = viewData.bgImgUrl
            GlideUtils.loadImage(bgImgUrl, binding.root)
        }
        // The title depends on both the mode and whether source matches a fixed value, giving four
        // possible texts.
        if (!isEdit) {
            if (source == StringCipher.decrypt("")) {
                binding.title.setText(StringCipher.decrypt(""))
            } else {
                binding.title.setText(StringCipher.decrypt(""))
            }
        } else {
            val booksItem = booksItem
            // In edit mode without an item, the form stays empty and the delete button stays
            // hidden.
            if (booksItem != null) {
                if (source == StringCipher.decrypt("")) {
                    binding.title.setText(StringCipher.decrypt(""))
                } else {
                    binding.title.setText(StringCipher.decrypt(""))
                }
                binding.edName.setText(booksItem.name)
                binding.edRelation.setText(booksItem.relation)
                binding.tvDate.setText(booksItem.date)
                binding.edMoney.setText(booksItem.money)
                binding.edRemark.setText(booksItem.remark)
                binding.tvDelete.visibility = View.VISIBLE
            }
        }
        // themeColor must be a string that Color.parseColor accepts, or this line throws before
        // any listener is set.
        ViewCompat.setBackgroundTintList(binding.ivName, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivDate, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivRelation, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivMoney, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        ViewCompat.setBackgroundTintList(binding.ivRemark, ColorStateList.valueOf(Color.parseColor(viewData.themeColor)))
        binding.tvSave.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.tvDelete.setTextColor(Color.parseColor(viewData.themeColor))
        binding.back.setOnClickListener { onCloseClick() }
        binding.tvDelete.setOnClickListener { showDeleteDialog(viewData) }
        binding.tvDate.setOnClickListener { onDateFieldClick(binding) }
        binding.edMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field is left alone, so the user can clear the amount and type again.
                if (s != null && s.toString().isEmpty()) {
                    return
                }
                val money = s?.toString()?.toInt()!!
                // The 9999 bound matches the range that saveBook enforces. For example, typing 1
                // after 9999 gives 99991, which is over the bound, so the text is replaced. Only
                // the upper-bound branch moves the cursor back to the end.
                if (money < 0) {
                    ToastUtils.showShort(StringCipher.decrypt(""))
                    binding.edMoney.setText(StringCipher.decrypt(""))
                } else if (s.toString().toInt() > 9999) {
                    ToastUtils.showShort(StringCipher.decrypt(""))
                    binding.edMoney.setText(StringCipher.decrypt(""))
                    binding.edMoney.setSelection(binding.edMoney.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvSave.setOnClickListener { saveBook(binding) }
    }

    /**
     * The entry is removed only when the dialog's confirm callback runs. Dismissing the dialog
     * changes nothing.
     */
    private fun showDeleteDialog(viewData: AccountBooksViewData) {
        val dialog = DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
            // The entry is identified by both itemId and bookId, as taken from the intent.
            viewModel.removeBooksItem(
                MmkvCache.getInstance(this),
                itemId,
                bookId
            )
            EventBus.getInstance().post(BaseEventData(StringCipher.decrypt("")))
            EventBus.getInstance().post(BaseEventData(StringCipher.decrypt("")))
            ToastUtils.showShort(StringCipher.decrypt(""))
            finish()
        }
        dialog.show()
    }

    private fun onDateFieldClick(binding: ToolActivityBooksMoneyAddEditBinding) {
        // The picker always opens on today's date, not on the date already shown in tvDate.
        val currentDate = Calendar.getInstance()
        val tagYear = currentDate[Calendar.YEAR]
        val tagMonth = currentDate[Calendar.MONTH]
        val tagDay = currentDate[Calendar.DAY_OF_MONTH]
        showDatePicker(
            tagYear,
            tagMonth,
            tagDay,
            binding
        )
    }

    private fun showDatePicker(tagYear: Int, tagMonth: Int, tagDay: Int, binding: ToolActivityBooksMoneyAddEditBinding) {
        val datePickerDialog = DatePickerDialog(
            this, { datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                updateDateText(
                    binding,
                    datePicker,
                    year,
                    month,
                    dayOfMonth
                )
            },
            tagYear,
            tagMonth,
            tagDay
        )
        val minDate = Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, day) with a zero-based month. The time
        // of day stays at the current time.
        minDate[1980, 0] = 1
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        val maxDate = Calendar.getInstance()
        maxDate[2025, 11] = 31
        // Dates outside these two bounds cannot be picked in the dialog.
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    private fun updateDateText(
        binding: ToolActivityBooksMoneyAddEditBinding,
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // DatePicker reports months zero-based, hence the +1. Nothing is zero-padded, so month
        // index 0 and day 7 become "1" and "7" in the text.
        val formattedMonth = (month + 1).toString()
        val formattedDay = dayOfMonth.toString()
        val formattedDate = "$year-$formattedMonth-$formattedDay"
        binding.tvDate.text = formattedDate
    }

    private fun saveBook(binding: ToolActivityBooksMoneyAddEditBinding) {
        // Name, relation, date and amount are required. The remark may be empty.
        if (binding.edName.text.toString().isNotEmpty() && binding.edRelation.text.toString().isNotEmpty() && binding.tvDate.text.toString().isNotEmpty() && binding.edMoney.text.toString().isNotEmpty()) {
            // Both ends of the range are inclusive, so 0 and 9999 are accepted.
            if (binding.edMoney.text.toString().toInt() in 0..9999) {
                viewModel.saveBooksItem(
                    MmkvCache.getInstance(this),
                    itemId,
                    bookId,
                    isEdit,
                    BooksItemData(
                        binding.edName.text.toString(),
                        binding.edRelation.text.toString(),
                        binding.tvDate.text.toString(),
                        binding.edMoney.text.toString(),
                        binding.edRemark.text.toString()
                    )
                )
                // The events are posted after the save call and before finish, so listeners can
                // react while this screen closes.
                EventBus.getInstance().post(BaseEventData(StringCipher.decrypt("")))
                EventBus.getInstance().post(BaseEventData(StringCipher.decrypt("")))
                ToastUtils.showShort(StringCipher.decrypt(""))
                finish()
            } else {
                // The amount is present but outside 0..9999. The screen stays open with the
                // entered values.
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        } else {
            ToastUtils.showShort(StringCipher.decrypt(""))
        }
    }

    private fun onCloseClick() {
        finish()
    }

    override fun inflateBinding() = ToolActivityBooksMoneyAddEditBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // All extras must be read before initView, which depends on viewData, booksItem, source
        // and isEdit.
        isEdit = intent.getBooleanExtra(StringCipher.decrypt(""), false)
        source = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (isEdit) {
            // Read only in edit mode. The cast to a non-null type means the extra must be present
            // whenever isEdit is true.
            booksItem = intent.getSerializableExtra(StringCipher.decrypt("")) as BooksItemData
        }
        // Required in both modes. A missing extra makes this cast throw before the screen is set
        // up.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as AccountBooksViewData
        bookId = intent.getIntExtra(StringCipher.decrypt(""), -1)
        itemId = intent.getIntExtra(StringCipher.decrypt(""), -1)
        initView()
    }
}
