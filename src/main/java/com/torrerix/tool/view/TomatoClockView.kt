/*
 * Embeds a TomatoClockFragment inside this view and passes it the TomatoData set through
 * setDataJson or setData. initView serializes that data to JSON and puts it in the fragment's
 * arguments under a key from StringCipher. It then adds the fragment to the host fragment's child
 * FragmentManager, using this view's id as the container.
 */
package com.torrerix.tool.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.TomatoData
import com.torrerix.component.fragment.TomatoClockFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

class TomatoClockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var tomatoData = TomatoData()

    fun setData(data: TomatoData) {
        this.tomatoData = data
    }

    fun getData() = tomatoData


    init {
        // A generated id gives each instance its own container, even when several of these views
        // share one host fragment.
        id = View.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string keeps the current data, which is a default TomatoData unless setData
            // was called.
            tomatoData = Gson().fromJson(dataJson, TomatoData::class.java)
        }
    }
    override fun setViewJson(viewJson: String) {

    }
    override fun setDataListJson(dataListJson: String) {

    }
    override fun initView() {
        val fragment = TomatoClockFragment()
        // initView sends whatever data is set at this point, so setData calls made after initView
        // do not reach the fragment.
        val dataJson = Gson().toJson(tomatoData)
        fragment.arguments =
            Bundle().apply { putString(StringCipher.decryptString(""), dataJson) }
        // The fragment is placed into this view, which is why the view needs an id
        getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }
    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }
}
