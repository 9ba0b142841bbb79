/*
 * Shows a start button and a node animation built from four image pairs, all configured from
 * JSON-decoded StepActiveViewData, and opens StepActiveActivity with that data when the button is
 * tapped. setDataJson must run before initView, because initView binds the views from viewData,
 * which is lateinit and throws if it is still unset.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding
import unnamed.StringCipher

class StepActiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root joins this view only when initView adds it.
     */
    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: StepActiveViewData

    override fun initView() {
        addView(binding.root)
        bindViews()
        setupEvents()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepActiveViewData::class.java)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * 绑定view数据
     */
    private fun bindViews() {

        binding.nodeView.setAllLit(true)
        binding.nodeView.setFallSpeed(10F)
        binding.nodeView.setSpawnFrequency(350L)
        // Pairs are added as the unImgUrl field then the imgUrl field for indices 1 to 4, so four
        // pairs are registered on every bind, in that order.
        binding.nodeView.addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
        binding.nodeView.addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
        binding.nodeView.addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
        binding.nodeView.addImagePair(viewData.unImgUrl4, viewData.imgUrl4)


        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises, such as #RRGGBB.
        binding.start.setTextColor(Color.parseColor(viewData.themeColor))
    }

    /**
     * 开始事件
     */
    private fun setupEvents() {
        binding.start.setOnClickListener {
            val intent = Intent(context,StepActiveActivity::class.java)
            // The whole decoded data object travels as one extra, so StepActiveActivity must read
            // it under the same decrypted key.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
    }

}
