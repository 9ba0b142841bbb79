/*
 * Embeds a fragment, created by reflection, that receives StepViewStyleData. setDataJson parses
 * the data with Gson. initView instantiates the fragment from a class name returned by
 * StringCipher, passes the data back as a JSON string argument and adds the fragment under this
 * view's generated id, so setDataJson must come first.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewStyleData
import unnamed.StringCipher

class StepStyleView(context: Context, attributeSet: AttributeSet?): JsonBaseView(context, attributeSet) {
    /**
     * Because this is public and mutable, callers can also set the data directly before initView
     * instead of going through JSON.
     */
    var data: StepViewStyleData = StepViewStyleData()
    constructor(context: Context): this(context, null)

    init {
        id = generateViewId()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank().not()) {
            data = Gson().fromJson(dataJson, StepViewStyleData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        addFragment()
    }

    private fun addFragment() {
        try {
            val fragment =
                ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(
                StringCipher.decryptString(""),
                Gson().toJson(data)
            )
            fragment.arguments = bundle
            val fragmentTransaction = getHostFragment().childFragmentManager.beginTransaction()
            fragmentTransaction.add(id, fragment).commitAllowingStateLoss()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }
}
