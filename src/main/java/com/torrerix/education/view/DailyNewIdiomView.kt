/*
 * Shows a card with a front image and a button that opens DailyNewIdiomActivity, passing the
 * parsed view data along as an intent extra. setDataJson must run before initView, because both
 * initView and the click handler read the lateinit viewData. The remaining lifecycle callbacks do
 * nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class DailyNewIdiomView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * The binding is inflated without a parent and is attached to this view in initView.
     */
    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: DailyNewIdiomViewData

    override fun initView() {
        addView(binding.root)
        // The image is loaded only here, so a later setDataJson call does not change what is
        // shown.
        ImageLoader3.with(context).load(viewData.frontImgUrl).into(binding.image)
        binding.button.setOnClickListener {
            openIdiomActivity()
        }
    }

    private fun openIdiomActivity() {
        val intent = Intent(context, DailyNewIdiomActivity::class.java)
        // This putExtra overload accepts only Serializable or Parcelable values, so
        // DailyNewIdiomViewData must remain one of those.
        intent.putExtra(StringCipher.decryptString(""), viewData)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        // Gson fills the fields by name. Each call replaces the whole object that the button
        // handler will pass on.
        viewData = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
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
