/*
 * Shows a two-column grid with one cell per template type and, when a cell is tapped, opens
 * ShowRedBagTypeActivity with every template of that type. setDataListJson fills allTemplates and
 * setDataJson fills viewData. initView reads allTemplates once to fill the adapter, so the grid
 * only shows what was supplied before it ran. The click handler reads both fields later, at the
 * time of the tap.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.ShowRedBagTypeActivity
import com.torrerix.tool.adapter.ShowRedBagTypeAdapter
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewTemplateTypeBinding

import unnamed.StringCipher

class TemplateTypeView(
    context: Context,
    attrs: AttributeSet? = null
): JsonBaseView(context, attrs) {

    private val binding = ToolViewTemplateTypeBinding.inflate(LayoutInflater.from(context))
    /**
     * Must be set by setDataJson before any cell is tapped, because the click handler reads it and
     * an unset lateinit property throws.
     */
    private lateinit var viewData: BaseJsonViewData
    private var allTemplates: List<TitleImgUrl> = listOf()
    private var typeTemplates: List<TitleImgUrl> = listOf()

    constructor(context: Context) : this(context, null)

    private val typeAdapter = ShowRedBagTypeAdapter()

    override fun initView() {
        addView(binding.root)

        binding.recycler.apply {
            adapter = typeAdapter
            layoutManager = GridLayoutManager(this@TemplateTypeView.context, 2)
        }

        // one entry per distinct type
        val types = allTemplates.distinctBy { it.type }.toMutableList()
        // Holds the first template seen for each type, in list order. For example, types A, B, A
        // give two cells: the first A and the B.
        typeTemplates = types
        typeAdapter.setNewData(types)

        typeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TitleImgUrl
            // Filters the full list again, so the activity gets every template of the tapped type
            // rather than only the one shown in the cell. The list is sent as a JSON string.
            val data = allTemplates.filter {
                it.type == item.type
            }.toMutableList()
            context.startActivity(Intent(context, ShowRedBagTypeActivity::class.java).apply {
                putExtra(StringCipher.decode(""), viewData)
                putExtra(StringCipher.decode(""), Gson().toJson(data))
            })
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list.
        if (dataListJson.isNotBlank()) {
            allTemplates = Gson().fromJson<List<TitleImgUrl>>(dataListJson, object : TypeToken<List<TitleImgUrl>>() {}.type)
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
