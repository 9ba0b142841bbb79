/*
 * Shows one diet entry's detail page, built from two serializable intent extras: a page-style
 * object and the entry itself. onViewInflate reads both extras first, fills the name, image, tag
 * and made text, then applies the style and wires the back button.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.FuKangDietHelperData
import com.torrerix.tool.databinding.ToolActivityFuKangDietHelperDetailedBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class FuKangDietHelperDetailedActivity : BaseActivity<ToolActivityFuKangDietHelperDetailedBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var detailData: FuKangDietHelperData

    override fun inflateBinding(): ToolActivityFuKangDietHelperDetailedBinding = ToolActivityFuKangDietHelperDetailedBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Each cast throws if its extra is missing or of another type, and both lateinit fields
        // must be set here before initData reads viewData.
        viewData = intent.getSerializableExtra(StringDecoder.decryptString("")) as BaseJsonViewData
        detailData = intent.getSerializableExtra(StringDecoder.decryptString("")) as FuKangDietHelperData
        binding.titleText.text = detailData.name
        ImageLoader3.with(this).load(detailData.img).into(binding.imageView)
        binding.tipText.text = detailData.tag
        binding.madeText.text = detailData.made
        initData()
        bindListeners()
    }

    private fun bindListeners() {
        binding.backImage.setOnClickListener {
            finish()
        }
    }


    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // themeColor must parse with Color.parseColor, or this throws.
        binding.tipText.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }


}
