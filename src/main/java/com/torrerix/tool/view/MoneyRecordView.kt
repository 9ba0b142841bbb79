/*
 * Keeps a list of money records, each with an amount and a month label, and shows the total and
 * the entries for one chosen month. Records are read from MmkvCache as JSON in onResume and
 * written back only when saveData runs. setDataJson must come before initView, which builds the
 * adapters that onResume then fills. Picking a month from the date list or adding or deleting an
 * entry changes the in-memory list and refreshes the total and the shown entries.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolViewMoneyRecordBinding
import com.torrerix.tool.dialog.DeleteDialog
import java.io.Serializable
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class MoneyRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * As a data class, two records with the same amount and month label are equal, so deleting
     * removes the first equal record in the list.
     */
    data class MoneyRecordData(var money: Float, var date: String) : Serializable {
        override fun toString(): String {
            return StringCipher.encode("") + money + StringCipher.encode("") + date + ")"
        }
    }

    /* --------------------- 成员变量 --------------------- */

    private val recordAdapter = MoneyRecordAdapter()
    /**
     * Holds the records of every month; the shown list is filtered from it each time updateTotal
     * runs.
     */
    private var records: MutableList<MoneyRecordData> = mutableListOf()
    private val binding = ToolViewMoneyRecordBinding.inflate(LayoutInflater.from(context))
    /**
     * Set by setDataJson; initRecyclerViews and applyTheme read it, so they fail if it is still
     * unset.
     */
    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: MoneyRecordDateAdapter

    /* --------------------- 工具方法 --------------------- */

    private fun saveRecords() {
        val json = Gson().toJson(records)
        MmkvCache.getInstance(context).putString(StringCipher.encode(""), json)
    }

    private fun initRecyclerViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = recordAdapter

        adapter = MoneyRecordDateAdapter(viewData)
        binding.dateRecycler.layoutManager = LinearLayoutManager(context)
        binding.dateRecycler.adapter = adapter
    }

    private fun getData() {
        val mmkv = MmkvCache.getInstance(context)
        // A missing or blank stored value gives an empty list instead of a Gson parse.
        val records: String = mmkv.getString(StringCipher.encode(""), "") ?: ""
        this.records =
            if (records.isBlank()) mutableListOf()
            else Gson().fromJson(records, object : TypeToken<MutableList<MoneyRecordData>>() {}.type)
    }

    private fun buildMonthList() {
        val list = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Built the same way as the list entries below, so the current month can be found among
        // them by plain string equality.
        val currentMonth = currentYear.toString() + "" + (calendar.get(Calendar.MONTH) + 1) + ""
        binding.date.text = currentMonth

        // From the current year back three years, each with months 1..12
        for (year in (currentYear - 3..currentYear).reversed())
            for (month in 1..12)
                list.add(year.toString() + "" + month + "")

        // With current year Y and month M, the list runs through Y's months 1 to 12 and then Y-1
        // down to Y-3, 48 entries in all, so the current month is found at index M-1.
        list.forEachIndexed { index, month ->
            if (month == currentMonth) {
                adapter.setSelectedPosition(index)
            }
        }
        adapter.setList(list)
    }

    /**
     * Records count toward a month only when their date string equals the label text exactly; with
     * no matches the total shown is 0.
     */
    private fun updateTotal() {
        var money = 0f
        for (o in records)
            if (o.date == binding.date.text.toString())
                money += o.money

        binding.money.text = StringCipher.encode("").format(money)

        val monthRecords = mutableListOf<MoneyRecordData>()
        for (o in records)
            if (o.date == binding.date.text.toString())
                monthRecords.add(o)
        recordAdapter.setList(monthRecords)
    }

    private fun applyTheme() {
        ImageLoader3.getInstance(context).load(viewData.bgImgUrl).into(binding.img)
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    /* --------------------- 事件绑定 --------------------- */

    private fun bindListeners() {
        binding.date.setOnClickListener { toggleVisibility() }
        binding.add.setOnClickListener { onAddClick() }
        adapter.setOnItemClickListener { a, _, p -> onMonthSelected(a, p) }
        recordAdapter.setOnItemChildClickListener { a, v, p -> onDeleteClick(a, v, p) }
    }

    private fun toggleVisibility() {
        // INVISIBLE rather than GONE keeps the container's space in the layout while it is hidden.
        if (binding.container.visibility == VISIBLE)
            binding.container.visibility = INVISIBLE
        else binding.container.visibility = VISIBLE
    }

    private fun onAddClick() {
        // The dialog is given the shown month label, and each new record goes to the front of the
        // list, so it appears first.
        val d = MonetRecordAddDialog(context, viewData, binding.date.text.toString()) {
            records.add(0, it)
            updateTotal()
        }
        d.show()
        d.setCancelable(true)
        d.setCanceledOnTouchOutside(true)
    }

    private fun onMonthSelected(a: BaseQuickAdapter<*, *>, i: Int) {
        val s = a.getItem(i) as String
        binding.date.text = s
        binding.container.visibility = INVISIBLE
        updateTotal()
        // Moves the selection mark to the picked month, as buildMonthList does for the current
        // month.
        adapter.setSelectedPosition(i)
    }

    private fun onDeleteClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        val data = a.getItem(i)
        // Only taps on the delete view inside a row open the confirmation.
        if (v.id == R.id.del)
            DeleteDialog(context, viewData.themeColor, StringCipher.encode("")) {
                records.remove(data)
                updateTotal()
            }.show()
    }

    /* --------------------- 交互方法 --------------------- */

    @SuppressLint("DefaultLocale")
    override fun onResume() {
        // Reloads from the cache before the month list and total are rebuilt, replacing the list
        // held in memory.
        getData()
        buildMonthList()
        updateTotal()
    }

    override fun onRelease() {}

    override fun initView() {
        addView(binding.root)

        // Must run before bindListeners, which sets click listeners on the date adapter created
        // here.
        initRecyclerViews()
        bindListeners()
        applyTheme()
    }

    override fun saveData() {
        saveRecords()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
