/*
 * Shows a six-slice prize wheel configured from JSON. setDataListJson parses the prize entries and
 * selects the first entry's title, and setDataJson parses the wheel's colours and image URLs; both
 * must run before initView, which reads these fields. initView adds the layout, fills the title
 * list, builds the pie from six distinct images of the selected title, wires the clicks and loads
 * the images. A spin animates the chart by a random number of sixths, maps that count to a slice,
 * stores the slice's image through the view model and shows it in a dialog that can open a detail
 * screen.
 */
package com.torrerix.tool.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedBagTurnTableCollectAndHistoryActivity
import com.torrerix.tool.activity.RedBagTurnTableDetailedActivity
import com.torrerix.tool.adapter.OnlyTextAdapter
import com.torrerix.tool.data.RedBagTurnTableData
import com.torrerix.tool.data.RedBagTurnTableViewData
import com.torrerix.tool.databinding.ToolViewRedBagTurnTableBinding
import com.torrerix.tool.dialog.NormalImgDialog
import com.torrerix.tool.dialog.RedBagTurnTableTipsDialog
import com.torrerix.tool.viewmodel.RedBagTurnTableViewModel

import unnamed.IconLabel2
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * The type Red bag turn table view.
 */
class RedBagTurnTableView @JvmOverloads constructor(context: Context, attr : AttributeSet? = null) : JsonBaseView(context, attr) {

    private var spinning = false
    /**
     * Inflated without a parent; the root is attached to this view only in initView.
     */
    private val binding = ToolViewRedBagTurnTableBinding.inflate(LayoutInflater.from(context))
    private var dataList : List<RedBagTurnTableData> = mutableListOf()
    private var selectedTitle = ""
    private lateinit var turnTableData : RedBagTurnTableViewData
    /**
     * Holds the six slices in the order passed to the chart; spin results index into it, so it
     * must stay in step with what the chart draws.
     */
    private val pieList: MutableList<IconLabel2>
    private lateinit var adapter : OnlyTextAdapter
    private val viewModel = RedBagTurnTableViewModel()

    init {
        pieList = mutableListOf()
    }

    override fun initView() {
        addView(binding.root)
        initViews()
        initClick()
        loadImages()
    }

