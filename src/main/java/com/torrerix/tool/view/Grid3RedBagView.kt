/*
 * Shows a three-column grid of icons parsed from a JSON list and opens a detail screen when one is
 * tapped. The host supplies JSON through setDataJson and setDataListJson. initView then adds the
 * inflated layout, attaches a GridLayoutManager and fills the adapter from iconList. The adapter
 * is filled only in initView, so the list must be parsed before it for any items to appear.
 * setDataJson must also have run before any tap, because viewData is lateinit.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.adapter.HorizontalRedPacketAdapterSmall
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.databinding.ToolViewGrid3RedBagBinding
import unnamed.StringCipher

class Grid3RedBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private val binding =
        ToolViewGrid3RedBagBinding.inflate(LayoutInflater.from(context))
    private var iconList: List<IconUrlData> = mutableListOf()
    private lateinit var viewData: BaseJsonViewData
    val adapter = HorizontalRedPacketAdapterSmall()

    override fun initView() {
        addView(binding.root)
        // With three columns, seven icons fill rows of 3, 3 and 1.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        adapter.apply {
            setNewData(iconList.map { RedPacketListData(it.url) }.toMutableList())
            // The click position indexes iconList directly, which works because the adapter data
            // was mapped from iconList in the same order.
            setOnItemClickListener { adapter, view, position ->
                context.startActivity(Intent(context, OpenHappyDetailedActivity::class.java).apply {
                    putExtra(StringCipher.decryptString(""), viewData)
                    putExtra(StringCipher.decryptString(""), iconList[position].url)
                })
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData =
            Gson().fromJson(dataJson, BaseJsonViewData::class.java)

    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {
        // A blank string keeps the previous list, which starts out empty.
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<List<IconUrlData>>() {}.type
            iconList = Gson().fromJson(dataListJson, type)
        }

    }

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}


}
