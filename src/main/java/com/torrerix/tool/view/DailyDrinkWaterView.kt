/*
 * Shows today's water intake against a daily goal above a four-column grid of drink records.
 * setDataJson must run before initView, because drinkData is lateinit and is used by the adapter
 * and the theme. initView builds the adapter before initClick registers its listener. onResume
 * loads the goal and records from DrinkWaterStore and redraws them, and saveData writes them back.
 * The edit-goal and record-detail dialog callbacks change goal and records in memory and then
 * redraw.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.DailyDrinkWaterAddActivity
import com.torrerix.tool.adapter.DailyDrinkWaterRecordAdapter
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewDailyDrinkWaterBinding
import com.torrerix.tool.dialog.DailyDrinkWaterDetailedDialog
import com.torrerix.tool.dialog.DailyDrinkWaterEditGoalDialog

import kotlin.math.min

import unnamed.DrinkWaterStore
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 每日饮水
 */
class DailyDrinkWaterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: ToolViewDailyDrinkWaterBinding =
        ToolViewDailyDrinkWaterBinding.inflate(LayoutInflater.from(context))
    private lateinit var drinkData: DailyDrinkWaterViewData
    private var titleImgUrls: List<TitleImgUrl> = listOf()
    private lateinit var recordAdapter: DailyDrinkWaterRecordAdapter
    private val dataStore = DrinkWaterStore()

    /**
     * Default used only until onResume replaces it with the stored goal.
     */
    private var goal: Int = 1700
    private var records: MutableList<DailyDrinkWaterRecordData> = ArrayList()
    /**
     * Start-of-day stamp taken once, at construction. refreshProgress counts only the records
     * whose date equals it.
     */
    private val today: Long = CalendarUtil.getDateStartStamp(System.currentTimeMillis())

    private fun initClick() {

        // Position 0 opens the add screen, any other position shows that record's details
        recordAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // Passes drinkData and the title image list, serialized to JSON, to the add
                // screen.
                val intent = Intent(context, DailyDrinkWaterAddActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), drinkData)
                    putExtra(StringCipher.decrypt(""), Gson().toJson(titleImgUrls))
                }
                context.startActivity(intent)
            } else {
                // Casts the clicked item to a record. The dialog's callback removes that record
                // from the in-memory list and redraws both the grid and the progress.
                val item = recordAdapter.data[position] as DailyDrinkWaterRecordData
                val dialog = DailyDrinkWaterDetailedDialog(context, item, drinkData) {
                    records.remove(it)
                    refreshRecords()
                    refreshProgress()
                }
                dialog.show()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
            }
        }

        binding.edit.setOnClickListener {
            // The new goal is kept in memory only and is persisted the next time saveData runs.
            val dialog = DailyDrinkWaterEditGoalDialog(context, drinkData) {
                goal = it
                refreshProgress()
            }
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    private fun initRecyclerView() {
        recordAdapter = DailyDrinkWaterRecordAdapter(drinkData)

        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = recordAdapter
    }

    private fun refreshRecords() {
        recordAdapter.setList(records)
        // INVISIBLE rather than GONE, so the empty image keeps its layout space.
        binding.emp.visibility = if (records.isEmpty()) VISIBLE else INVISIBLE
    }

    private fun refreshProgress() {
        binding.goal.text = "/" + goal + StringCipher.decrypt("")
        // Sums ml over today's records only. For example, 250 and 300 today plus 500 yesterday
        // gives 550, and with a goal of 1700 the bar shows about 0.32.
        var now = 0
        records.forEach {
            if (it.date == today) {
                now += it.ml
            }
        }
        binding.now.text = now.toString()
        // min caps the bar at 1 once intake exceeds the goal. A goal of 0 gives Infinity, which is
        // capped to 1, or NaN when the intake is also 0.
        binding.progress.setProgress(min(now.toFloat() / goal, 1f))
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if the color string cannot be parsed.
        binding.edit.setBackgroundColor(Color.parseColor(drinkData.docColor))
        binding.now.setTextColor(Color.parseColor(drinkData.themeColor))
        binding.progress.setFgColor(Color.parseColor(drinkData.themeColor))
        ImageLoader3.with(context).load(drinkData.empImgUrl).into(binding.emp)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        drinkData = Gson().fromJson(dataJson, DailyDrinkWaterViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank list string leaves the empty default in place.
        if (dataListJson.isNotBlank()) {
            titleImgUrls = Gson().fromJson(dataListJson, object : TypeToken<List<TitleImgUrl>>() {}.type)
        }
    }

    override fun initView() {
        addView(binding.root)
        initRecyclerView()
        initClick()
        applyTheme()
    }

    /**
     * Replaces the in-memory goal and records with the stored values, so any edits not yet written
     * by saveData are dropped.
     */
    override fun onResume() {
        goal = dataStore.getGoal(context)
        records = dataStore.getRecords(context)
        refreshRecords()
        refreshProgress()
    }

    override fun saveData() {
        dataStore.saveRecords(context, records)
        dataStore.setGoal(context, goal)
    }

    override fun onRelease() {

    }
}
