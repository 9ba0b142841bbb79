/*
 * Hosts a fragment inside this view. Payout data arrives as JSON through setDataJson or directly
 * through the data property. initView then instantiates a fragment class by reflection, puts that
 * data into its arguments as JSON, and adds it through the host fragment's child fragment manager
 * with this view as its container.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringCipher

class TopPayoutsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    init {
        // A generated id gives the fragment transaction in initView a container for this view.
        id = View.generateViewId()
    }

    private var payoutsData: TabPayoutsData = TabPayoutsData()
    var data: TabPayoutsData
        get() = payoutsData
        set(value) {
            payoutsData = value
        }

    // 通过反射创建 Fragment，并把数据以 JSON 形式放入参数后挂到本视图上
    override fun initView() {
        try {
            val fragment =
                ReflectUtils.reflect(StringCipher.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            // The data is serialized only here, so changes to data after initView never reach the
            // fragment.
            bundle.putString(StringCipher.decode(""), Gson().toJson(payoutsData))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction().add(id,fragment).commitAllowingStateLoss()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data rather than replacing it.
        if (dataJson.isNotBlank()) {
            payoutsData = Gson().fromJson(dataJson, TabPayoutsData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
