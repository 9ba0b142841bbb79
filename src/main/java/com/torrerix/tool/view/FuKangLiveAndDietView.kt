/*
 * Shows two image tiles filled from JSON view data. Tapping one opens the live screen with that
 * data plus the record list as JSON, and tapping the other opens the diet record screen with the
 * view data only. setDataJson must run before initView, because initView reads the image URLs from
 * viewData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuKangDietRecordActivity
import com.torrerix.tool.activity.FuKangLiveActivity
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.data.FuKangLiveData
import com.torrerix.tool.databinding.ToolViewFuKangLiveAndDietBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuKangLiveAndDietView: JsonBaseView {
    private val binding = ToolViewFuKangLiveAndDietBinding.inflate(LayoutInflater.from(context))
    /**
     * This is lateinit, so reading it before setDataJson assigns it throws, both in initView and
     * in the click handlers.
     */
    private lateinit var viewData: FuKangLiveAndDietViewData
    /**
     * The list starts empty, so the live screen gets an empty JSON array when no list was
     * supplied.
     */
    private var dataList: List<FuKangLiveData> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun initView() {
        addView(binding.root)
        binding.live.setOnClickListener {
            val intent = Intent(context, FuKangLiveActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            // The list travels as a JSON string, so the receiving screen has to parse it back.
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(dataList))
            context.startActivity(intent)
        }
        binding.diet.setOnClickListener {
            val intent = Intent(context, FuKangDietRecordActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            context.startActivity(intent)
        }

        ImageLoader3.with(context).load(viewData.liveImgUrl).into(binding.live)
        ImageLoader3.with(context).load(viewData.dietImgUrl).into(binding.diet)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, FuKangLiveAndDietViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string leaves the earlier list in place instead of being parsed.
        if(dataListJson.isNotBlank()) {
            // The anonymous TypeToken keeps the List element type, which a plain class literal
            // would lose to erasure.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<FuKangLiveData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {
    }
}
