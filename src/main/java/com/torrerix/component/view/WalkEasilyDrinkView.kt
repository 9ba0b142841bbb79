/*
 * Shows today's cups in a grid of four columns and a drunk/planned count. The plan comes from MMKV
 * and falls back to the field defaults. The drunk count is the view model's record under today's
 * day start. Tapping a cup saves the selected count for today and updates the label. Changing the
 * plan stores it and rebuilds the grid. The theme colour applies only if setDataJson has run
 * before initView.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * Today's drinking plan: a cup for each planned drink, tapped in turn as they are drunk (the count is kept
 * per day); the plan (cups, millilitres a cup) can be changed, and the history page shows the days.
 */
class WalkEasilyDrinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private val viewModel = WalkEasilyDrinkViewModel()
    private var viewData = WalkEasilyDrinkViewData()
    private var cups = 8
    private var milliliters = 250

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the default view data.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        addView(binding.root)
        val store = MmkvCache.getInstance(context)
        cups = store.getInt(KEY_CUPS, cups)
        milliliters = store.getInt(KEY_MILLILITERS, milliliters)
        // A non-blank colour string that Color.parseColor can't read makes it throw.
        if (viewData.themeColor.isNotBlank()) binding.drinkHave.setTextColor(Color.parseColor(viewData.themeColor))
        binding.drinkRecycler.layoutManager = GridLayoutManager(context, 4)
        showPlan()
        binding.drinkChangePlan.setOnClickListener {
            WalkEasilyDrinkChangePlanDialog(context, cups, milliliters) { newCups, newMilliliters ->
                cups = newCups
                milliliters = newMilliliters
                store.putInt(KEY_CUPS, cups)
                store.putInt(KEY_MILLILITERS, milliliters)
                showPlan()
            }.show()
        }
        binding.drinkHistory.setOnClickListener {
            val intent = Intent(context, WalkEasilyDrinkActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            context.startActivity(intent)
        }
    }

    /**
     * Evaluated on each call, so a tap is recorded under the day it happens.
     */
    private fun today() = CalendarUtil.getDayStart(System.currentTimeMillis())

    private fun showPlan() {
        // A missing record for today counts as 0. The count is capped at the plan, so 6 recorded
        // with 4 cups shows 4/4.
        val drunk = minOf(viewModel.loadDrinkRecords(context)[today()] ?: 0, cups)
        // Marks each cup already drunk with 1: 8 cups with 3 drunk gives [1,1,1,0,0,0,0,0].
        val list = MutableList(cups) { if (it < drunk) 1 else 0 }
        // A new adapter is built on each call so the grid matches the current number of cups. Taps
        // update only the label, not the grid.
        binding.drinkRecycler.adapter = WalkEasilyDrinkAdapter(context, drunk, list) { _, selected ->
            viewModel.saveDrinkRecord(selected, context, today())
            showCount(selected)
        }
        binding.drinkContainer.text = milliliters.toString()
        showCount(drunk)
    }

    private fun showCount(drunk: Int) {
        binding.drinkHave.text = "$drunk/$cups"
    }

    override fun onResume() {
        // The root has a parent only after initView has added it, so a resume before initView does
        // nothing.
        if (binding.root.parent != null) showPlan()
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    companion object {
        private const val KEY_CUPS = "walk_easily_drink_cups"
        private const val KEY_MILLILITERS = "walk_easily_drink_milliliters"
    }
}
