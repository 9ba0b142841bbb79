/*
 * Shows a learning-time pie chart with a three-column legend grid and a placeholder image for when
 * there is nothing to chart. The title's theme color comes from the data JSON. The chart data is
 * pulled from the view model on each resume rather than pushed in. The legend entries are fixed in
 * the view. initView reads the theme color, so setDataJson must run before initView for a parsed
 * color to apply; otherwise the default BaseJsonViewData's color is used.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher

class LearnTimeCountView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(
    context,
    attributeSet
) {
    /**
     * Inflated without a parent; the init block attaches the root.
     */
    val binding by lazy { EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context)) }
    private val pieChartAdapter = PieChartAdapter()
    private val viewmodel = LearnTimeCountViewmodel()
    private var jsonViewData = BaseJsonViewData()
    private val pieChartList = mutableListOf<PieChartData>(
        PieChartData(
            0.3f,
            Color.parseColor(StringCipher.decryptString("")),
            StringCipher.decryptString(""),
        ),
        PieChartData(
            0.2f,
            Color.parseColor(StringCipher.decryptString("")),
            StringCipher.decryptString(""),
        ),
        PieChartData(
            0.4f,
            Color.parseColor(StringCipher.decryptString("")),
            StringCipher.decryptString(""),
        ),
        PieChartData(
            0.1f,
            Color.parseColor(StringCipher.decryptString("")),
            StringCipher.decryptString(""),
        )
    )
    /**
     * Fixed legend entries, each a label and a parsed color, handed to the grid adapter in
     * initView.
     */
    private val learnTimeList = mutableListOf<LearnTimeData>(
        LearnTimeData(
            StringCipher.decryptString(""),
            Color.parseColor(StringCipher.decryptString(""))
        ),
        LearnTimeData(
            StringCipher.decryptString(""),
            Color.parseColor(StringCipher.decryptString(""))
        ),
        LearnTimeData(
            StringCipher.decryptString(""),
            Color.parseColor(StringCipher.decryptString(""))
        ),
        LearnTimeData(
            StringCipher.decryptString(""),
            Color.parseColor(StringCipher.decryptString(""))
        ),
    )

    init {
        // Touching binding here forces the lazy inflation during construction, so every later
        // callback finds the views ready.
        addView(binding.root)
    }

    /**
     * Fetches fresh data from the view model on each call and swaps the placeholder image in when
     * the list is empty, hiding it otherwise.
     */
    private fun refreshPieChart() {
        viewmodel.getPieChartData(context).let {
            binding.chartView.setPieChartList(it)
            if (it.isEmpty()) {
                binding.nullLearn.visibility = View.VISIBLE
            } else {
                binding.nullLearn.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        refreshPieChart()
    }

    override fun initView() {
        // Three columns, so the four legend entries lay out as a row of three and a row of one.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, 20, 9, false))
        binding.recycler.adapter = pieChartAdapter
        pieChartAdapter.setList(learnTimeList)
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        binding.title.setTextColor(Color.parseColor(jsonViewData.themeColor))
        // The placeholder image loads into nullLearn, the same view refreshPieChart shows or
        // hides.
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.nullLearn)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data instead of parsing.
        if (dataJson.isNotBlank()){
            jsonViewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

}
