/*
 * Hosts a wrong-book fragment inside this view and passes it the view's data as JSON. setDataJson
 * keeps the default WrongBookViewData when the input is blank. initView serializes bookData back
 * to JSON in the fragment arguments and adds the fragment under this view's id through the host
 * fragment's child manager.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringCipher

class WrongBookView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    private var bookData: WrongBookViewData = WrongBookViewData()

    init {
        // A generated id is needed because the fragment transaction uses it as the container to
        // add into.
        id = View.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) bookData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        val fragment = WrongBookFragment().apply {
            arguments = Bundle().apply {
                putString(StringCipher.decryptString(""), Gson().toJson(bookData))
            }
        }

        getHostFragment().childFragmentManager.beginTransaction()
            .add(id, fragment).commitAllowingStateLoss()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
