/*
 * Renders a pregnancy diet screen from JSON: a horizontal month strip above a two-column dish
 * grid, with two tabs. One tab shows the parsed dishes filtered by the selected month, and the
 * other shows dishes loaded through the view model on resume. setDataJson must run before
 * initView, because initView reads viewData while building adapters and colors. Dishes from
 * setDataListJson reach the grid only when filter runs, during initView or on a tab or month
 * click. Tapping a dish or the search button starts an activity, passing viewData and the relevant
 * data as extras.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.PregnancyDietPlanDetailedActivity
import com.torrerix.tool.activity.PregnancyDietPlanSearchActivity
import com.torrerix.tool.adapter.PregnancyDietPlanDietAdapter
import com.torrerix.tool.adapter.PregnancyDietPlanMonthAdapter
import com.torrerix.tool.data.DietDishData
import com.torrerix.tool.data.PregnancyDietPlanViewData
import com.torrerix.tool.databinding.ToolViewPregnancyDietPlanBinding
import com.torrerix.tool.viewmodel.PregnancyDietPlanViewModel

import unnamed.ImageLoader3
import unnamed.StringCipher

class PregnancyDietPlanView : JsonBaseView {

    /**
     * Inflated without a parent at construction; initView attaches its root as this view's child.
     */
    private val binding = ToolViewPregnancyDietPlanBinding.inflate(LayoutInflater.from(context))

    private lateinit var monthAdapter: PregnancyDietPlanMonthAdapter

    private val dietAdapter = PregnancyDietPlanDietAdapter()

    /**
     * Zero-based month position, compared with each dish's month after setDataListJson's shift;
     * for example, position 2 shows dishes whose JSON month was 3.
     */
    private var selectedMonth = 0

    private lateinit var viewData: PregnancyDietPlanViewData

    /**
     * Label texts indexed by the clicked month position, so this list needs at least as many
     * entries as the month strip has items.
     */
    private var months = mutableListOf<String>(
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io(""),
        StringCipher.io("")
    )

    /**
     * Full parsed dish list; filter reads it per month, and the search button serializes it back
     * to JSON.
     */
    private var dishes = mutableListOf<DietDishData>()

    private val viewModel = PregnancyDietPlanViewModel()

    /**
     * Empty until the first onResume; the collect tab shows this list instead of the
     * month-filtered dishes.
     */
    private var monthDishes: MutableList<DietDishData> = mutableListOf()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The grid is only replaced when the collect tab is active, which is tracked through
     * collectView's visibility.
     */
    override fun onResume() {
        monthDishes = viewModel.loadDietDishes(context)
        if (binding.collectView.visibility == VISIBLE)
            dietAdapter.setList(monthDishes)
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    /**
     * initViews must precede initListeners, because it creates monthAdapter, which initListeners
     * registers a click listener on.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        initListeners()
        initThemeColors()
    }

    /**
     * Color.parseColor throws IllegalArgumentException when themeColor cannot be parsed.
     */
    private fun initThemeColors() {
        binding.hot.setTextColor(Color.parseColor(viewData.themeColor))
        binding.hot.visibility = VISIBLE
        binding.hotView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.collectView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(StringCipher.io("")).into(binding.btn)
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
    }

    /**
     * Puts both tabs in their unselected state and hides the empty image; each caller then
     * highlights the tab it selects.
     */
    private fun resetTab() {
        binding.hot.setTextColor(Color.parseColor(StringCipher.io("")))
        binding.hotView.visibility = INVISIBLE
        binding.collect.setTextColor(Color.parseColor(StringCipher.io("")))
        binding.collectView.visibility = INVISIBLE
        binding.emp.visibility = INVISIBLE
    }

    private fun initViews() {
        monthAdapter = PregnancyDietPlanMonthAdapter(viewData)
        binding.monthRecycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.monthRecycler.adapter = monthAdapter

        fillMonths()

        // Matches the initial selectedMonth of 0, so the label, the strip and the grid agree at
        // startup.
        monthAdapter.setSelectedPosition(0)
        binding.text.text = months[0]

        binding.dietRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.dietRecycler.adapter = dietAdapter

        filter()

        // Keeps only the typed characters that match the pattern
        binding.edit.filters = arrayOf(object : InputFilter {

            private val regex = StringCipher.io("").toRegex()
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Returning null keeps the typed text unchanged; otherwise only the matching
                // characters are kept. For example, three typed characters with one mismatch
                // insert just the other two. The LengthFilter after this then caps the field at 10
                // characters.
                if (source == null)
                    return null
                val allowed = StringBuilder()
                for (i in start until end) {
                    if (regex.matches(source[i].toString())) {
                        allowed.append(source[i])
                    }
                }
                return if (allowed.length != end - start) {
                    allowed.toString()
                } else null
            }
        }, InputFilter.LengthFilter(10))
    }

    private fun initListeners() {
        binding.hot.setOnClickListener {
            resetTab()
            binding.hot.setTextColor(Color.parseColor(viewData.themeColor))
            binding.hotView.visibility = VISIBLE
            filter()
        }

        binding.collect.setOnClickListener {
            resetTab()
            binding.collect.setTextColor(Color.parseColor(viewData.themeColor))
            binding.collectView.visibility = VISIBLE
            // The empty image shows only when the resumed list has no dishes.
            binding.emp.visibility = if (monthDishes.isEmpty()) VISIBLE else INVISIBLE
            dietAdapter.setList(monthDishes)
        }

        // Selecting a month updates the label, brings the highlight back to the hot tab and
        // re-filters the grid for the new position.
        monthAdapter.setOnItemClickListener { adapter, _, position ->
            monthAdapter.setSelectedPosition(position)
            selectedMonth = position
            binding.text.text = months[position]
            resetTab()
            binding.hot.setTextColor(Color.parseColor(viewData.themeColor))
            binding.hot.visibility = VISIBLE
            filter()
        }

        // Sends the tapped dish and viewData to the detail activity as extras.
        dietAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DietDishData

            val intent = Intent(context, PregnancyDietPlanDetailedActivity::class.java)
            intent.putExtra(StringCipher.io(""), item)
            intent.putExtra(StringCipher.io(""), viewData)
            context.startActivity(intent)
        }

        // Sends the trimmed keyword, viewData and the whole dish list as JSON; months in that JSON
        // are already zero-based.
        binding.btn.setOnClickListener {
            val keyword = binding.edit.text.toString().trim()
            val intent = Intent(context, PregnancyDietPlanSearchActivity::class.java)
            intent.putExtra(StringCipher.io(""), keyword)
            intent.putExtra(StringCipher.io(""), viewData)
            intent.putExtra(StringCipher.io(""), Gson().toJson(dishes))
            context.startActivity(intent)

        }
    }

    /**
     * Builds ten labels numbered 1 to 10, each with the same suffix, so position p shows label p +
     * 1.
     */
    private fun fillMonths() {
        val monthList = mutableListOf<String>()
        var i = 1
        repeat(10) {
            monthList.add(i.toString().plus(StringCipher.io("")))
            i++
        }
        monthAdapter.setList(monthList)
    }

    /**
     * Copies into a new mutable list, leaving dishes itself unfiltered.
     */
    private fun filter() {
        val data =
            dishes.filter { it.month == selectedMonth }
        dietAdapter.setList(data.toMutableList())
    }

    /**
     * Gson throws JsonSyntaxException on malformed JSON; viewData stays uninitialized until this
     * call succeeds.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, PregnancyDietPlanViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Blank input keeps the previously held list, and the shift below still runs over whatever
     * list is held.
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            dishes = Gson().fromJson<MutableList<DietDishData>>(
                dataListJson,
                object : TypeToken<MutableList<DietDishData>>() {}.type
            )
        }
        // Shift months to zero-based so they line up with the month list positions
        dishes.forEach {
            it.month--
        }
    }
}
