/*
 * Shows an idiom entry card in a JSON-driven container. setDataJson parses the data into
 * idiomData. initView then attaches the layout, loads the background and button images and wires
 * the button to open AIIdiomActivity with that data as an extra. setDataJson must run before
 * initView, because both image loading and the click handler read the lateinit idiomData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class AIIdiomBattleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private lateinit var idiomData: AIIdiomViewData

    /**
     * Inflated without a parent, so nothing shows until initView adds the root as a child.
     */
    private val binding = EducationViewAiIdiomBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        addView(binding.root)
        binding.btn.setOnClickListener {
            context.startActivity(Intent(context, AIIdiomActivity::class.java).apply {
                // The whole idiomData object goes in as the extra, so AIIdiomViewData must be
                // Serializable or Parcelable for putExtra to accept it.
                putExtra(StringCipher.decryptString(""), idiomData)
            })
        }

        loadImages()
    }

    private fun loadImages() {
        ImageLoader3.load(context).load(idiomData.frontImgUrl).into(binding.img)
        ImageLoader3.load(context).load(idiomData.frontBtnIMGUrl).into(binding.btn)
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        idiomData = Gson().fromJson<AIIdiomViewData>(dataJson, AIIdiomViewData::class.java)

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }
}
