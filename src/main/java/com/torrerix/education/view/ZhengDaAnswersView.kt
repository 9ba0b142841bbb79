/*
 * Shows answer items in a two-column staggered grid inside a JSON-driven base view.
 * setDataListJson parses a JSON array into item data and writes it to the activity-scoped
 * ZhengDaMainViewModel. The observer registered in initView passes that list to the adapter, which
 * binds the title, subtitle and icon and opens ZhengDaContentActivity when an item is tapped.
 * setDataJson only stores the parsed view data in a field.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhengDaAnswersViewData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.databinding.EducationItemZhengDaAnswersBinding
import com.torrerix.education.databinding.EducationViewZhengDaAnswersBinding
import com.torrerix.education.viewmodel.ZhengDaMainViewModel

import unnamed.ImageLoader3
import unnamed.StringCipher

class ZhengDaAnswersView : JsonBaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent on first access; initView attaches its root to this view.
     */
    private val binding by lazy {
        EducationViewZhengDaAnswersBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ZhengDaAnswersViewData

    //------------------------------------------------------------------------------------------------------------------------------------------------------
    // 数据
    //------------------------------------------------------------------------------------------------------------------------------------------------------
    private val jsonViewModel: JsonViewModel by activity.viewModels()
    /**
     * Scoped to the hosting activity, so every view there that uses it shares the same item list.
     */
    private val viewModel: ZhengDaMainViewModel by activity.viewModels()
    private val adapter by lazy {
        // The bind lambda runs each time a cell is bound, so the click listener always captures
        // the item currently shown in that cell.
        BindingAdapter<ZhengDaMainItemData, EducationItemZhengDaAnswersBinding>(EducationItemZhengDaAnswersBinding::inflate) { adapter, binding, data, position ->
            binding.title.text = data.title
            binding.subtitle.text = data.subtitle
            ImageLoader3.that(binding.icon).load(data.iconUrl).into(binding.icon)

            binding.container.setOnClickListener {
                val intent = Intent(context, ZhengDaContentActivity::class.java)
                // Passes the tapped item's pageUrl to the content activity.
                intent.putExtra(StringCipher.decrypt(""), data.pageUrl)
                context.startActivity(intent)
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------------
    // 初始化
    //------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun initView() {
        addView(binding.root)

        // 设置answer列表
        binding.list.run {
            // Two vertical spans, so cells of different heights pack into two columns without
            // gaps.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ZhengDaAnswersView.adapter
        }

        // 监听answer列表数据并展示
        viewModel.items.observe(this) {
            adapter.setItems(it)
        }

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw, which leaves data unset.
        data = Gson().fromJson(dataJson, ZhengDaAnswersViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken keeps the generic element type, which erasure would otherwise lose, and
        // JSON null yields a null list.
        val value = Gson().fromJson<MutableList<ZhengDaMainItemData>>(dataListJson, object : TypeToken<List<ZhengDaMainItemData>>() {}.type)
        // Setting value directly requires the main thread.
        viewModel.items.value = value
    }

    override fun saveData() {

    }
}
