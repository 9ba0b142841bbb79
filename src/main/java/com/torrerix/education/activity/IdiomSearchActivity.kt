/*
 * Shows a searchable list of idiom entries and opens the detail screen for a tapped one.
 * onViewInflate wires views and listeners, then reads the intent extras: a skin config, the full
 * idiom list as JSON, and optional starting search text. Each search refills searchResults from
 * allIdioms and passes it to the adapter. A tap serializes the chosen entry and the config into
 * extras for IdiomDetailActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class IdiomSearchActivity : BaseActivity<EducationActivitySearchIdiomBinding>() {

    val idiomAdapter = IdiomStoreAdapter()

    /**
     * Filled once from intent JSON in initData and never changed by searches; stays empty when
     * that extra is blank.
     */
    private var allIdioms: List<IdiomStoreData> = ArrayList() // 所有的学习条目

    private var config: ACommonData = ACommonData() // 所有的视图皮肤

    private var searchResults: MutableList<IdiomStoreData> = ArrayList()

    override fun inflateBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // initView runs first so the recycler and its listeners are set up before initData may run
        // a search from the incoming text.
        initView()
        initData()
    }



    private fun initData() {
        ImageLoader3.with(applicationContext).load(StringCipher.decrypt("")).into(binding.nullIv)

        // 主页面 所有信息
        var commonData = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (commonData.isNullOrBlank().not()) {
            // Gson turns the JSON into the skin config, and the same object is later passed on to
            // the detail screen.
            config = Gson().fromJson(commonData, ACommonData::class.java)
            // 背景图设置
            if (config.bgImgUrl.isNullOrBlank().not()) {
                GlideUtils.loadBackground(config.bgImgUrl!!, binding.root)
            } else if (config.bgColorStart.isNullOrBlank().not() && config.bgColorEnd.isNullOrBlank().not()) {
                var gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, arrayOf<Int>(
                        Color.parseColor(config.bgColorStart),
                        Color.parseColor(config.bgColorEnd)
                    ).toIntArray()
                )
                binding.root.background = gradientDrawable
            }
            // 主题色设置
            if (config.themeColor.isNullOrBlank().not()) {
                binding.idiomSearchBt.setTextColor(Color.parseColor(config.themeColor))
            }
        }

        // 所有的成语数据
        var studyData = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (studyData.isBlank().not()) {
            // A TypeToken keeps the generic List element type so Gson builds IdiomStoreData
            // objects.
            allIdioms = Gson().fromJson<List<IdiomStoreData>>(
                studyData,
                object : TypeToken<List<IdiomStoreData>>() {}.type)
        }

        // 是否有直接输入的数据
        var searchText = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (searchText.isNullOrBlank().not()) {
            binding.idiomSearch.setText(searchText)
            searchIdioms(searchText)
        }

    }


    private fun initView() {
        binding.idiomBack.setOnClickListener {
            finish()
        }

        binding.idiomRecycler.layoutManager = LinearLayoutManager(this)
        binding.idiomRecycler.adapter = idiomAdapter;
        idiomAdapter.setOnItemClickListener { adapter, view, i ->
            var idiomStoreData = searchResults.get(i)
            var deliverData = Gson().toJson(idiomStoreData)

            var headerData = Gson().toJson(config)

            var intent = Intent(this@IdiomSearchActivity, IdiomDetailActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), deliverData)
            intent.putExtra(StringCipher.decrypt(""), headerData)
            startActivity(intent)
        }
        binding.idiomSearchBt.setOnClickListener {
            var word = binding.idiomSearch.text
            // Trimming makes "  abc " search for "abc".
            searchIdioms(word.trim().toString())
        }
    }

    /**
     * 搜索筛选
     */
    private fun searchIdioms(word: String) {
        searchResults.clear()
        allIdioms.forEach { data ->
            var flag = data.name
            // Regex.escape makes the typed word literal, so "a.b" matches only a real dot, and
            // matches() requires the whole name to fit the pattern.
            if (Regex(StringCipher.decrypt("") + Regex.escape(word) + StringCipher.decrypt("")).matches(flag)) {
                searchResults.add(data)
            }
        }
        idiomAdapter.setList(searchResults)
        if (searchResults.isEmpty()) {
            binding.nullIv.visibility = View.VISIBLE
            binding.nullTv.visibility = View.VISIBLE
        } else {
            binding.nullIv.visibility = View.GONE
            binding.nullTv.visibility = View.GONE
        }

        // For blank input the adapter is reset to show every idiom once the filtering above is
        // done.
        if (word.isNullOrBlank()) {
            idiomAdapter.setList(allIdioms)
        }
    }
}
