/*
 * Filters a list of consult items, passed in as a JSON extra, by substring match on title or
 * content, shows the matches in a RecyclerView and opens ConsultContentActivity for a tapped
 * match. The first query comes from an intent extra and runs once in initData; later queries come
 * from the search button. Adapter positions are used as indexes into searchResults, the list last
 * passed to setList. searchViewData starts as a default config and is forwarded to the detail
 * screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ThemeHelper
import unnamed.ToastHelper

/**
 * 资讯搜索结果界面
 * 支持关键词搜索、主题样式、列表展示、点击跳转资讯详情
 */
final class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding >() {

    // 搜索结果适配器
    private val consultAdapter = ConsultAdapter()
    // 所有资讯数据
    private var allConsults: MutableList<ConsultData> = mutableListOf()
    // 搜索结果列表
    private var searchResults: MutableList<ConsultData> = mutableListOf()
    // 搜索主题配置
    private var searchViewData: ConsultSearchViewData = ConsultSearchViewData()

    // 初始化视图ViewBinding
    override fun inflateBinding(): EducationActivityConsultSearchBinding {
        return EducationActivityConsultSearchBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * initView runs first so the adapter is attached to the RecyclerView before the first filter
     * fills it.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    // 初始化数据
    private fun initData() {
        // 空结果图片
        ImageLoader3.with(applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.nullImage)
        // 解析主题配置
        intent.getStringExtra(StringCipher.decryptString(""))?.takeIf {
            it.isNotBlank()
        }?.let { json ->
            val data = Gson().fromJson(json, ConsultSearchViewData::class.java)
            searchViewData = data
            // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB".
            binding.searchButton.setBackgroundColor(Color.parseColor(data.themeColor))
            // 应用主题配置
            ThemeHelper.applyTheme(searchViewData, binding.root)
        }
        // 解析全部资讯数据
        intent.getStringExtra(StringCipher.decryptString(""))?.takeIf {
            it.isNotBlank()
        }?.let {
            // If this extra is missing or blank, allConsults stays empty and every search shows
            // the empty-state group.
            allConsults = Gson().fromJson(it, object : TypeToken<MutableList<ConsultData>>() {}.type)
        }
        val searchText = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        // 执行搜索
        filterConsults(searchText)
    }

    // 过滤资讯列表
    private fun filterConsults(searchEdit: String) {
        // 搜索内容为空提示
        if (searchEdit.isBlank()) {
            // Returns before clearing, so a blank query keeps the previous results on screen.
            ToastHelper.show(this, StringCipher.decryptString(""), 1000)
            return
        }
        // 先清空旧数据，避免重复添加
        searchResults.clear()
        // 过滤搜索结果
        allConsults.forEach {
            // Matching is case-sensitive and a null title or content counts as no match, e.g.
            // query "math" matches title "math basics" but not "Math basics".
            if (it.content?.contains(searchEdit) == true || it.title?.contains(searchEdit) == true) {
                searchResults.add(it)
            }
        }
        // 结果为空显示空白图
        if (searchResults.isEmpty()) {
            // Both branches hand over the same list; only the group's visibility differs, shown
            // just when nothing matched.
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.VISIBLE
        } else {
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.GONE
        }
    }

    // 初始化视图及点击交互
    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }
        // 搜索按钮点击事件
        binding.searchButton.setOnClickListener {
            // Trimmed here, so "  math " searches "math", while the query from the intent is not
            // trimmed.
            val searchEdit = binding.searchEdit.text.toString().trim()

            // 搜索内容为空提示
            if (searchEdit.isBlank()) {
                // This check returns before filterConsults, which would show the same toast for a
                // blank query.
                ToastHelper.show(this, StringCipher.decryptString(""), 1000)
                return@setOnClickListener
            }

            // 执行搜索
            filterConsults(searchEdit)
        }

        // 初始化RecyclerView
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = consultAdapter

        // 条目点击事件：跳转详情
        consultAdapter.setOnItemClickListener { _, _, position ->
            val item = searchResults[position]
            // The tapped item and the current theme config become the two extras the detail screen
            // parses.
            val itemJson = Gson().toJson(item)
            val searchViewJson = Gson().toJson(searchViewData)
            // 校验内容是否为空
            if (!item.content.isNullOrBlank()) {
                // Items with null or blank content do nothing when tapped.
                val intent = Intent(this, ConsultContentActivity::class.java).apply {
                    putExtra(StringCipher.decryptString(""), itemJson)
                    putExtra(StringCipher.decryptString(""), searchViewJson)
                }
                startActivity(intent)
            }
        }
    }
}
