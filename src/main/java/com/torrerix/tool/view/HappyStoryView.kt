/*
 * Displays a story card configured from JSON: setDataJson and setDataListJson fill the style data
 * and icon URLs, and initView then inflates the layout, builds the adapter, wires clicks and loads
 * images. Both setters must run before initView, because the lateinit data and the icon list are
 * read there. initView must also run before onResume, which needs the adapter. onResume reloads
 * stories from the view model and shows the selected one, and saveData writes the same list back.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.HappyStoryActivity
import com.torrerix.tool.activity.HappyStoryDetailedActivity
import com.torrerix.tool.adapter.HappyStoryIconAdapter
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolViewHappyStoryBinding
import com.torrerix.tool.viewmodel.HappyStoryViewModel

import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 开心故事
 */
class HappyStoryView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = ToolViewHappyStoryBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: HappyStoryIconAdapter
    /**
     * Assigned only by setDataJson; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: HappyStoryViewData
    private val viewModel = HappyStoryViewModel()
    private var storyDataList: List<HappyStoryData> = mutableListOf() // 故事数据列表
    private var iconUrlList: List<IconUrlData> = mutableListOf()      // 图标 URL 列表
    /**
     * Index into storyDataList of the story last found with state 1; it stays 0 when no story
     * matches.
     */
    private var selectedPosition: Int = 0                             // 当前选中项的位置

    /**
     * 设置视图的 JSON 数据
     */
    override fun setViewJson(viewJson: String) {
        // 空实现
    }

    /**
     * 设置数据的 JSON 字符串
     * @param dataJson 数据的 JSON 字符串
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, HappyStoryViewData::class.java)
    }

    /**
     * 设置数据列表的 JSON 字符串
     * @param dataListJson 数据列表的 JSON 字符串
     */
    override fun setDataListJson(dataListJson: String) {
        // A blank string leaves the current icon list unchanged, which starts out empty.
        if (dataListJson.isNotBlank()) {
            val json = Gson().fromJson<List<IconUrlData>>(dataListJson, object : TypeToken<List<IconUrlData>>() {}.type)
            iconUrlList = json
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // The adapter receives the list object held at this moment, so a later setDataListJson
        // does not reach it.
        adapter = HappyStoryIconAdapter(data, iconUrlList)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    /**
     * 绑定按钮和列表项的点击事件
     */
    private fun bindListeners() {
        binding.change.setOnClickListener {
            // 按钮点击后，实现跳转
            HappyStoryActivity.start(context, data)
        }
        // Passes the story's index in storyDataList and the tapped row's index within that story's
        // storyList.
        adapter.setOnItemClickListener { _, _, position ->
            // 列表点击后，调用跳转方法实现跳转
            HappyStoryDetailedActivity.start(context, data, selectedPosition, position)
        }
    }

    /**
     * 加载图片
     */
    private fun loadImages() {
        // 加载图片
        ImageLoader.with(context).load(data.empImgUrl).into(binding.emp)
        ImageLoader.with(context).load(data.changeImgUrl).into(binding.change)
        ImageLoader.with(context).load(data.containerImgUrl).into(binding.container)
        // Color.parseColor throws IllegalArgumentException when textColor is not a color string it
        // accepts.
        binding.text.setTextColor(Color.parseColor(data.textColor))
    }

    /**
     * 刷新视图
     */
    override fun onResume() {
        // 加载故事数据
        storyDataList = viewModel.loadStories(context)
        // 更新 UI
        if (storyDataList.isEmpty()) {
            // With no stories, the empty image is shown and the list is hidden.
            binding.emp.visibility = VISIBLE
            binding.happyName.text = StringDecoder.decode("")
            binding.text.text = StringDecoder.decode("")
            binding.recycler.visibility = INVISIBLE
        } else {
            binding.text.text = StringDecoder.decode("")
            binding.recycler.visibility =  VISIBLE
            // Every story is checked, so when several have state 1 the last wins; for states [0,
            // 1, 1] selectedPosition becomes 2. If none match, the name, rows and empty image keep
            // their previous values.
            storyDataList.forEachIndexed{ index, data ->
                if (data.state == 1) {
                    binding.happyName.text = data.name
                    adapter.setList(data.storyList)
                    // A selected story with no entries still shows the empty image above the
                    // now-visible list.
                    binding.emp.visibility = if (data.storyList.isEmpty()) VISIBLE else INVISIBLE
                    selectedPosition = index
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        addView(binding.root)
        // 初始化 RecyclerView
        initRecyclerView()
        // 绑定按钮和列表项点击事件
        bindListeners()
        // 加载图片
        loadImages()
    }

    /**
     * 保存故事选择状态
     */
    override fun saveData() {
        // 保存存储结果
        viewModel.saveStories(context, storyDataList)
    }

    override fun onRelease() {
    }
}
