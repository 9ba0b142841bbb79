/*
 * Shows a stored goods checklist inside a JSON-configured container view. The view model loads the
 * list from storage, the adapter shows it, and an image appears only when the list is empty.
 * setDataJson should run before initView, because applyData reads the theme color and style from
 * the parsed data. Adding or opening an entry starts GoodsCheckListActivity with that data
 * serialized to JSON. onResume rereads storage, so entries saved there appear when the host
 * resumes.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.GoodsCheckListActivity
import com.torrerix.tool.adapter.GoodsChecklistAdapter
import com.torrerix.tool.databinding.ToolViewGoodsChecklistViewBinding
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ViewStyleHelper

class GoodsChecklistView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the layout's root parameters are not
     * applied by inflation.
     */
    val binding = ToolViewGoodsChecklistViewBinding.inflate(LayoutInflater.from(context))
    val adapter = GoodsChecklistAdapter()
    val viewmodel = GoodsCheckListViewmodel()

    /**
     * The default stays until setDataJson gets non-blank JSON; Color.parseColor throws
     * IllegalArgumentException if themeColor cannot be parsed.
     */
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun applyData() {
        // The view model list is the single source the adapter is filled from here, in onResume
        // and in the delete handler.
        viewmodel.loadFromStorage(context)
        adapter.setList(viewmodel.checkList)
        updateEmptyState()
        adapter.setThemeColor(data.themeColor)
        binding.addChecklist.setBackgroundColor(Color.parseColor(data.themeColor))
        ViewStyleHelper.applyStyle(data,binding.layout)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.nullIv)
    }

    private fun updateEmptyState() {
        binding.nullIv.visibility = if (viewmodel.checkList.isEmpty()) VISIBLE else GONE
    }

    private fun initViews(){
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.addChecklist.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    GoodsCheckListActivity::class.java
                ).apply {
                    putExtra(StringCipher.decrypt(""), Gson().toJson(this@GoodsChecklistView.data))
                }
            )
        }
        // Only taps on these two child ids reach the listener below.
        adapter.addChildClickViewIds(R.id.delete, R.id.layout)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete -> {
                    // The row is removed from both the view model list and the adapter, so saved
                    // data and shown rows keep the same indexes before saving.
                    viewmodel.checkList.removeAt(position)
                    adapter.removeAt(position)
                    viewmodel.saveToStorage(context)
                    updateEmptyState()
                }

                R.id.layout -> {
                    context.startActivity(
                        Intent(
                            context,
                            GoodsCheckListActivity::class.java
                        ).apply {
                            // The position passed here is valid as a view model index only because
                            // deletions update both lists together.
                            putExtra(StringCipher.decrypt(""), position)
                            putExtra(StringCipher.decrypt(""), Gson().toJson(this@GoodsChecklistView.data))
                        }
                    )
                }
            }
        }
    }

    /**
     * Only the list and empty image are refreshed; theme color and style from applyData are not
     * reapplied.
     */
    override fun onResume() {
        viewmodel.loadFromStorage(context)
        adapter.setList(viewmodel.checkList)
        updateEmptyState()
    }

    override fun initView() {
        initViews()
        // initViews attaches the adapter and layout manager before applyData fills the list.
        applyData()
    }

    override fun setViewJson(viewJson: String) {
    }
    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data instead of replacing it with a Gson result.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun saveData() {

    }

    override fun onRelease() {
    }
}
