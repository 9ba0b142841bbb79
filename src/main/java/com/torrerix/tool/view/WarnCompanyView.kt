/*
 * Shows three rounded images whose URLs come from JSON-parsed WarnCompanyViewData, and tapping one
 * opens WarnCompanyActivity with that data and the tapped position. setDataJson must run before
 * initView, because initView reads the lateinit data for the image URLs.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundImageView
import com.torrerix.tool.activity.WarnCompanyActivity
import com.torrerix.tool.data.WarnCompanyViewData
import com.torrerix.tool.databinding.ToolViewWarnCompanyBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class WarnCompanyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so it only becomes visible once initView adds its root to this
     * view.
     */
    private val binding = ToolViewWarnCompanyBinding.inflate(LayoutInflater.from(context))
    private var imageViews = mutableListOf<RoundImageView>()
    private lateinit var data: WarnCompanyViewData

    override fun initView() {
        addView(binding.root)

        // List order fixes the index sent to openDetail: image1 gives 0, image2 gives 1, image3
        // gives 2.
        imageViews = mutableListOf(binding.image1, binding.image2, binding.image3)
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener { openDetail(index) }
        }

        ImageLoader3.with(context).load(data.img1Url).into(binding.image1)
        ImageLoader3.with(context).load(data.img2Url).into(binding.image2)
        ImageLoader3.with(context).load(data.img3Url).into(binding.image3)
    }

    private fun openDetail(i: Int) {
        val intent = Intent(context, WarnCompanyActivity::class.java)
        // The whole parsed object goes into the intent, so WarnCompanyViewData has to be a type
        // this putExtra overload accepts, such as Parcelable or Serializable.
        intent.putExtra(StringCipher.decryptString(""), data)
        intent.putExtra(StringCipher.decryptString(""), i)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous data, and only views loaded afterwards in initView pick
        // up the new URLs.
        data = Gson().fromJson(dataJson, WarnCompanyViewData::class.java)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
