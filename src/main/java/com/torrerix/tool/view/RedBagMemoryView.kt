/*
 * Shows a user's red-packet memories as a two-column grid or a single-column time-flow list, with
 * a horizontal row of year tabs that filters both. The JSON config is parsed into viewData in
 * setDataJson, which has to run before initView because the adapters and images read it. onResume
 * reloads the memories from the view model, rebuilds the tabs and reapplies the current filter.
 * filterByDate fills both adapters and records which source index each shown item came from. The
 * item click handlers use those indices to tell the share screen which memory was tapped.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedBagMemoryAddOrEditActivity
import com.torrerix.tool.activity.RedBagMemoryShareActivity
import com.torrerix.tool.adapter.RedBagMemoryAdapter
import com.torrerix.tool.adapter.RedBagMemoryDateAdapter
import com.torrerix.tool.adapter.TimeFlowAdapter
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolViewRedBagMemoryBinding
import com.torrerix.tool.dialog.RedBagMemorySearchDialog
import com.torrerix.tool.viewmodel.RedBagMemoryViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.ArrayList
import java.util.Calendar

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedBagMemoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * lateinit; reading it before setDataJson runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: RedBagMemoryViewData
    private lateinit var dateAdapter: RedBagMemoryDateAdapter
    private lateinit var memoryAdapter: RedBagMemoryAdapter
    private lateinit var timeFlowAdapter: TimeFlowAdapter
    /**
     * Inflated without a parent, so nothing shows until initView adds the root to this view.
     */
    private val binding = ToolViewRedBagMemoryBinding.inflate(LayoutInflater.from(context))
    private val viewModel = RedBagMemoryViewModel()
    private var redBags: List<MemoryRedBagData> = ArrayList()
    private var selectedDate = ""
    /**
     * filteredIndices[i] is the index in redBags of the i-th item in the filtered list. It is only
     * meaningful while a filter other than the head entry is active.
     */
    private var filteredIndices = mutableListOf<Int>()

    /**
     * Reapplies selectedDate after reloading, so the chosen year tab survives a trip to the add or
     * share screens.
     */
    override fun onResume() {
        redBags = viewModel.loadRedBags(context)
        loadYearTabs()
        filterByDate(selectedDate)
    }

    /**
     * setupAdapters must run before setupListeners, because the listeners attach to the lateinit
     * adapters it creates.
     */
    override fun initView() {
        addView(binding.root)
        setupAdapters()
        setupListeners()
        loadImages()
    }

    private fun setupListeners() {
        binding.timeFlow.setOnClickListener { onTimeFlowClicked(it) }
        binding.redWall.setOnClickListener { onMemoryTabClick(it) }
        binding.add.setOnClickListener { onAddClick(it) }
        binding.search.setOnClickListener { onSearchClick(it) }

        dateAdapter.setOnItemClickListener { adapter, view, position ->
            onYearSelected(adapter, view, position)
        }

        memoryAdapter.setOnItemClickListener { adapter, view, position ->
            onMemoryItemClick(adapter, view, position)
        }

        timeFlowAdapter.setOnItemClickListener { adapter, view, position ->
            onTimeFlowItemClick(adapter, view, position)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour string.
     */
    private fun loadImages() {
        binding.apply {
            ImageLoader3.with(context)
                .load(viewData.searchImgUrl)
                .into(search)

            binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.container1.setBackgroundColor(Color.parseColor(StringCipher.decode("")))

            ImageLoader3.with(context)
                .load(viewData.empImgUrl)
                .into(emp)
        }
    }

    /**
     * Position 0 is the head entry that loadYearTabs always puts first, so the selected tab and
     * selectedDate agree on first display.
     */
    private fun setupAdapters() {
        dateAdapter = RedBagMemoryDateAdapter(viewData)
        binding.recycler1.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = dateAdapter
        }

        binding.recycler2.apply {
            layoutManager = GridLayoutManager(context, 2)
            memoryAdapter = RedBagMemoryAdapter()
            adapter = memoryAdapter
            binding.redWall.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.redWall.setTextColor(Color.parseColor(StringCipher.decode("")))
        }

        timeFlowAdapter = TimeFlowAdapter()
        selectedDate = StringCipher.decode("")
        dateAdapter.setSelectedPosition(0)
    }

    /**
     * Builds the tabs from the current year and the four before it, plus the first split piece of
     * each memory's date with a suffix added. Duplicates are removed through a set and the result
     * is sorted by compareYearStrings. The head entry is added outside the sort, so it always
     * stays first.
     */
    private fun loadYearTabs() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = mutableListOf<String>().apply {
            repeat(5) { add((currentYear - it).toString()) }
        }

        val extraYears = redBags.mapNotNull {
            val year = it.date.split(StringCipher.decode("")).firstOrNull()
            if (year.isNullOrBlank()) null else year + StringCipher.decode("")
        }

        dateAdapter.setList(
            mutableListOf(StringCipher.decode("")).apply {
                addAll((years + extraYears).toSet().toMutableList()
                    .apply { sortWith { a, b -> compareYearStrings(a, b) } })
            }
        )
    }

    @SensorsDataInstrumented
    private fun onTimeFlowClicked(view: View?) {
        applyTheme()
        binding.apply {
            timeFlow.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            timeFlow.setTextColor(Color.parseColor(StringCipher.decode("")))

            // Swaps the layout manager together with the adapter; the time-flow list is
            // single-column, while the grid uses two spans.
            recycler2.layoutManager = LinearLayoutManager(context)
            recycler2.adapter = timeFlowAdapter
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Tab items are Strings, so the cast holds for this adapter. The chosen text is matched as a
     * substring of each memory's date.
     */
    private fun onYearSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedDate = adapter.getItem(position) as String
        dateAdapter.setSelectedPosition(position)
        filterByDate(selectedDate)
    }

    @SensorsDataInstrumented
    private fun onMemoryTabClick(view: View?) {
        applyTheme()
        binding.apply {
            redWall.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            redWall.setTextColor(Color.parseColor(StringCipher.decode("")))

            recycler2.layoutManager = GridLayoutManager(context, 2)
            recycler2.adapter = memoryAdapter
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAddClick(view: View?) {
        Intent(context, RedBagMemoryAddOrEditActivity::class.java).apply {
            putExtra(StringCipher.decode(""), viewData)
            putExtra(StringCipher.decode(""), 0)
            context.startActivity(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchClick(view: View?) {
        RedBagMemorySearchDialog(context, viewData).show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Sends the index into the full list, not the index on screen. For example, if only redBags[1]
     * and redBags[4] match the filter, tapping position 1 sends 4.
     */
    private fun onMemoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        context.startActivity(
            Intent(context, RedBagMemoryShareActivity::class.java).apply {
                putExtra(
                    StringCipher.decode(""),
                    if (selectedDate != StringCipher.decode("")) filteredIndices[position] else position
                )
                putExtra(StringCipher.decode(""), viewData)
            }
        )
    }

    /**
     * Uses the same mapping as onMemoryItemClick, since both adapters get the same list from
     * filterByDate.
     */
    private fun onTimeFlowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        context.startActivity(
            Intent(context, RedBagMemoryShareActivity::class.java).apply {
                putExtra(
                    StringCipher.decode(""),
                    if (selectedDate != StringCipher.decode("")) filteredIndices[position] else position
                )
                putExtra(StringCipher.decode(""), viewData)
            }
        )
    }

    /**
     * Cleared first so indices from an earlier filter cannot leak into the new mapping.
     */
    private fun filterByDate(date: String) {
        filteredIndices.clear()
        if (date == StringCipher.decode("")) {
            memoryAdapter.setList(redBags)
            timeFlowAdapter.setList(redBags)
            binding.emp.visibility = if (redBags.isEmpty()) View.VISIBLE else View.INVISIBLE
        } else {
            // filterIndexed visits items in order, so the indices added here line up one-to-one
            // with the positions in filtered. The empty view is shown whenever the resulting list
            // is empty.
            val filtered = redBags.filterIndexed { index, memory ->
                if (memory.date.contains(date)) {
                    filteredIndices.add(index)
                    true
                } else false
            }
            memoryAdapter.setList(filtered)
            timeFlowAdapter.setList(filtered)
            binding.emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    // Sorts years in descending numeric order; unparsable entries count as 0.
    private fun compareYearStrings(a: String, b: String): Int {
        // Removes the suffix text before parsing, so tabs with and without it compare by their
        // number.
        val numA = a.replace(StringCipher.decode(""), "").toIntOrNull() ?: 0
        val numB = b.replace(StringCipher.decode(""), "").toIntOrNull() ?: 0
        return numB.compareTo(numA)
    }

    /**
     * Resets both tabs to the same colours; the calling click handler then highlights only the tab
     * that was tapped.
     */
    private fun applyTheme() {
        binding.timeFlow.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        binding.redWall.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        binding.timeFlow.setTextColor(Color.parseColor(StringCipher.decode("")))
        binding.redWall.setTextColor(Color.parseColor(StringCipher.decode("")))
    }

    /**
     * Gson fills viewData reflectively; a malformed JSON string throws here, before any view is
     * set up.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, RedBagMemoryViewData::class.java)
    }

    /**
     * These base-class hooks are no-ops in this view.
     */
    override fun setDataListJson(dataListJson: String) = Unit
    override fun setViewJson(viewJson: String) = Unit
    override fun saveData() = Unit
    override fun onRelease() = Unit
}
