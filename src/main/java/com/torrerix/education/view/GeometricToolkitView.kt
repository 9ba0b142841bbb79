/*
 * A JSON-configured card that launches GeometricToolkitActivity. setDataJson parses the JSON with
 * Gson into viewData, and initView then loads three images, sets the card colour and installs the
 * click handler. setDataJson must run before initView, because initView reads viewData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringCipher

class GeometricToolkitView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : JsonBaseView(context, attr) {
    /**
     * This is set only by setDataJson, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GeometricToolkitViewData
    private val binding by lazy {
        EducationViewGeometricToolkitBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Touching binding here forces the lazy inflation, so the layout is attached as soon as the
     * view is constructed.
     */
    init {
        addView(binding.root)
    }

    override fun initView() {
        bindViews()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GeometricToolkitViewData::class.java)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    private fun bindViews() {
        binding.geometricMain.setOnClickListener { view ->
            // 点击
            val intent = Intent(context, GeometricToolkitActivity::class.java)
            // The current viewData is read at click time and passed under a key from
            // StringCipher.decryptString.
            intent.putExtra(StringCipher.decryptString(""), viewData)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        GlideUtils.loadImage(context, binding.geometricTitle, viewData.mainTitleUrl)
        GlideUtils.loadImage(context, binding.geometricIcon, viewData.mainIconUrl)
        GlideUtils.loadImage(context, binding.geometricMainBg, viewData.mainUrl)
        // Color.parseColor throws IllegalArgumentException if mainBgColor is not a valid colour
        // string.
        binding.geometricMain.setCardBackgroundColor(Color.parseColor(viewData.mainBgColor))
    }

    override fun onRelease() {

    }

}
