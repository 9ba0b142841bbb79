/*
 * Shows a title, an action text and a horizontal strip of image items, all built from JSON strings
 * handed in by the host. setDataJson fills the header data and setDataListJson fills the item
 * list. initView then wires up the RecyclerView and click handlers and copies the title and list
 * into the adapter. Both setters must run before initView because bindViews copies the values only
 * once, while the click handlers read the fields at click time.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.PageRouter
import unnamed.StringCipher

class HorizontalImgStyle1View @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached to this view in init.
     */
    val binding: ComponentViewHorizontalImageBinding =
        ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced as a whole by setDataListJson; item clicks index into it by adapter position, so it
     * has to match the list the adapter was given.
     */
    private var dataList: MutableList<HorizontalImgStyle1Data> = mutableListOf()
    private var data: HorizontalStyle1Data = HorizontalStyle1Data()
    private val adapter = HorizontalImgStyle1Adapter()

    init {
        addView(binding.root)
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Items whose jumpUrl is null or blank do nothing when clicked.
        adapter.setOnItemClickListener { adapter, view, position ->
            val jumpUrl = dataList[position].jumpUrl
            if (!jumpUrl.isNullOrBlank()) {
                PageRouter.jump(context, jumpUrl)
            }
        }
        binding.actionText.setOnClickListener {
            // Only navigate when a link is configured
            val jumpUrl = data.jumpUrl
            if (!jumpUrl.isNullOrBlank()) {
                PageRouter.jump(context, data.jumpUrl!!)
            }
            // The click is tracked whether or not navigation happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindViews() {
        binding.titleText.run {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            setTextColor(Color.parseColor(StringCipher.decode("")))
            textSize = 16f
        }
        binding.actionText.setText(StringCipher.decode(""))
        binding.titleText.text = data.title
        // With an empty list the adapter is left untouched and keeps whatever it held before.
        if (dataList.isNotEmpty()) {
            adapter.setList(dataList)
        }
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun initView() {
        initRecycler()
        bindViews()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the previous header data rather than resetting it.
            data = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            val gson = Gson()
            // The parsed list replaces dataList but reaches the adapter only when bindViews runs.
            dataList = gson.fromJson(dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {
    }
}
