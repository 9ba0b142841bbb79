/*
 * Shows three images whose URLs come from JSON-parsed data, and opens an activity when one is
 * tapped. setDataJson replaces the data, and initView then wires the click handlers and loads the
 * images from that data. So data must be set before initView runs, because the image URLs are read
 * only once. The two set-up images open RedPacketWorkSetActivity with the same data and differ
 * only in the mode number passed. The custom image sends the data as a JSON extra to
 * RedPacketWorkShopActivity. The lifecycle and list/view JSON hooks do nothing here.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.torrerix.tool.data.RedPacketWorkShopViewData
import com.torrerix.tool.databinding.ToolViewRedpacketWorkshopBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketWorkShopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * The layout is inflated with no parent, so init has to attach its root to this view before
     * anything appears.
     */
    val binding: ToolViewRedpacketWorkshopBinding = ToolViewRedpacketWorkshopBinding.inflate(LayoutInflater.from(context))
    var data: RedPacketWorkShopViewData = RedPacketWorkShopViewData()

    init {
        addView(
            binding.root
        )
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    /**
     * Listeners are bound before images are loaded, but neither step depends on the other; both
     * read the current data, not later updates.
     */
    override fun initView() {
        bindClickListeners()
        loadImages()
    }

    private fun bindClickListeners() {
        binding.workIv.setOnClickListener { onWorkSetClick(it) }
        binding.customIv.setOnClickListener { onPreviewClick(it) }
        binding.editIv.setOnClickListener { onEditSetClick(it) }
    }

    @SensorsDataInstrumented
    private fun onEditSetClick(view: View) {
        // The edit image passes mode 1 and the work image passes mode 0; otherwise the two
        // handlers are identical.
        RedPacketWorkSetActivity.start(context, data, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPreviewClick(view: View) {
        val intent = Intent(context, RedPacketWorkShopActivity::class.java)
        // The whole data object is serialized to JSON under a fixed extra key, so the receiving
        // activity gets every field, not just one URL.
        intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onWorkSetClick(view: View) {
        RedPacketWorkSetActivity.start(context, data, 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun loadImages() {
        // Each image uses the application context and a URL from data; if setDataJson runs after
        // this, the shown images are not refreshed.
        ImageLoader3.with(context.applicationContext).load(data.workUrl).into(binding.workIv)
        ImageLoader3.with(context.applicationContext).load(data.editUrl).into(binding.editIv)
        ImageLoader3.with(context.applicationContext).load(data.customUrl).into(binding.customIv)
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data, which is a default instance until a non-blank
        // JSON arrives; malformed JSON makes Gson throw.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, RedPacketWorkShopViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
