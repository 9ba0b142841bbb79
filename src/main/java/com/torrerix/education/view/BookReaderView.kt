/*
 * Hosts a book reader fragment inside a JSON-driven view. setDataJson parses the content into
 * data. initView serializes data back to JSON, puts it in the arguments of a new
 * BestBookReaderFragment and adds that fragment into this view through the host fragment's child
 * fragment manager.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

class BookReaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    init {
        // Needs a generated id because the fragment transaction uses this view's id as its
        // container.
        id = View.generateViewId()
    }

    var data = ACommonData2()

    override fun initView() {
        loadReaderFragment()
    }

    private fun loadReaderFragment() {
        val fragment = BestBookReaderFragment()
        val bundle = Bundle()
        bundle.putString(StringCipher.decryptString(""), Gson().toJson(data))
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // though the fragment may then be missing after a restore.
        this.getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()

    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson<ACommonData2>(dataJson, ACommonData2::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }
}
