/*
 * Shows a titled, horizontally scrolling list of red-packet entries built from JSON supplied by
 * the host. setDataListJson and setDataJson replace dataList and viewData, and initView reads
 * both, so the setters have to run before it. initView appends image URLs from LuckyDrawViewModel,
 * binds the list to the adapter and wires the taps. An entry with no jump URL, or the up button,
 * opens HorizontalRedPacketActivity; an entry with a jump URL is routed through PageRouter.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.HorizontalRedPacketActivity
import com.torrerix.tool.adapter.HorizontalRedPacketAdapter
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.data.RedPacketViewData
import com.torrerix.tool.databinding.ToolViewHorizontalRedPacketViewBinding
import com.torrerix.tool.viewmodel.LuckyDrawViewModel
import unnamed.PageRouter
import unnamed.StringCipher

class HorizontalRedPacketView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, so init adds its root as this view's only child.
     */
    val binding = ToolViewHorizontalRedPacketViewBinding.inflate(LayoutInflater.from(context))

    /**
     * setDataListJson swaps in a new list, and initData appends to whichever list is current when
     * initView runs.
     */
    var dataList = mutableListOf<RedPacketListData>()

    private val adapter = HorizontalRedPacketAdapter()

    /**
     * Starts as an empty RedPacketViewData so initView still works if setDataJson was never called
     * or got blank input.
     */
    private var viewData = RedPacketViewData()


    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list rather than clearing it.
        if (dataListJson.isNotBlank()) {
            val type = object : TypeToken<MutableList<RedPacketListData>>() {}.type
            dataList = Gson().fromJson(dataListJson, type)
        }
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, RedPacketViewData::class.java)
        }
    }

    private fun initData() {
        var model = LuckyDrawViewModel()
         var imgList = model.getImgData(context).filter {
            // Keeps only images whose title matches the decrypted key and whose state is non-zero,
            // then takes their URLs.
            it.title == StringCipher.decrypt("") && it.state != 0
        }.map { it.url }

        for (i in imgList) {
            val data = RedPacketListData(i)
            // contains uses RedPacketListData equality, so a URL already present, from the JSON or
            // an earlier initView call, is not added twice.
            if (!dataList.contains(data)) {
                dataList.add(RedPacketListData(i))
            }
        }
    }

    override fun initView() {
        initData()
        binding.recycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        adapter.setList(dataList)
        // Looks up entries in dataList by adapter position, so it relies on the adapter showing
        // dataList in the same order.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (dataList[position].jumpUrl.isNullOrBlank()) {
                // With no jump URL, the activity gets 1 and the tapped entry's redPacketUrl
                // instead of the whole list.
                HorizontalRedPacketActivity.launchActivity(
                    context,
                    1,
                    viewData,
                    viewData.title ?: "",
                    redPacketUrl = dataList[position].redPacketUrl
                )
            } else {
                // The !! holds because this branch already ruled out a null or blank jumpUrl.
                PageRouter.openUrl(context, dataList[position].jumpUrl!!)
            }
        }

        binding.up.setOnClickListener {
            // Passes 0 and the full dataList, including the URLs that initData appended.
            HorizontalRedPacketActivity.launchActivity(
                context,
                0,
                viewData,
                viewData.title ?: "",
                dataList
            )
        }

        binding.title.text = viewData.title
    }

    override fun onResume() {
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }
}
