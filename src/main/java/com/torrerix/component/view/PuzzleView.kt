/*
 * Embeds a puzzle screen inside this view by hosting a fragment. setDataJson and setDataListJson
 * parse JSON into view data and a puzzle list. initView turns both back into JSON and hands them
 * to a fragment created by reflection. That fragment is added to this view's id through the host
 * fragment's child fragment manager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import unnamed.StringCipher

class PuzzleView : JsonBaseView {

    private var viewData: PuzzleViewData = PuzzleViewData()

    private var puzzleList: List<PuzzleListData> = emptyList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // A generated id gives the fragment transaction a container to target.
        id = View.generateViewId()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previously parsed data.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, PuzzleViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            puzzleList = Gson().fromJson(dataListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun initView() {
        try {
            val contentJson = Gson().toJson(viewData)
            val dataListJson = Gson().toJson(puzzleList)
            // The fragment class is looked up by name from StringCipher.decryptString and created
            // with its no-argument constructor.
            val fragment = ReflectUtils.reflect(StringCipher.decryptString(""))
                .newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringCipher.decryptString(""), contentJson)
            bundle.putString(StringCipher.decryptString(""), dataListJson)
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the transaction commit even after the host's state has
            // been saved.
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        } catch (ex: Exception) {
            // Any failure in reflection, parsing or the transaction is caught and printed, so no
            // fragment is shown.
            ex.printStackTrace();
        }
    }


    override fun onRelease() {

    }

}
