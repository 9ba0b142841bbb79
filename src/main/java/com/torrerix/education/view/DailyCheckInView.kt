/*
 * Shows a daily check-in card whose images depend on whether today already has a stored choice.
 * setDataJson fills viewData, which initView, applyTheme and updateCheckImages all read, so it has
 * to run first. initView loads the day-to-index map through StepGreatViewModel. The dialog
 * callback adds today's entry and redraws the card, and saveData writes the map back.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DailyCheckInViewData
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class DailyCheckInView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * The binding is inflated without a parent and is attached to this view only when initView
     * calls addView.
     */
    private val binding = EducationViewDailyCheckInBinding.inflate(LayoutInflater.from(context))

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: DailyCheckInViewData

    private val viewModel = StepGreatViewModel()

    // Today's day key, used to look up today's check-in record
    private val dayKey get() = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    // Day key -> index into imagePairs of the chosen check-in images
    private var checkedDays: MutableMap<Long, Int> = mutableMapOf()

    // Pairs of (check image, container image) shown once the day is checked in
    private val imagePairs = mutableListOf<Pair<String, String>>().also {
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
        it.add(Pair(StringCipher.decryptString(""), StringCipher.decryptString("")))
    }

    /**
     * If today has an entry, its stored index picks a pair: index 2 loads the third pair's first
     * image into check and its second into container, and the tip is hidden but keeps its space.
     * Otherwise the URLs from viewData are used and the tip is shown. The stored index must lie in
     * 0..8, or the list lookup throws.
     */
    private fun updateCheckImages() {
        // dayKey is recomputed from the current time on every read, so a view left open past
        // midnight looks up the new day.
        if (checkedDays.containsKey(dayKey)) {
            val t = imagePairs[checkedDays[dayKey]!!]
            ImageLoader3.with(context).load(t.first).into(binding.check)
            ImageLoader3.with(context).load(t.second).into(binding.container)
            binding.tip.visibility = View.INVISIBLE
        } else {
            ImageLoader3.with(context).load(viewData.checkImgUrl).into(binding.check)
            ImageLoader3.with(context).load(viewData.containerImgUrl).into(binding.container)
            binding.tip.visibility = View.VISIBLE
        }
    }

    private fun applyTheme() {
        // themeColor must be in a format Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws IllegalArgumentException.
        binding.tip.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(viewData.iconImgUrl).into(binding.icon)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DailyCheckInViewData::class.java)
    }

    override fun onResume() {
        updateCheckImages()
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        addView(binding.root)
        applyTheme()
        // The loaded map is replaced with a mutable copy so the dialog callback can add to it.
        // This runs before any click can reach showCheckInDialog.
        checkedDays = viewModel.loadLongIntMap(context).toMutableMap()
        binding.check.setOnClickListener {
            showCheckInDialog()
        }
    }

    private fun showCheckInDialog() {
        DailyCheckInDialog(context) {
             // A second check-in on the same day overwrites the earlier index. The change stays in
             // memory until saveData runs.
             checkedDays[dayKey] = it
            updateCheckImages()
        }.show()
    }

    /**
     * Writes the whole map, covering every recorded day and not just today.
     */
    override fun saveData() {
        viewModel.saveLongIntMap(context, checkedDays)
    }

    override fun onRelease() {

    }
}
