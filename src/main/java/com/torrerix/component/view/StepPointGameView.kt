/*
 * Hosts a fragment created by reflection. The setters parse JSON into data and dataList, and
 * initView serializes both into the fragment's arguments and adds it into this view. Both setters
 * must therefore run before initView.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData

import unnamed.StringCipher

class StepPointGameView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): JsonBaseView(context, attributeSet) {

    init {
        // A generated id gives the fragment transaction a unique container to add into.
        id = generateViewId()
    }

    var data: TopGeniusGameViewData = TopGeniusGameViewData()
    val dataList: MutableList<TopGeniusListData> = ArrayList()

    override fun initView() {
        // 获取 Fragment
        try {
            // Any failure in creating or adding the fragment is only printed, leaving this view
            // empty.
            val fragment = ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get<Fragment>()

            val bundle = Bundle()

            bundle.putString(StringCipher.decryptString(""), Gson().toJson(data))
            bundle.putString(StringCipher.decryptString(""), Gson().toJson(dataList))

            // 参数绑定
            fragment.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current or default data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Cleared first so a new list replaces the old one instead of extending it.
            dataList.clear()
            dataList.addAll(Gson().fromJson<List<TopGeniusListData>>(dataListJson, object : TypeToken<List<TopGeniusListData>>() {}.type))
        }
    }

    override fun onRelease() {

    }
}
