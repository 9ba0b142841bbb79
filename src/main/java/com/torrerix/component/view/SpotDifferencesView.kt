/*
 * Embeds a fragment into this view the same way as SignInView. It instantiates the class named by
 * StringCipher.decryptString and passes the JSON-serialized data in its arguments. It adds the
 * fragment to the host fragment's child manager with this view's generated id as container. No
 * exception is caught here, so a failed reflection or cast propagates to the caller of initView.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SpotDifferencesViewData

import unnamed.StringCipher

class SpotDifferencesView : JsonBaseView {
    private var data = SpotDifferencesViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        id = FrameLayout.generateViewId()
    }

    override fun initView() {
        // The cast to Fragment throws if the reflected class is not a Fragment.
        val fragment = ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get() as Fragment
        val bundle = Bundle()
        val toJson = Gson().toJson(data)
        bundle.putString(StringCipher.decryptString(""), toJson)
        fragment.arguments = bundle
        getHostFragment().childFragmentManager.beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the existing data, which starts as a default-constructed instance.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, SpotDifferencesViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }
}
