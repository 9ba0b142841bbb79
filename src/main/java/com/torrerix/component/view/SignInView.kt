/*
 * Adds a fragment into this view through the host fragment's child manager. The fragment is
 * created by reflection from the class name returned by StringCipher.decryptString. The current
 * data goes in as JSON under a key from the same method. The bundle is filled only inside
 * initView, so setDataJson must run first for its data to reach the fragment. Any failure in
 * creating or adding the fragment is caught and printed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData

import unnamed.StringCipher

class SignInView : JsonBaseView {
    var data = SignInViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        // The generated id serves as the container id passed to add in initView.
        id = FrameLayout.generateViewId()
    }

    override fun initView() {
        try {
            val fragment =
                ReflectUtils.reflect(StringCipher.decryptString("")).newInstance().get() as Fragment
            val bundle = Bundle()
            bundle.putString(StringCipher.decryptString(""), Gson().toJson(data))
            fragment.arguments = bundle
            // The transaction is committed asynchronously, and is allowed even after the host has
            // saved its state.
            getHostFragment().childFragmentManager.beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous data instead of replacing it.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, SignInViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }


    override fun saveData() {

    }


}
