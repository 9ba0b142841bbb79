/*
 * Shows the money records that carry one flag, for one chosen month, with a total at the top.
 * onViewInflate reads the theme data and flag from the launching intent, builds the month picker
 * and styles the screen. onResume reloads all records through MoneyBookViewModel and refilters
 * them. Picking a month rewrites the year and month labels, and initAdapterData reads those labels
 * back as its filter. Tapping a record opens MoneyBookDetailedActivity with that record.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.MoneyBookAdapter2
import com.torrerix.tool.data.MoneyBookData
import com.torrerix.tool.data.MoneyBookItemData
import com.torrerix.tool.data.MoneyBookItemData2
import com.torrerix.tool.data.MoneyBookViewData
import com.torrerix.tool.databinding.ToolActivityMoneyBookBinding
import com.torrerix.tool.view.MoneyRecordDateAdapter
import com.torrerix.tool.viewmodel.MoneyBookViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoneyBookActivity : BaseActivity<ToolActivityMoneyBookBinding>() {

    private val itemAdapter: MoneyBookAdapter2 = MoneyBookAdapter2()

    private lateinit var dateAdapter: MoneyRecordDateAdapter

    private lateinit var viewData: MoneyBookViewData

    /**
     * Only task items whose own flag equals this value are listed and summed; it also appears in
     * both titles.
     */
    private var flag: String = ""

    private val viewModel = MoneyBookViewModel()

    /**
     * Stays empty until onResume loads it, so any filtering before then shows no rows.
     */
    private var bookList: List<MoneyBookData> = mutableListOf()

    override fun onResume() {
        super.onResume()
        // Records are reloaded on every resume, so changes made in another screen show up when the
        // user returns here.
        bookList = viewModel.loadRecords(this)
        initAdapterData()
    }

    override fun onViewInflate() {
        // The launching intent must carry a MoneyBookViewData extra, because the cast throws on a
        // missing one; a missing flag becomes an empty string.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as MoneyBookViewData
        flag = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        // The order matters: initView creates dateAdapter, and both initDateList and bindListeners
        // use it.
        initView()
        initData()
        bindListeners()
    }

    override fun inflateBinding(): ToolActivityMoneyBookBinding {
        return ToolActivityMoneyBookBinding.inflate(layoutInflater)
    }

    // Months of the current year down to January, then all months of the four previous years.
    private fun initDateList() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        binding.month.text = currentMonth.toString()
        binding.year.text = currentYear.toString()
        val dates = mutableListOf<String>()
        // Month numbers are not zero-padded; for March 2024 the list starts 20243, 20242, 20241,
        // then runs from 202312 down to 20231, and ends with the months of 2020.
        dates.add("$currentYear${currentMonth}${""}")
        for (i in (currentMonth - 1) downTo 1) {
            dates.add("$currentYear${i}${""}")
        }
        var yearOffset = 1
        // yearOffset has the values 1 to 4 when each year is added, so currentMonth + 48 entries
        // are built.
        while (true) {
            val year = currentYear - yearOffset
            yearOffset++
            for (m in 12 downTo 1) {
                dates.add("$year$m${""}")
            }
            if (yearOffset > 4) break
        }
        // Only index 0 matches the current-month string, so the newest month starts selected.
        for (i in dates.indices) {
            if (dates[i] == "$currentYear${currentMonth}${""}") {
                dateAdapter.setSelectedPosition(i)
            }
        }
        dateAdapter.setList(dates)
    }

    fun parseDate(dateStr: String): Pair<Int, Int>? {
        val regex = Regex(StringCipher.decrypt(""))
        // The result is null when there is no match, when a group is not an integer, or when the
        // month falls outside 1..12.
        val matchResult = regex.find(dateStr) ?: return null
        val year = matchResult.groupValues[1].toIntOrNull()
        val month = matchResult.groupValues[2].toIntOrNull()
        return if (year != null && month != null && month in 1..12) {
            Pair(year, month)
        } else {
            null
        }
    }

    private fun initView() {
        dateAdapter = MoneyRecordDateAdapter(viewData)
        binding.dateRecycler.layoutManager = LinearLayoutManager(this)
        binding.dateRecycler.adapter = dateAdapter
        initDateList()
        binding.title.text = StringCipher.decrypt("") + flag
        binding.secondaryTitle.text = StringCipher.decrypt("") + flag + StringCipher.decrypt("")
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = itemAdapter
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.secondaryTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.emptyIcon)
    }

    private fun initAdapterData() {
        // The filter key joins the year label and the month label as they are shown, so with 2024
        // and 3 a record is kept when its date contains 20243.
        val moneyBookList = bookList.filter { item ->
            val age = binding.year.text.toString() + "" + binding.month.text.toString() + ""
            item.date.contains(age)
        }.toMutableList()
        val itemList = mutableListOf<MoneyBookItemData2>()
        moneyBookList.forEach { moneyBookData ->
            moneyBookData.taskList.forEach { item ->
                if (item.flag == flag) {
                    itemList.add(
                        MoneyBookItemData2(
                            item.icon,
                            item.extras,
                            item.money,
                            moneyBookData.date,
                            item.flag
                        )
                    )
                }
            }
        }
        // The date is a string, so the descending sort compares the text character by character.
        val showList = itemList.sortedByDescending { it.date }.toMutableList()
        binding.emptyIcon.visibility = if (showList.isEmpty()) View.VISIBLE else View.INVISIBLE
        itemAdapter.setList(showList)
        var totalAmount = BigDecimal.ZERO
        // This second pass sums the same flagged items that were listed above; 12.345 plus 0.1
        // gives 12.445, which the HALF_UP rounding turns into 12.45.
        moneyBookList.forEach { moneyBookData ->
            moneyBookData.taskList.forEach { item ->
                if (item.flag == flag) {
                    totalAmount = totalAmount.add(item.money)
                }
            }
        }
        totalAmount = totalAmount.setScale(2, RoundingMode.HALF_UP)
        binding.amount.text = StringCipher.decrypt("") + String.format(StringCipher.decrypt(""), totalAmount)
    }

    private fun bindListeners() {
        // Tapping the container toggles the date picker panel in roundContainer.
        binding.container.setOnClickListener {
            binding.roundContainer.visibility =
                if (binding.roundContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        dateAdapter.setOnItemClickListener(::onDateItemClick)
        itemAdapter.setOnItemClickListener(::onRecordItemClick)
    }

    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = parseDate(dateAdapter.data[position] as String)
        // When parseDate returns null the labels keep their old month, but the highlight still
        // moves and the list is rebuilt.
        if (data != null) {
            binding.month.text = data.second.toString()
            binding.year.text = data.first.toString()
        }
        dateAdapter.setSelectedPosition(position)
        initAdapterData()
        binding.roundContainer.visibility = View.INVISIBLE
    }

    private fun onRecordItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = itemAdapter.data[position] as MoneyBookItemData2
        val intent = Intent(this@MoneyBookActivity, MoneyBookDetailedActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        // Builds a MoneyBookItemData from the display row, passing icon, extras, flag and money in
        // that order; the row's date goes in its own extra.
        intent.putExtra(
            StringCipher.decrypt(""), MoneyBookItemData(
                itemData.icon,
                itemData.extras,
                itemData.flag,
                itemData.money
            )
        )
        intent.putExtra(StringCipher.decrypt(""), itemData.date)
        startActivity(intent)
    }
}
