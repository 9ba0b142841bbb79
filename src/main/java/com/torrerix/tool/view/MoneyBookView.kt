/*
 * Shows a month-by-month money book: it reads records from MoneyBookViewModel, keeps those whose
 * date contains the selected year and month, sums each record's entries into two totals and lists
 * the matching records. setDataJson must run before initView, because initView builds the adapters
 * and loads images from the parsed data. initRecyclerViews must also run before setListeners,
 * which attaches to the date adapter. onResume reloads all records and recomputes, so it needs the
 * adapters in place. Picking a month in the date list rewrites the year and month labels that
 * updateTotals filters on.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.MoneyBookActivity
import com.torrerix.tool.activity.MoneyBookDetailedActivity
import com.torrerix.tool.activity.MoneyBookSelectIconActivity
import com.torrerix.tool.adapter.MoneyBookAdapter1
import com.torrerix.tool.data.MoneyBookData
import com.torrerix.tool.data.MoneyBookViewData
import com.torrerix.tool.databinding.ToolViewMoneyBookBinding
import com.torrerix.tool.viewmodel.MoneyBookViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoneyBookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ToolViewMoneyBookBinding.inflate(LayoutInflater.from(context))
    /**
     * Parsed in setDataJson and read by loadImages, both adapters and every launched activity, so
     * any access before setDataJson throws.
     */
    private lateinit var data: MoneyBookViewData

    private val viewModel = MoneyBookViewModel()
    /**
     * Holds the full record list from the last onResume; updateTotals filters it again on each
     * month change without reloading.
     */
    private var moneyBookList: List<MoneyBookData> = mutableListOf()

    private lateinit var adapter: MoneyBookAdapter1
    private lateinit var dateAdapter: MoneyRecordDateAdapter

    override fun initView() {
        addView(binding.root)

        initRecyclerViews()
        setListeners()
        loadImages()
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, MoneyBookViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {
        moneyBookList =
            viewModel.loadRecords(context)
        updateTotals()
    }

    /** 计算总收入/支出 */
    private fun updateTotals() {
        // The filter key is built from the two labels, not from the date list, so whatever the
        // labels show decides which records count.
        val date =
            binding.year.text.toString() + "" + binding.month.text.toString() + ""
        val filtered = moneyBookList.filter { it.date.contains(date) }.toMutableList()

        var income = BigDecimal.ZERO
        var expense = BigDecimal.ZERO
        // Each record holds several entries. An entry adds to income or expense only when its flag
        // equals one of two decrypted constants; any other flag is left out of both totals.
        for (item in filtered) {
            for (data1 in item.taskList) {
                if (data1.flag == StringCipher.decryptString("")) {
                    income = income.add(data1.money)
                } else if (data1.flag == StringCipher.decryptString("")) {
                    expense = expense.add(data1.money)
                }
            }
        }

        // With no matching records the empty-state image shows; INVISIBLE keeps the space it takes
        // in the layout.
        binding.emp.visibility = if (filtered.isEmpty()) VISIBLE else INVISIBLE
        adapter.setList(filtered)
        income.setScale(2, RoundingMode.HALF_UP)
        expense.setScale(2, RoundingMode.HALF_UP)
        binding.receiveAmount.text = String.format(StringCipher.decryptString(""), income)
        binding.sendAmount.text = String.format(StringCipher.decryptString(""), expense)
    }

    private fun loadImages() {

        ImageLoader3.with(context).load(StringCipher.decryptString(""))
            .into(binding.emp)
        ImageLoader3.with(context).load(StringCipher.decryptString(""))
            .into(binding.icon1)
        ImageLoader3.with(context).load(StringCipher.decryptString(""))
            .into(binding.icon2)
        // Unlike the three fixed images above, the add button icon comes from the parsed data.
        ImageLoader3.with(context).load(data.addImgUrl).into(binding.add)
    }

    /** 生成当前年份及前四年的月份列表 */
    private fun buildDateList() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1

        binding.month.text = month.toString()
        binding.year.text = year.toString()

        val list = mutableListOf<String>()
        // Example: in March the current year gets months 3, 2 and 1, then each of the four earlier
        // years gets 12 down to 1, giving 3 + 48 = 51 entries, newest first.
        list.add("$year" + "" + month + "")

        for (i in month - 1 downTo 1) {
            list.add("$year" + "" + i + "")
        }

        for (y in 1..4) {
            for (m in 12 downTo 1) {
                list.add("${year - y}" + "" + m + "")
            }
        }

        // The current month is always the first entry, so this selects index 0. It runs before
        // setList, so the selection is already in place when the items bind.
        list.forEachIndexed { index, s ->
            if (s == "$year" + "" + month + "") {
                dateAdapter.setSelectedPosition(index)
            }
        }

        dateAdapter.setList(list)
    }


    /** 初始化 RecyclerView */
    private fun initRecyclerViews() {
        // Tapping a record opens the detail screen with the view data, the tapped record and the
        // text the adapter reports.
        adapter = MoneyBookAdapter1 { item, text ->
            val intent = Intent(context, MoneyBookDetailedActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), item)
            intent.putExtra(StringCipher.decryptString(""), text)
            context.startActivity(intent)
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // buildDateList both fills this adapter and sets the labels, so it must run after the
        // adapter exists and before updateTotals first reads the labels.
        dateAdapter = MoneyRecordDateAdapter(data)
        binding.dateRecycler.layoutManager = LinearLayoutManager(context)
        binding.dateRecycler.adapter = dateAdapter
        buildDateList()
    }

    /** 设置点击事件 */
    private fun setListeners() {
        binding.container1.setOnClickListener { toggleLayoutVisibility() }


        dateAdapter.setOnItemClickListener { _, _, position ->
            val pair = parseYearMonth(dateAdapter.data[position] as String)
            // On a null parse the labels keep their old month, yet the selection still moves and
            // the totals are recomputed for the old month.
            if (pair != null) {
                val (year, month) = pair
                binding.month.text = month.toString()
                binding.year.text = year.toString()
            }
            dateAdapter.setSelectedPosition(position)
            updateTotals()
            binding.container2.visibility = INVISIBLE
        }

        binding.add.setOnClickListener { startSelectIconActivity() }

        binding.receive.setOnClickListener { onRecordClick() }
        binding.send.setOnClickListener { onOverviewClick() }
    }

    /**
     * Takes the year from group 1 and the month from group 2 of a decrypted pattern. Returns null
     * when nothing matches, when a group is not a number, or when the month falls outside 1..12;
     * for example, a month of 13 gives null.
     */
    fun parseYearMonth(dateStr: String): Pair<Int, Int>? {
        val regex = Regex(StringCipher.decryptString(""))
        val match = regex.find(dateStr) ?: return null

        val year = match.groupValues[1].toIntOrNull() ?: return null
        val month = match.groupValues[2].toIntOrNull() ?: return null

        return if (month in 1..12) year to month else null
    }

    private fun toggleLayoutVisibility() {
        val layout = binding.container2
        // Toggles the month picker panel; choosing a month in the date list also hides it.
        layout.visibility = if (layout.visibility == VISIBLE) INVISIBLE else VISIBLE
    }


    private fun startSelectIconActivity() {
        val intent = Intent(context, MoneyBookSelectIconActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), data)
        context.startActivity(intent)
    }

    /**
     * Opens MoneyBookActivity with the view data and one more string extra. It differs from
     * onOverviewClick only in which decrypted strings it passes.
     */
    private fun onRecordClick() {
        val intent =
            Intent(context, MoneyBookActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), data)
        intent.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        context.startActivity(intent)
    }

    private fun onOverviewClick() {
        val intent =
            Intent(context, MoneyBookActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), data)
        intent.putExtra(StringCipher.decryptString(""), StringCipher.decryptString(""))
        context.startActivity(intent)
    }

}
