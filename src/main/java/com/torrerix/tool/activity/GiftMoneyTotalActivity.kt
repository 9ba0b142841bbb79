/*
 * Shows gift-money totals for one year: it reads a GiftMoneyViewData from the launching intent,
 * sets up a year picker list and a month-by-month table, and reloads the records from
 * GiftMoneyViewModel on every resume. refreshTotals is the single path from records to screen: it
 * keeps the records dated in selectedYear, sums receive and send amounts per month into
 * formAdapter, and writes the year totals or shows the empty image. The year-click and yearText
 * listeners keep selectedYear, the expanded flag, the picker visibility and the arrow rotation in
 * step. refreshTotals relies on the adapters and bindings created in onViewInflate.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GiftMoneyTotalFormAdapter
import com.torrerix.tool.adapter.GiftMoneyTotalYearAdapter
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyFormData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolActivityGiftMoneyTotalBinding
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringCipher

class GiftMoneyTotalActivity : BaseActivity<ToolActivityGiftMoneyTotalBinding>() {

    private lateinit var viewData: GiftMoneyViewData

    private lateinit var yearAdapter: GiftMoneyTotalYearAdapter
    private lateinit var formAdapter: GiftMoneyTotalFormAdapter

    /**
     * Starts at the current calendar year, and initYears centres its range on this value.
     */
    private var selectedYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * True while the picker (asd and container1) is shown; iconImage sits at 0 degrees when open
     * and 270 when closed.
     */
    private var expanded = false

    private val years = mutableListOf<Int>()
    private val viewModel = GiftMoneyViewModel()
    /**
     * Replaced on each onResume; refreshTotals only reads it.
     */
    private var moneyList: List<GiftMoneyData> = emptyList()
    private var formList: MutableList<GiftMoneyFormData> = mutableListOf()

    override fun inflateBinding(): ToolActivityGiftMoneyTotalBinding {
        return ToolActivityGiftMoneyTotalBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The intent must carry a GiftMoneyViewData extra; a missing or differently typed extra
        // makes this cast throw.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as GiftMoneyViewData
        yearAdapter = GiftMoneyTotalYearAdapter(viewData)
        binding.asd.layoutManager = LinearLayoutManager(this)
        binding.asd.adapter = yearAdapter
        formAdapter = GiftMoneyTotalFormAdapter()
        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler1.adapter = formAdapter
        initView()
        initData()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here lets records changed on other screens appear, recomputed for whatever
        // year is currently selected.
        moneyList = viewModel.getGiftMoneyList(this)
        refreshTotals()
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener { finish() }
        yearAdapter.addChildClickViewIds(R.id.container)
        // Items are the Ints from years; picking one closes the picker exactly as the collapse
        // branch below does, so expanded is reset to false.
        yearAdapter.setOnItemChildClickListener { adapter, _, position ->
            val year = adapter.getItem(position) as Int
            selectedYear = year
            binding.asd.visibility = View.INVISIBLE
            binding.container1.visibility = View.INVISIBLE
            binding.yearText.text = selectedYear.toString()
            yearAdapter.setSelectedIndex(position)
            refreshTotals()
            binding.iconImage.rotation = 270f
            expanded = false
        }
        binding.yearText.setOnClickListener {
            if (expanded) {
                binding.asd.visibility = View.INVISIBLE
                binding.container1.visibility = View.INVISIBLE
                binding.iconImage.rotation = 270f
            } else {
                binding.asd.visibility = View.VISIBLE
                binding.container1.visibility = View.VISIBLE
                binding.iconImage.rotation = 0f
            }
            expanded = !expanded
        }
    }

    private fun initView() {
        binding.yearText.text = selectedYear.toString()
        initYears()
    }

    private fun initYears() {
        // 当前年份前后各5年，共11个年份
        var start = selectedYear - 5
        repeat(11) {
            years.add(start)
            start += 1
        }
        yearAdapter.setList(years)
        yearAdapter.setSelectedIndex(5) // 默认选中年份位于第6个
    }

    private fun refreshTotals() {
        // Records whose date does not parse with this pattern are dropped from every total.
        val format = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
        val filtered = moneyList.filter { data ->
            if (data.date.isBlank()) return@filter false
            try {
                val date = format.parse(data.date) ?: return@filter false
                val cal = Calendar.getInstance()
                cal.time = date
                cal.get(Calendar.YEAR) == selectedYear
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        // 按月份聚合收入与支出
        val monthMap = mutableMapOf<Int, Pair<BigDecimal, BigDecimal>>()
        for (data in filtered) {
            // A non-numeric amount makes BigDecimal throw, which skips only that record. MONTH is
            // zero-based, so January becomes 1.
            if (data.amount.isBlank()) continue
            try {
                val date = format.parse(data.date) ?: continue
                val cal = Calendar.getInstance()
                cal.time = date
                val month = cal.get(Calendar.MONTH) + 1
                val value = BigDecimal(data.amount.trim())
                // Each pair is (receive, send) starting at zero; a month that receives 200 and
                // sends 50 ends as (200, 50).
                val pair = monthMap.getOrPut(month) { BigDecimal.ZERO to BigDecimal.ZERO }
                val (receive, send) = pair
                if (data.isSend) {
                    monthMap[month] = receive to send.add(value)
                } else {
                    monthMap[month] = receive.add(value) to send
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        formList.clear()
        val listDataTmp = mutableListOf<GiftMoneyFormData>()
        // This header row always comes first, so the table list is never empty even for a year
        // without records.
        listDataTmp.add(
            GiftMoneyFormData(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
        )
        // Sorting gives rows in ascending month order; only months with at least one parsable
        // amount get a row.
        for (month in monthMap.keys.sorted()) {
            val (receive, send) = monthMap[month] ?: (BigDecimal.ZERO to BigDecimal.ZERO)
            // Receive minus send, so (200, 50) yields 150; each row is ordered month, send,
            // receive, difference.
            val sub = receive.subtract(send)
            listDataTmp.add(
                GiftMoneyFormData(
                    month.toString(),
                    send.toPlainString(),
                    receive.toPlainString(),
                    sub.toPlainString()
                )
            )
        }
        formList = listDataTmp
        formAdapter.setList(formList)

        // The test uses filtered, not monthMap, so a year whose records all have blank or bad
        // amounts still shows the form, with zero totals.
        if (filtered.isEmpty()) {
            binding.receiveAmount.text = StringCipher.decrypt("")
            binding.sendAmount.text = StringCipher.decrypt("")
            binding.formLayout.visibility = View.INVISIBLE
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.formLayout.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.INVISIBLE
            var totalReceive = BigDecimal.ZERO
            var totalSend = BigDecimal.ZERO
            // Applies the same skipping rules as the monthly loop, so these totals equal the sums
            // of the month rows.
            for (data in filtered) {
                if (data.amount.isBlank()) continue
                try {
                    val value = BigDecimal(data.amount.trim())
                    if (data.isSend) totalSend = totalSend.add(value) else totalReceive = totalReceive.add(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.receiveAmount.text = StringCipher.decrypt("") + totalReceive.toPlainString()
            binding.sendAmount.text = StringCipher.decrypt("") + totalSend.toPlainString()
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(viewData.iconImg)
            .into(binding.iconImage)

        ImageLoader3.with(this)
            .load(viewData.emptyImg)
            .into(binding.emptyImage)


        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.container2.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yearText.setTextColor(Color.parseColor(viewData.themeColor))
        // Matches the collapsed starting state, since expanded begins as false.
        binding.iconImage.rotation = 270f
        // Only the value 1 enlarges these four texts to 18sp; any other value keeps the layout's
        // sizes.
        if (viewData.isOld == 1) {
            binding.titleText.textSize = 18f
            binding.text1View.textSize = 18f
            binding.text2View.textSize = 18f
            binding.fasdText.textSize = 18f
        }
    }
}
