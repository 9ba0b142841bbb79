/*
 * Embeds a Fragment, created by reflection from a decoded class name, inside this view and passes
 * it the current IdiomGuessViewData serialized to JSON. setDataJson must run before initView,
 * because initView serializes data at that moment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.IdiomGuessViewData
import unnamed.StringCipher

class IdiomGuessView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    init {
        // The fragment transaction in initView needs a generated id to use as its container id.
        id = generateViewId()
    }

    var data: IdiomGuessViewData = IdiomGuessViewData()

    override fun onResume() {}

    override fun saveData() {}

    override fun initView() {
        // The class must be a Fragment with a no-argument constructor; failures are not caught
        // here and propagate to the caller.
        val instance = ReflectUtils.reflect(StringCipher.decode("")).newInstance().get<Fragment>()
        val bundle = Bundle()
        bundle.putString(StringCipher.decode(""), Gson().toJson(data))
        instance.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host fragment has saved
        // its state.
        getHostFragment().childFragmentManager.beginTransaction().add(id, instance).commitAllowingStateLoss()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomGuessViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}
}
