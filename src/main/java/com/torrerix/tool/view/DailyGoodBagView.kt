/*
 * Shows a bag button, an achievement list and a coin total, all driven by JSON data. setDataJson
 * must run before initView, because setupRecycler and loadImages read the lateinit bagData.
 * initView must run before onResume, which uses the lateinit adapter. Each button tap records one
 * opening for the current day, with at most ten per day, and opens a dialog whose callback adds a
 * coin. onResume reloads the daily counts, achievements and coins from the view model, and
 * saveData writes the same three values back.
 */
package com.torrerix.tool.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.DailyGoodBagAdapter
import com.torrerix.tool.data.AchievementsData
import com.torrerix.tool.data.DailyGoodBagViewData
import com.torrerix.tool.databinding.ToolViewDailyGoodBagBinding
import com.torrerix.tool.dialog.DailyGoodBagDialog
import com.torrerix.tool.viewmodel.GoodBagViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class DailyGoodBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ToolViewDailyGoodBagBinding.inflate(LayoutInflater.from(context))
    private val viewModel = GoodBagViewModel()

    private lateinit var bagData: DailyGoodBagViewData
    /**
     * This is recomputed on every read, so each tap is filed under the start of the day it happens
     * on.
     */
    private val todayKey get() = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * Maps each day-start timestamp to the number of openings on that day; onResume replaces the
     * whole map.
     */
    private var dailyOpenCounts = mutableMapOf<Long, Int>()
    /**
     * The sum of all days' openings, which onItemClick compares against each achievement's level.
     */
    private var totalTaps = 0
    private var coinCount = 0

    private var achievements = mutableListOf<AchievementsData>()

    private lateinit var adapter: DailyGoodBagAdapter

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        bagData = Gson().fromJson(dataJson, DailyGoodBagViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        addView(binding.root)
        setupRecycler()
        initClick()
        loadImages()
    }

    private fun setupRecycler() {
        adapter = DailyGoodBagAdapter(bagData)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun initClick() {
        binding.buttonImage.setOnClickListener {
            // The first tap of a day stores 1. A stored count of 9 becomes 10, and the next tap
            // finds 10 and is refused before any dialog opens.
            if (!dailyOpenCounts.containsKey(todayKey)) {
                dailyOpenCounts[todayKey] = 1
            } else {
                val count = dailyOpenCounts[todayKey]!!
                // at most 10 openings per day
                if (count >= 10) {
                    ToastHelper.showToast(context, StringCipher.decode(""), 600)
                    return@setOnClickListener
                }
                dailyOpenCounts[todayKey] = dailyOpenCounts[todayKey]!! + 1
            }
            // A coin is added only through the dialog callback, while totalTaps grows for every
            // accepted opening.
            DailyGoodBagDialog(context, bagData) {
                bumpCount()
            }.show()
            totalTaps++
            adapter.setTimes(totalTaps)
        }
        adapter.setOnItemChildClickListener { baseAdapter, view, position -> onItemClick(baseAdapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btn) {
            // The click is dropped for -1 or any position beyond the local list, because
            // achievements and the adapter items are indexed by the same position.
            if (position == -1) return
            if (position >= achievements.size) return
            val oneDreamAchv = adapter.getItem(position) as AchievementsData
            if (oneDreamAchv.isAchieved) return
            // an achievement unlocks once the total openings reach its level; it then moves to the end
            if (totalTaps >= oneDreamAchv.level) {
                // With totalTaps 12 and level 10 at position 0, the entry is removed and re-added
                // at the end as achieved, and then the adapter gets the reordered list.
                val level = achievements[position].level
                achievements.removeAt(position)
                achievements.add(achievements.size, AchievementsData(level, true))
                this.adapter.setList(achievements)
                ToastHelper.showToast(context, StringCipher.decode(""), 600)
                bumpCount()
            } else {
                ToastHelper.showToast(context, StringCipher.decode(""), 600)
            }
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(bagData.redBagImgUrl).into(binding.redBagImage)
        ImageLoader3.with(context).load(bagData.btmImgUrl).into(binding.bottomImage)
        ImageLoader3.with(context).load(bagData.btnImgUrl).into(binding.buttonImage)
        ImageLoader3.with(context).load(bagData.container1ImgUrl).into(binding.containerImage)
    }

    /**
     * Adds one coin, refreshes the total and runs a 1000 ms animation on showText that takes one
     * property from 1 to 0 and another from 0 to -20.
     */
    private fun bumpCount() {
        coinCount += 1
        binding.totalText.text = "${StringCipher.decode("")}$coinCount"
        binding.showText.visibility = View.VISIBLE
        val alphaHolder = PropertyValuesHolder.ofFloat(StringCipher.decode(""), 1F, 0F)
        val translationYHolder = PropertyValuesHolder.ofFloat(StringCipher.decode(""), 0F, -20F)
        val animator = ObjectAnimator.ofPropertyValuesHolder(binding.showText, alphaHolder, translationYHolder)
        animator.duration = 1000
        animator.start()

    }

    override fun onResume() {
        // The counters are reset before reloading so totalTaps is rebuilt only from stored data; a
        // map of {day1: 3, day2: 10} gives 13.
        coinCount = viewModel.getStoredNumber(context)
        binding.totalText.text = "${StringCipher.decode("")}$coinCount"
        dailyOpenCounts.clear()
        totalTaps = 0
        dailyOpenCounts = viewModel.loadCountMap(context)
        achievements = viewModel.loadAchievements(context)
        dailyOpenCounts.forEach {
            totalTaps += it.value
        }
        adapter.setList(achievements)
        adapter.setTimes(totalTaps)
    }

    override fun saveData() {
        viewModel.saveCountMap(context,dailyOpenCounts)
        viewModel.saveAchievements(context,achievements)
        viewModel.setStoredNumber(context,coinCount)
    }

}
