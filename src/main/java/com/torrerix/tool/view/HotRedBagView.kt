/*
 * Shows a titled two-column grid of randomly chosen image URLs and opens OpenHappyDetailedActivity
 * for a tapped image. setDataJson has to run before initView because viewData is lateinit and
 * initView reads its title and count. setDataListJson is optional, and without it the grid is
 * empty. Each initView call reshuffles the list, so the subset shown can change.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolViewHotRedBagBinding
import unnamed.StringCipher

class HotRedBagView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = ToolViewHotRedBagBinding.inflate(LayoutInflater.from(context))

    private var dataList = mutableListOf<IconUrlData>()

    /**
     * Only setDataJson assigns this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: HotRedBagViewData


    constructor(context: Context) : this(context, null)



    override fun initView() {
        addView(binding.root)
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        var adapter = HotRedBagAdapter()
        binding.recycler.adapter = adapter
        binding.title.text = viewData.title
        // Example: with ten URLs and count 4, four random URLs are shown; with three URLs, take
        // returns all three.
        adapter.setList(dataList.shuffled().take(viewData.count).map { it.url })
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, OpenHappyDetailedActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            // adapter.data holds the shuffled subset, so the tapped position yields the URL that
            // is actually shown.
            intent.putExtra(StringCipher.decrypt(""), adapter.data[position])
            context.startActivity(intent)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<MutableList<IconUrlData>>() {}.type
            dataList = Gson().fromJson(dataListJson, type)
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, HotRedBagViewData::class.java)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }
}
