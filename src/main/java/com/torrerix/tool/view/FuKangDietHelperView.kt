/*
 * Shows a horizontal strip of type tabs above a two-column grid of diet items, both filled from
 * JSON handed in by the host. setDataJson and setDataListJson must run before initView, since
 * initAdapters reads the lateinit jsonViewData and the parsed dataList. The tabs come from the
 * distinct item types, and picking one refilters the grid from dataList. Tapping a grid item opens
 * FuKangDietHelperDetailedActivity with the view data and that item.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuKangDietHelperDetailedActivity
import com.torrerix.tool.adapter.FuKangDietHelperAdapter
import com.torrerix.tool.adapter.FuKangLiveTypeAdapter
import com.torrerix.tool.data.FuKangDietHelperData
import com.torrerix.tool.databinding.ToolViewFuKangDietHelperBinding

import unnamed.StringCipher

class FuKangDietHelperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; initView attaches its root to this view.
     */
    private val binding: ToolViewFuKangDietHelperBinding = ToolViewFuKangDietHelperBinding.inflate(LayoutInflater.from(context))
    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var jsonViewData: BaseJsonViewData
    private lateinit var liveTypeAdapter: FuKangLiveTypeAdapter
    private lateinit var dietAdapter: FuKangDietHelperAdapter
    /**
     * Tabs and the first grid contents are built from this list only once, in initAdapters; a
     * later replacement appears only on the next tab click.
     */
    private var dataList: MutableList<FuKangDietHelperData> = mutableListOf()

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun initView() {
        addView(binding.root)
        initAdapters()
        setListeners()
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        jsonViewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the current list; malformed JSON makes Gson throw.
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<FuKangDietHelperData>>() {}.type)
        }
    }

    private fun setListeners() {
        liveTypeAdapter.setOnItemClickListener(this::onLiveTypeItemClick)
        dietAdapter.setOnItemClickListener(this::onDietItemClick)
    }

    private fun onLiveTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Exact type match, so choosing tab "B" shows only the items whose type is "B"; the
        // highlight moves only after the grid is refilled.
        dietAdapter.setList(dataList.filter { it.type == liveTypeAdapter.data[position] })
        liveTypeAdapter.setSelectedPosition(position)
    }

    private fun onDietItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = dietAdapter.data[position]
        val intent = Intent(context, FuKangDietHelperDetailedActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), jsonViewData)
        intent.putExtra(StringCipher.decryptString(""), data)
        context.startActivity(intent)
    }

    private fun initAdapters() {
        liveTypeAdapter = FuKangLiveTypeAdapter(jsonViewData)
        binding.typeRecycler.layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        binding.typeRecycler.adapter = liveTypeAdapter

        dietAdapter = FuKangDietHelperAdapter(jsonViewData)
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = dietAdapter

        // Keep the first item of each type, in order, to build the type tabs
        val seenTypes = HashSet<String>()
        // HashSet.add returns false for a type already seen, so only the first item of each type
        // passes; types [A, B, A, C] give tabs [A, B, C].
        val filteredGifts = dataList.filter { gift ->
            seenTypes.add(gift.type)
        }
        val typeList = filteredGifts.map { it.type }
        liveTypeAdapter.setList(typeList)
        liveTypeAdapter.setSelectedPosition(0)

        // Matches the tab selected above; an empty dataList leaves both the tabs and the grid
        // empty.
        dietAdapter.setList(dataList.filter { it.type == typeList.firstOrNull() })
    }
}
