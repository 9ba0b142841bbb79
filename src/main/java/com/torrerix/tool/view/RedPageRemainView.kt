/*
 * Embeds a RedPckRemainFragment inside this view by using the view itself as the fragment
 * container. setDataJson stores the parsed data, and init then adds the fragment with that data in
 * its arguments. The fragment goes into the host fragment's child fragment manager. If no data has
 * been parsed by the time init runs, no fragment is added.
 */
package com.torrerix.tool.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.torrerix.component.data.RedPckRemainViewData
import com.torrerix.component.fragment.RedPckRemainFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringCipher

class RedPageRemainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private var data: RedPckRemainViewData? = null

    init {
        // A generated id is required because the fragment transaction finds its container by view
        // id.
        id = View.generateViewId()
    }

    private fun addRemainFragment() {
        // Copying the mutable property into a local lets the null check smart-cast it.
        val data = data
        if (data != null) {
            val fragment: Fragment = RedPckRemainFragment()
            val bundle = Bundle()
            bundle.putSerializable(StringCipher.decrypt(""), data)
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, at the cost of the transaction not being restored.
            getHostFragment().childFragmentManager.beginTransaction().add(this.id, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun setDataJson(dataJson: String) {
        // There is no blank check here; a null Gson result leaves data null, so init adds nothing.
        this.data = Gson().fromJson(dataJson, RedPckRemainViewData::class.java)
    }

    override fun init() {
        addRemainFragment()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onDestroy() {
    }
}