    private fun initClick() {
        binding.btn.setOnClickListener {
            // Ignores taps while a spin runs; the flag is cleared only in onAnimationEnd.
            if (spinning) return@setOnClickListener

            spinning = true

            // The step count is 1 to 12, and the animated value is count times 60; for example, 7
            // gives 420.
            val number = (1..12).random()

            val holder = PropertyValuesHolder.ofFloat(StringCipher.decryptString(""), number * 360f / 6f)
            val rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.chart, holder)
            rotateAnimator.duration = 2000L
            rotateAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The chart's rotation is cleared, so the slice lookup below uses only number
                    // and not any angle left from an earlier spin.
                    binding.chart.rotation = 0f
                    spinning = false
                    // slice index for each rotation step
                    val rotatedNumber = number % 6
                    // Maps the step remainder to a pie index. For example, number 7 gives 7 % 6 =
                    // 1, which selects pieList[3]; number 6 or 12 gives 0, which selects
                    // pieList[4].
                    val targetNumberList = listOf(4, 3, 2, 1, 0, 5)
                    val targetNumber = targetNumberList[rotatedNumber]
                    val list = viewModel.loadPrizes(context)
                    // The saved prize list gains each image at most once; a repeat win is shown
                    // but not stored again.
                    if (!list.contains(pieList[targetNumber].iconPath!!)) {
                        list.add(pieList[targetNumber].iconPath!!)
                        viewModel.savePrizes(context, list)
                    }
                    // Shows the won image; the callback opens the detail screen with the wheel
                    // config and that image path.
                    NormalImgDialog(context, pieList[targetNumber].iconPath!!) {
                        Intent(this@RedBagTurnTableView.context, RedBagTurnTableDetailedActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), turnTableData)
                            putExtra(StringCipher.decryptString(""), pieList[targetNumber].iconPath!!)
                            this@RedBagTurnTableView.context.startActivity(this)
                        }
                    }.show()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            rotateAnimator.start()
        }
        binding.stroke.setOnClickListener {
            RedBagTurnTableTipsDialog(context, StringCipher.decryptString("")).show()
        }
        binding.collect.setOnClickListener {
            Intent(this@RedBagTurnTableView.context, RedBagTurnTableCollectAndHistoryActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), turnTableData)
                // Opens the same screen as the history button; only this int extra differs, with 0
                // here and 1 there.
                putExtra(StringCipher.decryptString(""), 0)
                context.startActivity(this)
            }
        }
        binding.history.setOnClickListener {
            Intent(this@RedBagTurnTableView.context, RedBagTurnTableCollectAndHistoryActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), turnTableData)
                putExtra(StringCipher.decryptString(""), 1)
                context.startActivity(this)
            }
        }
        binding.type.setOnClickListener {
            // Toggles the title dropdown.
            binding.container100.visibility = if (binding.container100.visibility == INVISIBLE) {
                VISIBLE
            } else {
                INVISIBLE
            }
        }
        // Choosing a title closes the dropdown and rebuilds the pie from that title's images,
        // replacing all six slices.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedTitle = adapter.getItem(position) as String
            binding.type.text = selectedTitle
            binding.container100.visibility = INVISIBLE
            refreshPieChart()
        }
    }

    private fun loadImages() {
        // Reads the lateinit turnTableData, so setDataJson must have run before initView.
        ImageLoader3.with(context).load(turnTableData.bigBtnUrl).into(binding.btn)
        ImageLoader3.with(context).load(turnTableData.roundImgUrl).into(binding.round)
        ImageLoader3.with(context).load(turnTableData.lowTableImgUrl).into(binding.table)
        ImageLoader3.with(context).load(turnTableData.collectUrl).into(binding.collect)
        ImageLoader3.with(context).load(turnTableData.historyUrl).into(binding.history)
        ImageLoader3.with(context).load(turnTableData.jiantouImgUrl).into(binding.jiantou)
    }

    private fun initViews() {
        // The adapter is created here, so this must run before initClick, which registers on it.
        initRecyclerView()
        refreshPieChart()
    }

    private fun initRecyclerView() {
        adapter = OnlyTextAdapter(StringCipher.decryptString(""))
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Kotlin's toSet keeps first-appearance order, so each title is listed once, in the order
        // it first occurs in dataList.
        adapter.setList(dataList.map { it.title }.toSet().toMutableList())
    }

    private fun refreshPieChart() {
        binding.chart.setIconSize(40)
        pieList.clear()
        // Uses the imgUrl of every entry whose title matches, duplicates included.
        val iconPathList = dataList.filter { it.title == selectedTitle }.map { it.imgUrl }

        // pick six distinct icons of the selected title
        val randomIconPathSet = mutableSetOf<String>()
        // Draws with replacement until six distinct URLs are collected, so the loop can end only
        // if the selected title has at least six distinct image URLs.
        while (randomIconPathSet.size != 6) {
            val randomIconPath = iconPathList[iconPathList.indices.random()]
            randomIconPathSet.add(randomIconPath)
        }
        val remove = randomIconPathSet.toMutableList()

        // Slices alternate colours: indexes 0, 2 and 4 use docColor1, and 1, 3 and 5 use
        // docColor2. Color.parseColor throws IllegalArgumentException on an unparseable colour
        // string.
        remove.forEachIndexed() { index, iconPath ->
            val color = if (index % 2 == 0) {
                Color.parseColor(turnTableData.docColor1)
            } else {
                Color.parseColor(turnTableData.docColor2)
            }

            // Each slice gets an equal 1/6 share and an empty label.
            pieList.add(IconLabel2(1f / 6f, color, "", iconPath))
        }
        binding.chart.setPieChartList(pieList)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank JSON leaves dataList empty and selectedTitle empty.
        if (dataListJson.isNotBlank()) {
            val data = Gson().fromJson<List<RedBagTurnTableData>>(
                dataListJson,
                object : TypeToken<List<RedBagTurnTableData>>() {}.type
            )
            dataList = data
            // The first parsed entry's title becomes the initial selection shown on the wheel.
            selectedTitle = dataList[0].title
        }
    }

    override fun setDataJson(dataJson: String) {
        val data = Gson().fromJson(dataJson, RedBagTurnTableViewData::class.java)
        turnTableData = data
    }

    override fun setViewJson(viewJson: String) {}

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}
}
