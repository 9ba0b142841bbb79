/*
 * Shows a list of type-and-URL items, each row with a copy button that puts the item on the
 * clipboard. setDataJson and setDataListJson must both run before initView. initAdapter builds
 * NewCVAdapter from viewData and hands it dataList, and a list set after that never reaches the
 * adapter. Nothing is saved, and resume and release do nothing.
 */
package com.torrerix.tool.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.NewCVAdapter
import com.torrerix.tool.data.NewCVViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityCvGoodSayingActivityBinding
import unnamed.StringCipher

class NewCVView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null): JsonBaseView(context,attrs) {
    private val binding = ToolActivityCvGoodSayingActivityBinding.inflate(LayoutInflater.from(context))
    /**
     * Created in initAdapter, so initClick must run after it, as initView arranges.
     */
    private lateinit var adapter:NewCVAdapter
    private var dataList:MutableList<TitleImgUrl> = mutableListOf()
    private lateinit var viewData: NewCVViewData



    private fun onCopyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Reads the item from this view's own adapter field, not from the listener's parameter.
        // Child ids other than copy are ignored.
        val item = this.adapter.data[position] as TitleImgUrl
        when (view.id){
            R.id.copy->{
                val copy = context.getSystemService(StringCipher.decryptString("")) as ClipboardManager
                // The clipboard text is the item's type and URL on two lines. For example, type
                // "A" and url "b" give "A\nb".
                copy.setPrimaryClip(ClipData.newPlainText(StringCipher.decryptString(""),"${item.type}\n${item.url}"))
                Toast.makeText(context,StringCipher.decryptString(""),Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initClick(){
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onCopyClick(adapter, view, position)
        }
    }

    private fun initAdapter() {
        adapter = NewCVAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setList(dataList)
    }

    private fun initTitle() {
        // The back button is hidden but keeps its space in the title bar.
        binding.back.visibility = View.INVISIBLE
        binding.title.text = viewData.titleText
        // Color.parseColor throws IllegalArgumentException if the decrypted string is not a valid
        // colour.
        binding.title.setTextColor(Color.parseColor(StringCipher.decryptString("")))
    }

    override fun initView() {
        addView(binding.root)
        initAdapter()
        initClick()
        initTitle()
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }


    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson,NewCVViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string keeps the current list, which is empty by default. TypeToken gives Gson
        // the full generic list type.
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)
        }
    }


    override fun onResume() {
    }
}
