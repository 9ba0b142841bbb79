/*
 * A JSON-driven view that shows image URLs in a four-column grid. setDataListJson parses a list of
 * CustomizeGreetingTemplateData into imageUrls and the adapter, and setDataJson keeps a
 * BaseJsonViewData. Tapping a cell opens CustomizeGreetingTemplateActivity with the tapped
 * position plus the URL list and that data, both serialized with Gson. The layout manager, adapter
 * and click listener are attached in initView, so the grid shows nothing and taps go unhandled
 * until it has run.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.CustomizeGreetingTemplateActivity
import com.torrerix.tool.adapter.CustomizeGreetingTemplateAdapter
import com.torrerix.tool.data.CustomizeGreetingTemplateData
import com.torrerix.tool.databinding.ToolViewCustomizeGreetingTemplateBinding
import unnamed.StringCipher

class CustomizeGreetingTemplateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent and added as this view's child in init.
     */
    val binding = ToolViewCustomizeGreetingTemplateBinding.inflate(LayoutInflater.from(context))
    val adapter = CustomizeGreetingTemplateAdapter()
    /**
     * Replaced whole on each non-blank list JSON, and sent by the click handler, so it matches the
     * adapter's items.
     */
    private var imageUrls: MutableList<String> = mutableListOf()
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter

        //点击事件
        adapter.setOnItemClickListener { quickAdapter, clickedView, position ->
            startTemplateActivity(this, quickAdapter, clickedView, position)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous value, so the activity receives an empty BaseJsonViewData
        // until JSON arrives.
        if (dataJson.isNotBlank()) {
            val data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            this.data = data
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            val dataList: List<CustomizeGreetingTemplateData> = Gson().fromJson(
                dataListJson,
                object : TypeToken<List<CustomizeGreetingTemplateData>>() {}.type
            )
            // A null url becomes an empty string instead of being dropped, so grid positions match
            // indexes in the parsed list.
            imageUrls = dataList.map { it.url ?: "" }.toMutableList()
            adapter.setList(imageUrls)
        }
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}

    companion object {
        private fun startTemplateActivity(
            view: CustomizeGreetingTemplateView,
            adapter: BaseQuickAdapter<*, *>,
            clickedView: View,
            position: Int,
        ) {
            val intent =
                Intent(view.context, CustomizeGreetingTemplateActivity::class.java).apply {
                    // The three extras use keys returned by StringCipher, and the position indexes
                    // into the URL list sent alongside it.
                    putExtra(StringCipher.decryptString(""), position)
                    putExtra(StringCipher.decryptString(""), Gson().toJson(view.imageUrls))
                    putExtra(StringCipher.decryptString(""), Gson().toJson(view.data))
                }
            view.context.startActivity(intent)
        }
    }
}
