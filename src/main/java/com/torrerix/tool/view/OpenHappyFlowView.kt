/*
 * Shows a banner of icon images and a button that opens a detail screen for the banner item on
 * display, all built from JSON. setDataJson and setDataListJson parse the view data and the icon
 * list into fields. initView then hands those fields to the banner, the click listener and the
 * theme color, so both setters must run before initView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolViewOpenHappyFlowBinding
import unnamed.StringCipher

/**
 * 开启欢乐流
 *
 */
class OpenHappyFlowView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Must be set by setDataJson before initView, since applyThemeColor reads it.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Stays empty unless setDataListJson receives non-blank JSON.
     */
    private var iconList: List<IconUrlData> = ArrayList()
    private val binding =
        ToolViewOpenHappyFlowBinding.inflate((LayoutInflater.from(context)))
    private lateinit var flowAdapter: OpenHappyFlowAdapter

    /**
     * 设置按钮的点击监听，打开当前Banner项的详情
     */
    private fun setBannerClickListener() {
        binding.check.setOnClickListener {
            // Maps the banner's current item to a list index one lower, so current item 1 opens
            // iconList[0].
            val position = binding.banner.currentItem - 1
            context.startActivity(Intent(context, OpenHappyDetailedActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), iconList[position].url)
            })
        }
    }

    /**
     * 设置Banner
     */
    private fun initBanner() {
        // The adapter takes the list held at this moment, so a later setDataListJson call swaps
        // the field but not the adapter's data.
        flowAdapter = OpenHappyFlowAdapter(iconList,context)
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(flowAdapter)
    }

    /**
     * 设置主题色
     */
    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            iconList = Gson().fromJson(dataListJson, object : TypeToken<List<IconUrlData>>() {}.type)
        }
    }

    override fun initView() {
        addView(binding.root)
        initBanner()
        setBannerClickListener()
        applyThemeColor()
    }

    override fun saveData() {

    }
}
