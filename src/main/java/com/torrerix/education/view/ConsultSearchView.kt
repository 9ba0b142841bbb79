/*
 * Shows a search box above a horizontal tab strip and a ViewPager2 of ConsultFragment pages, with
 * one tab and one page for each distinct classify value in the consult list. setDataJson and
 * setDataListJson parse Gson JSON into searchData and consultList. initView then wires the search
 * button and builds the tabs from those two fields. Grouping runs on the IO dispatcher and the
 * adapters are attached back on Main. A non-blank keyword sends the full list, the settings and
 * the keyword to ConsultSearchActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 咨询搜索模块
 */
class ConsultSearchView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the init block adds its root as this view's child.
     */
    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays empty until setDataListJson gets non-blank JSON.
     */
    private var consultList: List<ConsultData> = mutableListOf()

    /**
     * mutableMapOf keeps insertion order, so tabs appear in the order each classify value is first
     * met.
     */
    private val classifyMap: MutableMap<String, MutableList<ConsultData>> = mutableMapOf()

    private val tabAdapter = ConsultTabAdapter()

    /**
     * Holds a default instance until setDataJson runs; its themeColor is parsed in initData.
     */
    private var searchData: ConsultSearchViewData = ConsultSearchViewData()

    init {
        addView(binding.root)
    }

    override fun initView() {
        // initData reads consultList and searchData at call time, so both setters must run before
        // initView.
        bindListeners()
        initData()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input is ignored, so the earlier settings stay.
        if (dataJson.isNotBlank()) {
            searchData = Gson().fromJson(dataJson, ConsultSearchViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            consultList = Gson().fromJson(dataListJson, object : TypeToken<List<ConsultData>>() {}.type)
        }
    }

    private fun bindListeners() {
        binding.searchBt.setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun initData() {
        // With an empty list no tabs or pages are built, but the theme colors below are still
        // applied.
        if(consultList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val fragmentList = mutableListOf<ConsultFragment>()
                val tabList = mutableListOf<String>()

                // Example: items classified A, B, A give A holding the first and third items, and
                // B holding the second.
                consultList.forEach {
                    val list = classifyMap[it.classify] ?: mutableListOf()
                    list.add(it)
                    classifyMap[it.classify] = list
                }

                // Pages and tab labels are added in the same pass, so index i in both lists refers
                // to the same group.
                classifyMap.entries.forEach {
                    fragmentList.add(
                        ConsultFragment(
                            it.value,
                            searchData
                        )
                    )
                    tabList.add(it.key)
                }

                // Views and adapters are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    binding.recycler.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    binding.recycler.adapter = tabAdapter
                    tabAdapter.setList(tabList)
                    // The clicked tab position is used directly as the page index, which relies on
                    // the matching order above.
                    tabAdapter.setOnItemClickListener { _, _, position ->
                        binding.viewpager.setCurrentItem(position, true)
                    }

                    // Returns the prebuilt fragment instances by position, not new ones.
                    binding.viewpager.adapter = object : FragmentStateAdapter(activity) {
                        override fun getItemCount(): Int {
                            return fragmentList.size
                        }

                        override fun createFragment(position: Int): Fragment {
                            return fragmentList[position]
                        }
                    }

                    binding.viewpager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        // Swiping a page highlights its tab and scrolls the strip to it, so tab
                        // and page stay in step both ways.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tabAdapter.setSelectedPosition(position)
                            binding.recycler.scrollToPosition(position)
                        }
                    })

                }
            }
        }
        // themeColor must be a string Color.parseColor accepts, such as "#3F51B5"; this runs at
        // once, before the coroutine finishes.
        binding.searchBt.setBackgroundColor(Color.parseColor(searchData.themeColor))
        tabAdapter.setIndicatorColor(Color.parseColor(searchData.themeColor))
    }

    private fun onSearchClick(v: View) {
        // Trimming sends whitespace-only input to the toast branch.
        val keyword = binding.searchEt.text.toString().trim()
        if (keyword.isNotBlank()) {
            val intent = Intent(
                context,
                ConsultSearchActivity::class.java
            )
            // The whole list is sent unfiltered, along with the keyword.
            val listJson = Gson().toJson(consultList)
            val dataJson = Gson().toJson(searchData)
            intent.putExtra(StringCipher.decrypt(""),keyword)
            intent.putExtra(StringCipher.decrypt(""),listJson)
            intent.putExtra(StringCipher.decrypt(""),dataJson)
            context.startActivity(intent)
        } else {
            ToastHelper.showToast(context,StringCipher.decrypt(""),1000)
        }
    }
}
