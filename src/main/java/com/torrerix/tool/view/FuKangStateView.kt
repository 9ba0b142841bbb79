/*
 * Reads its look from the data JSON in setDataJson, which must run before initView, because
 * initView and the lazily made adapter both read viewData. Picking a state stores it in the day
 * map under today's start-of-day key and puts it at the front of the state history, then calls
 * onResume. onResume shows today's state from the map and lists the stored sayings, showing the
 * empty picture when there are none.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuKangStateKidsActivity
import com.torrerix.tool.adapter.FuKangStateKidsSayingAdapter
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.data.StateData
import com.torrerix.tool.databinding.ToolViewFuKangStateBinding
import com.torrerix.tool.dialog.FuKangStatePickStateDialog
import com.torrerix.tool.dialog.FuKangStateReportDialog
import unnamed.CacheStore3
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * The child state log's widget: today's state, picked in its dialog (kept by day, and in the list of states), the
 * child's sayings, last week's report, and the log's screen.
 */
class FuKangStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; initView adds its root.
     */
    private val binding = ToolViewFuKangStateBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: FuKangStateViewData
    private val storage = CacheStore3()
    /**
     * Made on first use in initView, after viewData has been set.
     */
    private val sayingAdapter by lazy { FuKangStateKidsSayingAdapter(viewData) }
    /**
     * Worked out again on each read, so both storing and showing use the day current at that
     * moment. After midnight, for example, onResume looks up a new key and shows nothing until a
     * state is picked.
     */
    private val dateKey get() = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    /**
     * The view JSON and the data list JSON are ignored; every setting comes from the data JSON.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, FuKangStateViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        addView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = sayingAdapter
        ImageLoader3.with(context).load(viewData.kidsImgUrl).into(binding.photo)
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a colour string
        // such as #RRGGBB.
        binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.lastReport.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.state.setTextColor(Color.parseColor(viewData.themeColor))
        binding.btn.setOnClickListener {
            FuKangStatePickStateDialog(context, viewData) { state ->
                storage.saveLongStringMap(context, storage.loadLongStringMap(context).apply { put(dateKey, state) })
                // The state goes in at index 0 with the time of the pick, so the history runs
                // newest first. Unlike the day map, the history keeps every pick.
                storage.saveStates(context, storage.loadStates(context).apply { add(0, StateData(state, System.currentTimeMillis())) })
                onResume()
            }.show()
        }
        binding.lastReport.setOnClickListener {
            FuKangStateReportDialog(context, viewData, storage.loadStates(context)).show()
        }
        binding.change.setOnClickListener {
            // Starts FuKangStateKidsActivity with viewData as an extra under a fixed key.
            context.startActivity(Intent(context, FuKangStateKidsActivity::class.java).putExtra(
                StringCipher.decryptString("qE+z7ig9kl7hlN0c4NAFAjw5gJ+RYt5E5tfnL+CZHRbwWf18aOAMm0GoJyY4PxbW"), viewData))
        }
    }

    override fun onResume() {
        binding.state.text = storage.loadLongStringMap(context)[dateKey].orEmpty()
        val sayings = storage.loadKeywords(context)
        sayingAdapter.setList(sayings)
        // INVISIBLE rather than GONE keeps the picture's space in the layout.
        binding.emp.visibility = if (sayings.isEmpty()) VISIBLE else INVISIBLE
    }

    override fun saveData() {}

    override fun onRelease() {}
}
