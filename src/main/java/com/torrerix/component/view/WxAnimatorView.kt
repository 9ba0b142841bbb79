/*
 * Embeds a fragment inside this view and hands it the view's data. setDataJson replaces the
 * default data only for non-blank input. initView creates the fragment by reflection, puts the
 * data back into its arguments as JSON, and adds it to this view through the host fragment's child
 * fragment manager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.WxImageAnimatorViewData
import unnamed.StringCipher

class WxAnimatorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    init {
        // A generated id is required because the fragment transaction uses this view's id as the
        // container.
        id = generateViewId()
    }
    var data = WxImageAnimatorViewData()
    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the default-constructed data, so initView always has an object to
        // serialize.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, WxImageAnimatorViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
    override fun initView() {
        // The fragment class is created by name and receives the data as JSON
        val f = ReflectUtils.reflect(StringCipher.decryptString(""))
            .newInstance()
            .get<Fragment>()
        val bundle = Bundle()
        bundle.putString(
            StringCipher.decryptString(""),
            Gson().toJson(data)
        )
        f.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved, at the cost of the transaction not being restored.
        getHostFragment().childFragmentManager.beginTransaction()
            .add(id, f).commitAllowingStateLoss()
    }

    override fun onRelease() {

    }

}
