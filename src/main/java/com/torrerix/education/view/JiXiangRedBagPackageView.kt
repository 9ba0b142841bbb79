/*
 * Shows a themed grid of red-bag entries plus a tabbed grid of images picked at random from those
 * entries, and opens detail activities on taps. setDataJson supplies the view configuration, then
 * initView adds the layout, sets up both grids and asks JsonEducationViewModel for the first page
 * of entries. When entries arrive, 27 distinct (entry, image) positions are drawn once and split
 * into three tabs of nine images each. The tab click handlers and the image click handler share
 * pageIndex, which ties the visible tab to its slice of the drawn positions.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.StringCipher

class JiXiangRedBagPackageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so it only appears once initView adds its root to this view.
     */
    private val binding =
        EducationViewJixiangRedbagPackageBinding.inflate(
            LayoutInflater.from(context)
        )
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private var dataList = listOf<JiXiangRedBagPackageData>()
    /**
     * Pairs are (entry index, image index within that entry's imgList); as a set, a repeated draw
     * adds nothing.
     */
    private val selectedPositions = mutableSetOf<Pair<Int, Int>>() // 用于存储已选择的位置

    private var themeColor: Int = 0
    private lateinit var adapter1: JiXiangRedBagPackageAdapter1
    private lateinit var adapter2: JiXiangRedBagPackageAdapter2
    /**
     * Current tab: 0, 1 or 2, used as the offset multiplier into the drawn positions.
     */
    private var pageIndex: Int = 0

    /**
     * setDataJson must have run first, because initRecyclerViews reads viewData.themeColor.
     */
    override fun initView() {
        addView(binding.root)
        initRecyclerViews()
        loadData()
    }

    private fun loadData() {
        val viewModel = JsonEducationViewModel()
        viewModel.jiXiangRedBagData.observe(this) {
            onDataLoaded(it)
        }
        // Page size 8 matches the entry range 0..7 used by generateRandomPairs, so a full page is
        // needed for every drawn index to exist.
        viewModel.requestSplitData(
            StringCipher.decrypt(""),
            pageNum = 1,
            pageSize = 8,
            JiXiangRedBagPackageData::class.java,
            viewModel.jiXiangRedBagData,
        )
    }

    private fun initRecyclerViews() {
        themeColor = Color.parseColor(viewData.themeColor)
        adapter1 = JiXiangRedBagPackageAdapter1()
        adapter2 = JiXiangRedBagPackageAdapter2()

        binding.recycler1.layoutManager = GridLayoutManager(context, 4)
        binding.recycler2.layoutManager = GridLayoutManager(context, 3)

        binding.recycler1.adapter = adapter1
        binding.recycler2.adapter = adapter2
    }

    /**
     * On a null or empty result only a toast is shown, and the tabs keep no images or click
     * handlers.
     */
    private fun onDataLoaded(list: List<JiXiangRedBagPackageData>?) {
        val data = list
        if (data.isNullOrEmpty()) {
            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        dataList = data
        generateRandomPairs()
        bindData()
    }

    private fun bindData() {
        adapter1.setList(dataList)
        adapter1.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)!! as JiXiangRedBagPackageData
            val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), item)
            context.startActivity(intent)
        }

        binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))

        // mutableSetOf keeps insertion order, so this list is in draw order and the three tab
        // slices below stay stable for later clicks.
        val randomList = selectedPositions.toMutableList()
        val hotImgList = arrayListOf<String>()
        val selectionList = arrayListOf<String>()
        val popularList = arrayListOf<String>()

        // Positions 0–8 feed the first tab, 9–17 the second and 18–26 the third; each entry needs
        // at least six images.
        randomList.subList(0, 9).forEach {
            hotImgList.add(dataList[it.first].imgList[it.second])
        }
        randomList.subList(9, 18).forEach {
            selectionList.add(dataList[it.first].imgList[it.second])
        }
        randomList.subList(18, 27).forEach {
            popularList.add(dataList[it.first].imgList[it.second])
        }
        adapter2.setList(hotImgList)
        adapter2.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java)
            // Maps the tapped cell back to its drawn pair, e.g. second tab (pageIndex 1), cell 2
            // gives randomList[11].
            val pos = randomList[position + pageIndex * 9]
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), dataList[pos.first])
            intent.putExtra(StringCipher.decrypt(""), pos.second)
            context.startActivity(intent)
        }

        // Each tab handler resets all three tabs to their default colors first, then gives only
        // the chosen tab the theme color.
        binding.hot.setOnClickListener {
            adapter2.setList(hotImgList)
            pageIndex = 0
            updateTabColors()
            binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
        binding.selection.setOnClickListener {
            adapter2.setList(selectionList)
            pageIndex = 1
            updateTabColors()
            binding.selection.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.selection.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
        binding.popular.setOnClickListener {
            adapter2.setList(popularList)
            pageIndex = 2
            updateTabColors()
            binding.popular.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.popular.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    private fun generateRandomPairs() {
        // Draws from 8 × 6 = 48 possible pairs until 27 distinct ones are held, so the loop always
        // ends.
        while (selectedPositions.size != 27) {
            val x = (0..7).random() // x从0到7
            val y = (0..5).random() // y从0到5
            selectedPositions.add(x to y)
        }
    }

    /**
     * Called by every tab handler before it marks its own tab, so only the chosen tab ends up
     * highlighted.
     */
    private fun updateTabColors() {
        binding.hot.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.selection.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.selection.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.popular.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.popular.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }
    /**
     * Only the view configuration is read; the other data hooks below do nothing.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
