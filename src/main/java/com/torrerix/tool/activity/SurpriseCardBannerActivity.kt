/*
 * Shows a surprise card banner with two images, a background and a tip text, all read from JSON
 * string extras in the intent. One extra holds a pair of image URLs for the two image views. The
 * other holds serialized BaseJsonViewData for the background and the tip text. Each part is
 * skipped when its extra is absent or blank. The back button finishes the screen and records the
 * click.
 */
package com.torrerix.tool.activity

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolActivitySurpriseBannerBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

class SurpriseCardBannerActivity : BaseActivity<ToolActivitySurpriseBannerBinding>() {
    override fun inflateBinding() = ToolActivitySurpriseBannerBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        val backImages = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (backImages.isNotBlank()) {
            // Gson fills the Pair by field name, so the JSON must be an object whose first and
            // second fields hold the two image URLs.
            val pair = Gson().fromJson<Pair<String, String>>(
                backImages,
                object : TypeToken<Pair<String, String>>() {}.type
            )
            ImageLoader3.with(this).load(pair.first).into(binding.iv1)
            ImageLoader3.with(this).load(pair.second).into(binding.iv2)
        }

        // Unlike the other screens, the view data arrives here as JSON text rather than a
        // Serializable extra, so it is parsed with Gson.
        val viewData = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (viewData.isNotBlank()) {
            val data = Gson().fromJson<BaseJsonViewData>(viewData, BaseJsonViewData::class.java)
            GlideUtils.loadBgImage(data.bgImgUrl, binding.root)

            binding.tips.text = data.bgColorEnd
        }
    }

    private fun initView() {
        binding.back.setOnClickListener(::onBackClick)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        // Click tracking runs after finish() has been requested, so it still records the tap on
        // the back view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
