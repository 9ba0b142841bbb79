/*
 * Runs a points shop shown as a three-column grid, and persists its state on every pause.
 * onViewInflate reads the launch extra and the stored image items, per-day counters and point
 * total, then picks today's counter map. It then builds the grid list from three fixed prize rows
 * followed by slices of the stored items. A button click checks the item's state and the point
 * total, then opens a confirmation dialog. The dialog callback deducts the price, applies an
 * effect that depends on the position, and refreshes the adapter. The grid holds the same objects
 * as itemList, so state set through either list shows in both.
 */
package com.torrerix.tool.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.LuckyDrawCenterAdapter
import com.torrerix.tool.data.LuckyDrawImgData
import com.torrerix.tool.data.LuckyDrawViewData
import com.torrerix.tool.databinding.ToolActivityLuckyDrawCenterBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.LuckyDrawViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class LuckyDrawCenterActivity : BaseActivity<ToolActivityLuckyDrawCenterBinding>() {
    private lateinit var viewData: LuckyDrawViewData
    private lateinit var adapter: LuckyDrawCenterAdapter
    /**
     * Point total spent on purchases, loaded from getAmount and written back with setAmount in
     * onPause.
     */
    private var points: Int = 0
    private val viewModel: LuckyDrawViewModel = LuckyDrawViewModel()
    private var itemList: MutableList<LuckyDrawImgData> = mutableListOf()
    private var prizeList: MutableList<LuckyDrawImgData> = mutableListOf()
    private var countMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Counters grouped by start-of-day millis; only today's entry is replaced when saving.
     */
    private var dailyCountMap: MutableMap<Long, MutableMap<String, Int>> = mutableMapOf()
    /**
     * Fixed when the activity is created, so an activity kept open past midnight keeps counting
     * against the earlier day.
     */
    private val today: Long = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    private var drawnIndices = mutableListOf<Int>()

    override fun inflateBinding(): ToolActivityLuckyDrawCenterBinding {
        return ToolActivityLuckyDrawCenterBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as LuckyDrawViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)

        adapter = LuckyDrawCenterAdapter(viewData)
        itemList = viewModel.getImgData(this) as MutableList<LuckyDrawImgData>
        dailyCountMap = viewModel.getRecords(this) as MutableMap<Long, MutableMap<String, Int>>

        // The three default keys must exist because buildPrizeList and the click handler read them
        // with getValue.
        countMap = if(dailyCountMap.containsKey(today)) {
            dailyCountMap[today]!!
        }else {
            mutableMapOf(
                StringCipher.decryptString("") to 0,
                StringCipher.decryptString("") to 0,
                StringCipher.decryptString("") to 0
            )
        }
        points = viewModel.getAmount(this)

        initView()
        initClick()
    }

    override fun onPause() {
        super.onPause()

        viewModel.setImgData(this, itemList)
        // Writes countMap back under today first, so a day with no stored entry also gets saved.
        dailyCountMap[today] = countMap
        viewModel.setRecords(this, dailyCountMap)
        viewModel.setAmount(this, points)
    }

    private fun initView() {
        val binding = getBinding()
        val layoutManager = GridLayoutManager(this, 3)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        buildPrizeList()
    }

    private fun buildPrizeList() {
        // State 2 marks a prize row whose daily limit is reached: 3, 2 and 1 purchases for the
        // rows priced 30, 40 and 120.
        prizeList.add(LuckyDrawImgData(StringCipher.decryptString(""), state = if(countMap.getValue(StringCipher.decryptString("")) == 3) 2 else 0, prize = 30))
        prizeList.add(LuckyDrawImgData(StringCipher.decryptString(""), state = if(countMap.getValue(StringCipher.decryptString("")) == 2) 2 else 0, prize = 40))
        prizeList.add(LuckyDrawImgData(StringCipher.decryptString(""), state = if(countMap.getValue(StringCipher.decryptString("")) == 1) 2 else 0, prize = 120))

        // itemList needs at least 29 entries. Indices 0-7 are always shown, 8-22 form the random
        // pool and 23-28 are always shown last, giving 3 + 8 + 10 + 6 = 27 cells.
        val leftList = itemList.subList(0, 8)
        val centerList = itemList.subList(8, 23)
        val rightList = itemList.subList(23, 29)

        prizeList.addAll(leftList)
        // Pick 10 distinct items from the middle section
        repeat (10) {
            var val_: Int
            // Redraws until an item not yet listed comes up; with 10 picks from 15 there is always
            // one left.
            do {
                val_ = centerList.indices.random()
            }while (prizeList.contains(centerList[val_]))
            prizeList.add(centerList[val_])
            drawnIndices.add(val_)
        }
        prizeList.addAll(rightList)

        adapter.setList(prizeList)
    }

    private fun initClick() {
        getBinding().backButton.setOnClickListener {
            finish()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as LuckyDrawImgData

            when(view.id) {
                R.id.btn -> {
                    // State 2 items can't be bought; the three prize rows at positions 0-2 get
                    // their own message.
                    if(data.state == 2 && !(position in 0..2)) {
                        ToastHelper.showToast(this, StringCipher.decryptString(""), 600)
                        return@setOnItemChildClickListener
                    }
                    else if (data.state == 2 && position in 0..2) {
                        ToastHelper.showToast(this, StringCipher.decryptString(""), 600)
                        return@setOnItemChildClickListener
                    }

                    // For example, with 35 points the 40-point row is refused before any dialog
                    // opens.
                    if(data.prize > points) {
                        ToastHelper.showToast(this, StringCipher.decryptString(""), 600)
                        return@setOnItemChildClickListener
                    }

                    // State 1 items get a different confirmation text instead of the price label.
                    DeleteDialog(this, viewData.themeColor, if(data.state == 1) StringCipher.decryptString("") else data.prize.toString() + StringCipher.decryptString("")) {
                        // The price is only taken after the user confirms.
                        points -= data.prize

                        when(position) {
                            0 -> {
                                // Position 0 adds one to the stored balance and becomes
                                // unavailable after its third purchase today.
                                viewModel.setBalance(this, viewModel.getBalance(this) + 1)
                                countMap[StringCipher.decryptString("")] = countMap.getValue(StringCipher.decryptString("")) + 1
                                data.state = if(countMap.getValue(StringCipher.decryptString("")) == 3) 2 else 0
                            }
                            1 -> {
                                // Costs 40 and returns 50, so each purchase nets 10 points, at
                                // most twice a day.
                                points += 50
                                countMap[StringCipher.decryptString("")] = countMap.getValue(StringCipher.decryptString("")) + 1
                                data.state = if(countMap.getValue(StringCipher.decryptString("")) == 2) 2 else 0
                            }
                            2 -> {
                                // Set three different random items of the middle section to state 2
                                val (random, random1, random2) = (8..22).shuffled()
                                itemList[random].state = 2
                                itemList[random1].state = 2
                                itemList[random2].state = 2
                                countMap[StringCipher.decryptString("")] = countMap.getValue(StringCipher.decryptString("")) + 1
                                data.state = if(countMap.getValue(StringCipher.decryptString("")) == 1) 2 else 0
                            }
                            else -> {
                                // Every item outside the prize rows can be bought once, then stays
                                // in state 2.
                                data.state = 2
                            }
                        }

                        ToastHelper.showToast(this, StringCipher.decryptString(""), 600)
                        // Setting the same list again makes the adapter redraw the changed states.
                        this.adapter.setList(prizeList)
                    }.show()
                }
            }
        }

        getBinding().personal.setOnClickListener {
            startActivity(Intent(this, LuckyDrawPersonActivity::class.java).apply {
                // Forwards the same view data that this screen was started with.
                putExtra(StringCipher.decryptString(""), viewData)
            })
        }
    }
}
