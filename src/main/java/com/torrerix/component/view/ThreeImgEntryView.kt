/*
 * Shows three images from ThreeImgEntryViewData, and each one opens its own jump link through
 * PageRouter when tapped. setDataJson only stores the parsed data. initView attaches the inflated
 * layout, installs the click listeners and starts the image loads, so the data must be set before
 * initView for the images to appear.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.ThreeImgEntryViewData
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.PageRouter

class ThreeImgEntryView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {
    /**
     * The layout is inflated without a parent, and initView attaches its root to this view.
     */
    private val binding: ComponentViewThreeImgEntryBinding = ComponentViewThreeImgEntryBinding.inflate(
        LayoutInflater.from(context))

    private var data: ThreeImgEntryViewData = ThreeImgEntryViewData()

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ThreeImgEntryViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }


    override fun initView() {
        addView(binding.root)
        binding.img1.setOnClickListener {
            // The listener reads data at tap time, so a later setDataJson changes the link but not
            // the images already loaded.
            PageRouter.instance.openPage(context, data.jumpLink1)
            // The click is reported to Sensors Data analytics after navigation has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.img2.setOnClickListener {
            PageRouter.instance.openPage(context, data.jumpLink2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.img3.setOnClickListener {
            PageRouter.instance.openPage(context, data.jumpLink3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ImageLoader3.with(context)
            .load(data.img1Url)
            .into(binding.img1)
        ImageLoader3.with(context)
            .load(data.img2Url)
            .into(binding.img2)
        ImageLoader3.with(context)
            .load(data.img3Url)
            .into(binding.img3)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }
}
