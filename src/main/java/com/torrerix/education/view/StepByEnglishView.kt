/*
 * Shows three image tiles, each loaded from a URL in StepByEnglishViewData and each opening its
 * own activity (StepByEnglishActivity, ComponentClozeQuestionActivity, ComponentTranslateActivity)
 * with the same data object as an extra. The binding root is attached in init, but images and
 * click listeners are set up only in initView, so setDataJson must come before initView for the
 * images to load. The other lifecycle and JSON hooks do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * @Description 英语学习-中心view
 */
class StepByEnglishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Declared before the init block, so the binding already exists when init adds its root.
     */
    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))

    /**
     * Nullable rather than lateinit, so if no data was set, image loading is skipped instead of
     * throwing.
     */
    private var viewData: StepByEnglishViewData? = null

    init {
        addView(binding.root)
    }

    private fun bindContent() {
        viewData?.apply {
            ImageLoader3.with(context).load(stepByImgUrl).into(binding.footEnglishRootView)
            ImageLoader3.with(context).load(clozeImgUrl).into(binding.fillBlankRootView)
            ImageLoader3.with(context).load(translateImgUrl).into(binding.translateRootView)
        }
        // Listeners are set even when viewData is null, and each lambda reads viewData at tap
        // time, so the extra carries whatever data is current when the tile is clicked.
        binding.footEnglishRootView.setOnClickListener {
            val intent = Intent(context, StepByEnglishActivity::class.java)
                .putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
        binding.fillBlankRootView.setOnClickListener {
            val intent = Intent(context, ComponentClozeQuestionActivity::class.java)
                .putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
        binding.translateRootView.setOnClickListener {
            val intent = Intent(context, ComponentTranslateActivity::class.java)
                .putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        bindContent()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewAttached() {

    }

    override fun onViewDetached() {

    }

    override fun onReset() {

    }
}
