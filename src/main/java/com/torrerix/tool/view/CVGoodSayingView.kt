/*
 * Shows two buttons labelled with the type names from CVGoodSayingViewData. A click opens
 * CVGoodSayingActivity and passes the data, a type number (1 or 2, matching the button) and the
 * stored list JSON. setDataJson must run before initView, which reads data and sets the listeners.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.CVGoodSayingActivity
import com.torrerix.tool.data.CVGoodSayingViewData
import com.torrerix.tool.databinding.ToolViewCvGoodSayingViewBinding

import unnamed.StringCipher

class CVGoodSayingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val viewBinding = ToolViewCvGoodSayingViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Reading this before setDataJson throws UninitializedPropertyAccessException.
     */
    private lateinit var data: CVGoodSayingViewData
    /**
     * Starts empty and stays so unless a non-blank string is supplied.
     */
    private var dataListJson = ""

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, CVGoodSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input is ignored, so an earlier value is kept.
        if(dataListJson.isNotBlank()){
            this.dataListJson = dataListJson
        }
    }

    override fun initView() {
        // The root is added here rather than in init, so initView should run only once; adding it
        // again would throw, since it already has a parent.
        addView(viewBinding.root)

        viewBinding.type1.text = data.type1Name
        viewBinding.type2.text = data.type2Name

        initListeners()
    }

    override fun onRelease() {
    }

    private fun initListeners() {
        // Both listeners send the same extras and differ only in the type number.
        viewBinding.type1.setOnClickListener {
            val intent = Intent(context, CVGoodSayingActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), data)
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), dataListJson)
            context.startActivity(intent)
        }

        viewBinding.type2.setOnClickListener {
            val intent = Intent(context, CVGoodSayingActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), data)
            intent.putExtra(StringCipher.decrypt(""), 2)
            intent.putExtra(StringCipher.decrypt(""), dataListJson)
            context.startActivity(intent)
        }
    }
}
