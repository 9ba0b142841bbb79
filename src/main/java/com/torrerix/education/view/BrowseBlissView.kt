/*
 * Holds an ACommonData2 record and, when initView runs, places a BrowseBlissFragment inside itself
 * with that record serialized by Gson into the fragment's arguments. The argument is built from
 * the data at that moment, so setDataJson must be called before initView for the fragment to see
 * parsed values. The remaining lifecycle and JSON hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringCipher

class BrowseBlissView : JsonBaseView {

    var data: ACommonData2 = ACommonData2()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // A generated id lets the fragment transaction below use this view as its container.
        this.id = View.generateViewId()
    }

    // Passes the current data as JSON to the fragment hosted in this view
    private fun showBrowseFragment() {
        val fragment = BrowseBlissFragment()
        val args = Bundle()
        val dataJson = Gson().toJson(this.data)
        args.putString(
            StringCipher.decryptString(""),
            dataJson
        )
        fragment.arguments = args
        getHostFragment().childFragmentManager.beginTransaction()
            .add(this.id, fragment).commitAllowingStateLoss()
    }

    override fun initView() {
        showBrowseFragment()
        initListeners()
    }

    private fun initListeners() {

    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data instead of replacing it.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, ACommonData2::class.java)
        }
    }
}
