/*
 * Shows a countdown in days to a date the user picks for a selected label, with a dropdown of
 * labels loaded from JSON. setDataJson must run before initView, because setupViews reads viewData
 * and also creates mmkv, which every label and countdown accessor needs. The selected label and
 * the dropdown's visibility live in an activity-scoped view model, and the observers in
 * bindObservers turn each label emission into a fresh day count read from MMKV. Picking a label
 * stores it, and picking a date stores a timestamp under a key built from the label; both then
 * re-send the label so the count is recomputed.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DimenUtil
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * The DefaultLocale suppression covers the String.format call in the date dialog, which formats
 * with the device's default locale.
 */
@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context
    , attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    override fun setViewJson(viewJson: String) {

    }

    private lateinit var viewData: ExtraTodoCountdownViewData

    private lateinit var mmkv: MMKV

    private val binding by lazy {
        EducationViewExtraTodoCountdownBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Scoped to the activity's ViewModelStore, so every view of this class in the same activity
     * shares one label, one dropdown state and one list.
     */
    private val viewModel: ExtraTodoCountdownViewModel by ViewModelLazy(
        ExtraTodoCountdownViewModel::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory })

    /**
     * setupViews must run first: it assigns mmkv and sets the initial label before bindObservers
     * starts observing, and the type observer reads mmkv.
     */
    override fun initView() {
        addView(binding.root)
        setupViews()
        bindObservers()
    }

    private fun bindObservers() {
        viewModel.getPublicWrongNotes().observe(this) {
            adapter.setItems(it)
        }
        viewModel.getPublicStateLiveData().observe(this) {
            binding.dropdownMenu.visibility = if (it) VISIBLE else GONE
            binding.dropdownMenuBg.visibility = if (it) VISIBLE else GONE
        }
        viewModel.getPublicTypeLiveData().observe(this) {
            binding.type.text = if (it.isNullOrEmpty()) StringCipher.decryptString("") else it
            if (it != null) {
                lifecycleScope.launch {
                    val keepDayTimestamp = getCountdown(it)
                    val todayTimestamp = todayZeroTimestamp
                    // An unset label reads 0 from getCountdown, and any date up to today also
                    // gives 0, so the count never goes negative. Example: a stored midnight
                    // exactly three days ahead makes daysBetween return 3.
                    var days = if (keepDayTimestamp <= todayTimestamp) {
                        0
                    } else {
                        daysBetween(todayTimestamp, keepDayTimestamp)
                    }
                    withContext(Dispatchers.Main) {
                        binding.dayNumber.text = days.toString()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // mmkv is only assigned here, so lastedLabel, saveLastedLabel, getCountdown and
        // putCountdown all throw if they are called before initView.
        mmkv = MmkvCache.getInstance(context, StringCipher.decryptString(""))
        // Every color string in viewData must be accepted by Color.parseColor, or setup throws.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        binding.type.setBackgroundColor(Color.parseColor(viewData.buttonColor))
        binding.type.setTextColor(Color.parseColor(viewData.themeColor))
        binding.arrowDown.setColorFilter(Color.parseColor(viewData.themeColor))
        binding.dayNumber.setTextColor(Color.parseColor(viewData.themeColor))
        binding.dayText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.root.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.root.setBorderColor(Color.parseColor(viewData.borderColor))
        binding.dropdownMenuBg.setBackgroundColor(Color.parseColor(viewData.buttonColor))
        // 瀑布流布局管理器（1列）
        binding.dropdownMenu.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.dropdownMenu.adapter = adapter
        binding.root.setOnClickListener {
            // 隐藏 下拉
            viewModel.setState(false)
        }
        binding.type.setOnClickListener {
            // 设置 下拉
            viewModel.setState(!(viewModel.getPublicStateLiveData().value ?: false))
        }
        binding.dayNumber.setOnClickListener {
            // The picker opens only when a non-empty label is selected, because the chosen date is
            // stored under that label.
            if (viewModel.getPublicTypeLiveData().value?.isNotEmpty() == true) {
                dateChooseDialog.show()
            } else {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        }
        // Restores the last saved label, or null if none was saved, so the observer shows its
        // count right away.
        viewModel.setType(lastedLabel)
        // 重复任务
        lifecycleScope.launch(Dispatchers.IO) {
            // Re-sending the label every minute makes the observer compare against the current
            // midnight, so the number drops once the day changes. The loop ends when
            // lifecycleScope is cancelled.
            while (isActive) {
                withContext(Dispatchers.Main) {
                    viewModel.setType(lastedLabel)
                }
                delay(60 * 1000)
            }
        }
    }

    private val adapter by lazy {
        BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding>(
            EducationItemDropdownTextBinding::inflate
        ) { _, binding, item, _ ->
            binding.label.text = item.name
            binding.label.setTextColor(Color.parseColor(viewData.themeColor))
            // The save runs in a separate coroutine and is not awaited. The label switch and the
            // dropdown close happen at once.
            binding.root.setOnClickListener {
                lifecycleScope.launch {
                    saveLastedLabel(item.name)
                }
                viewModel.setType(item.name)
                viewModel.setState(false)
            }
        }
    }

    /**
     * The pattern must match the string built in the date dialog, because parse turns that string
     * back into a timestamp in the default time zone.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())

    private val dateChooseDialog by lazy {
        DatePickerDialog(context) {
            val formattedDate = String.format(StringCipher.decryptString(""), it.year, it.monthOfYear + 1, it.dayOfMonth)
            val selectedDate = dateFormat.parse(formattedDate)
            // If parsing yields no date, nothing is stored.
            val timestamp = selectedDate?.time ?: return@DatePickerDialog
            lifecycleScope.launch {
                val curType = viewModel.getPublicTypeLiveData().value
                if (curType != null) {
                    putCountdown(curType, timestamp)
                    // This runs only after putCountdown finishes. Re-sending the unchanged label
                    // triggers the type observer, which reloads the new timestamp.
                    viewModel.setType(curType)
                }
            }
        }.also { dp ->
            dp.setOnShowListener {
                // The styling is applied to the dialog's own binding each time the dialog is
                // shown.
                dp.binding.confirm.setBackgroundColor(Color.parseColor(viewData.themeColor))
                dp.binding.confirm.setTextColor(Color.WHITE)
                dp.binding.root.setPadding(
                    DimenUtil.dp2px(20f), DimenUtil.dp2px(20f), DimenUtil.dp2px(20f), DimenUtil.dp2px(20f)
                )
            }
        }
    }

    private val lastedLabel
        get() = mmkv.getString(StringCipher.decryptString(""), null)

    /**
     * Local midnight of the current day, recomputed on every read.
     */
    private val todayZeroTimestamp
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    // 保存最后一次选择的 课程标签
    private fun saveLastedLabel(label: String) =
        mmkv.putString(StringCipher.decryptString(""), label)

    // 获取对标签课程的倒计时
    private suspend fun getCountdown(label: String) = withContext(Dispatchers.IO) {
        // Each label has its own key, a fixed prefix plus the label. A missing entry yields 0,
        // which the observer shows as zero days.
        mmkv.getLong(StringCipher.decryptString("") + label, 0)
    }

    // 存入对标签课程的倒计时
    private suspend fun putCountdown(label: String, count: Long) = withContext(Dispatchers.IO) {
        mmkv.putLong(StringCipher.decryptString("") + label, count)
    }


    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Input that does not begin with the expected prefix is ignored, and the current list
        // stays unchanged.
        if (!dataListJson.startsWith(StringCipher.decryptString(""))) return
        val dataList = Gson().fromJson<List<WrongNotesDefaultData>>(
            dataListJson, object : TypeToken<List<WrongNotesDefaultData>>() {}.type
        )
        // The list reaches the adapter through the wrong-notes observer, not directly.
        viewModel.setWrongNotes(dataList)
    }

    private fun daysBetween(startTime: Long, endTime: Long): Long {
        // Because of abs, the order of the two arguments does not matter. toDays truncates, so
        // adding 12 hours first rounds to the nearest day. For example, 2 days 23 hours becomes 3
        // days 11 hours and yields 3, and exactly 3 days also yields 3.
        val mills = abs(endTime - startTime)
        return TimeUnit.MILLISECONDS.toDays(mills + TimeUnit.HOURS.toMillis(12))
    }

    override fun saveData() {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }
}
