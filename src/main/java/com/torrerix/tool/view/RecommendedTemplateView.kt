/*
 * Shows up to three template images, one per template type, picked from a shuffled list, and opens
 * ShowRedBagTypeActivity for the tapped type. setDataJson and setDataListJson fill viewData and
 * templates, and initView then adds the layout and binds the images. Because setupViews reads
 * templates only once, the list must be set before initView runs. On a tap, all templates of that
 * type are passed on as JSON, together with viewData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundImageView
import com.torrerix.tool.activity.ShowRedBagTypeActivity
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewRecommendedTemplateBinding
import java.util.Collections
import unnamed.ImageLoader
import unnamed.StringCipher

/**
 * 推荐模板
 *
 * */
class RecommendedTemplateView(context: Context,attrs: AttributeSet? = null) : JsonBaseView(context,attrs) {
    constructor(context: Context) : this(context,null)
    private val binding: ToolViewRecommendedTemplateBinding

    /**
     * Set only by setDataJson and read only inside the click listener, so it must be set before an
     * image is tapped.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Holds the full shuffled list; clicks filter it by type, so it keeps every template, not just
     * the displayed ones.
     */
    private var templates: MutableList<TitleImgUrl> = mutableListOf()
    private var imageViews: MutableList<RoundImageView> = mutableListOf()
    private var displayItems: MutableList<TitleImgUrl> = mutableListOf()

    init {
        binding = ToolViewRecommendedTemplateBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        addView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        imageViews = arrayListOf(binding.img1, binding.img2, binding.img3)
        // 按type去重，每种类型只保留第一个模板
        val uniqueTemplates = templates.distinctBy { it.type }

        // 限制显示的模板数量不超过 3 个
        displayItems = uniqueTemplates.take(3).toMutableList()

        // 设置图片和点击事件
        imageViews.forEachIndexed { index, imageView ->
            // 模板类型不足时跳过多余的图片
            if (index >= displayItems.size) return@forEachIndexed
            // With fewer than three types, the remaining image views get no image and no listener.
            ImageLoader.with(context)
                .load(displayItems[index].url)
                .into(imageView)
            // The listener captures index and reads displayItems when clicked, so the tapped slot
            // maps to the type shown there.
            imageView.setOnClickListener {
                val type = displayItems[index].type
                // Collects every template sharing the tapped type, including ones hidden by the
                // de-duplication.
                val filteredItems = templates.filter { it.type == type }.toMutableList()
                val filteredItemsJson = Gson().toJson(filteredItems)
                val intent = Intent(context, ShowRedBagTypeActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), filteredItemsJson)
                context.startActivity(intent)
            }
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.javaObjectType)
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string leaves the previous templates list unchanged.
        if (dataListJson.isNotBlank()) {
            templates = Gson().fromJson(
                dataListJson,
                object : TypeToken<MutableList<TitleImgUrl>>() {}.type
            )
            // Shuffles in place, so the set of displayed templates varies between loads.
            Collections.shuffle(templates)
        }
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }
}
