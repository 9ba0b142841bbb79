/*
 * Shows a two-column image grid of JianLiModelData items parsed from JSON and opens JianLiActivity
 * for a tapped item. The host should call setDataJson and setDataListJson before initView.
 * initView hands the current dataList to the adapter, and a tap puts viewData, the tapped item and
 * its position into the Intent extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JianLiActivity
import com.torrerix.education.adapter.JianLiImgAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationViewJianLiBinding

import unnamed.StringCipher

class JianLiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewJianLiBinding.inflate(LayoutInflater.from(context))

    private var dataList = mutableListOf<JianLiModelData>()

    private lateinit var viewData: JianLiViewData

    override fun initView() {
        addView(binding.root)

        val adapter = JianLiImgAdapter()

        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            openItemPage(adapter, view, position)
        }

        // The adapter gets only the list held at this moment. A later setDataListJson replaces the
        // field with a new list object that the adapter is never given, so the grid and
        // dataList[position] in openItemPage can then disagree.
        adapter.setList(dataList)
    }

    private fun openItemPage(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val intent = Intent(context, JianLiActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), viewData)
        intent.putExtra(StringCipher.decryptString(""), dataList[position])
        intent.putExtra(StringCipher.decryptString(""), position)
        context.startActivity(intent)

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }

    override fun onResume() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JianLiViewData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string keeps the existing list, which starts empty, instead of letting Gson
        // parse it.
        if(dataListJson.isNotBlank()){
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<JianLiModelData>>() {}.type)
        }
    }
}
