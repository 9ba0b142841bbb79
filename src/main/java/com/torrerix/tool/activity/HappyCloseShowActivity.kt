/*
 * Shows a two-column grid of image entries, and what it shows depends on an integer mode passed in
 * the launching intent. onViewInflate reads the intent extras and parses two JSON lists into
 * allImgUrls and pool. It then runs initView, initData and bindListeners in that order, so the
 * mode branch and pickRandomImages see the parsed lists. Modes 0 and 1 mix four pool entries with
 * random picks, and mode 2 adds a search box that filters by type. The click handlers rewrite
 * displayList, the adapter contents and the tab indicators, and tapping an item opens
 * HappyCloseRedBagActivity.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.ShowRedBagTypeAdapter
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityCloseShowBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseShowActivity: BaseActivity<ToolActivityCloseShowBinding>() {

    private lateinit var viewData: BaseJsonViewData
    /**
     * 0 and 1 each pick their own pool slice and tab labels, and 2 shows the search UI; any other
     * value skips all mode setup, so tab taps only move the highlight.
     */
    private var mode = 0

    // 所有图片数据
    private var allImgUrls = mutableListOf<TitleImgUrl>()
    /**
     * Modes 0 and 1 read only the first eight entries: indices 0 to 3 for mode 0 and 4 to 7 for
     * mode 1.
     */
    private var pool = mutableListOf<TitleImgUrl>()
    /**
     * The list the grid currently shows; most paths replace it with a new list before passing it
     * to adapter.setList.
     */
    private var displayList = mutableListOf<TitleImgUrl>()
    // 四个 Tab
    private var tabViews = mutableListOf<TextView>()
    /**
     * Index-aligned with tabViews; the visible indicator marks the selected tab, which lets the
     * tab listener ignore repeat taps.
     */
    private var indicators = mutableListOf<View>()

    // 默认的分类
    private var defaultTexts = mutableListOf(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""))
    /**
     * Holds four labels, one per tab, while defaultTexts holds three, so in modes 0 and 2 the
     * fourth tab keeps its layout text.
     */
    private var altTexts = mutableListOf(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""))

    private var adapter = ShowRedBagTypeAdapter()

    override fun inflateBinding(): ToolActivityCloseShowBinding {
        return ToolActivityCloseShowBinding.inflate(layoutInflater)

    }

    override fun onViewInflate() {
        tabViews = mutableListOf(binding.text1,binding.text2,binding.text3,binding.text4)
        indicators = mutableListOf(binding.view1,binding.view2,binding.view3,binding.view4)
        // The launching intent must carry this extra, because the non-null cast throws when it is
        // missing.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        mode = intent.getIntExtra(StringCipher.decode(""),0)
        val imgUrlJson = intent.getStringExtra(StringCipher.decode("")) ?: ""
        val redBagJson = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (imgUrlJson.isNotBlank()) {
            // A blank extra leaves the empty default list in place.
            allImgUrls = Gson().fromJson(imgUrlJson, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)
        }
        Log.d(StringCipher.decode(""), StringCipher.decode("") + allImgUrls)
        if (redBagJson.isNotBlank()) {
            pool = Gson().fromJson(redBagJson, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)
        }
        initView()
        initData()
        bindListeners()
    }

    private fun initData(){
        // All four indicators get the theme color here, so whichever one later becomes visible
        // already shows it.
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.empty)
        val title = binding.text1
        title.setTextColor(Color.parseColor(viewData.themeColor))
        indicators.forEach {
            it.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.button)
    }
    private fun initView(){
        binding.recycler.layoutManager = GridLayoutManager(this,2)
        binding.recycler.adapter = adapter
        val edit = binding.edit
        edit.filters = arrayOf(object : InputFilter {
            // 只保留匹配的字符
            private val allowedRegex = Regex(StringCipher.decode(""))

            // Per the InputFilter contract, null keeps the inserted text as typed and a returned
            // string replaces it. If three characters are inserted and two match, sb has length 2,
            // not 3, so those two replace the insertion; if all three match, null keeps the
            // original text.
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) return null
                val sb = StringBuilder()
                for (i in start until end) {
                    val char = source[i]
                    if (allowedRegex.matches(char.toString())) {
                        sb.append(char)
                    }
                }
                return if (sb.length != end - start) sb.toString() else null
            }
        })
        when(mode){
            0-> {

                binding.title.visibility = View.VISIBLE
                binding.title.text = StringCipher.decode("")
                defaultTexts.forEachIndexed { index,value ->
                    tabViews[index].text = defaultTexts[index]
                }

                pickRandomImages()
            }
            1-> {
                binding.title.visibility = View.VISIBLE
                binding.title.text = StringCipher.decode("")
                altTexts.forEachIndexed { index,value ->
                    tabViews[index].text = altTexts[index]
                }

                pickRandomImages()
            }
            2->{
                binding.button.visibility = View.VISIBLE
                edit.visibility = View.VISIBLE
                defaultTexts.forEachIndexed { index,value ->
                    tabViews[index].text = defaultTexts[index]
                }
                 // The first filter uses exact type equality, while the search button later
                 // matches by substring.
                 val filterData = intent.getStringExtra(StringCipher.decode("")) ?: ""
                 edit.setText(filterData)
                 displayList = allImgUrls.filter {
                     it.type == filterData
                 }.toMutableList()
                 adapter.setList(displayList)
                 binding.empty.visibility = if (displayList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }

    }

    private fun bindListeners(){

        binding.back.setOnClickListener {
            finish()
        }
        // 点击 Tab
        tabViews.forEachIndexed { index, tv ->
            tv.setOnClickListener {
                // Tapping the already selected tab does nothing, so its list is not redrawn.
                if (indicators[index].visibility == View.VISIBLE) return@setOnClickListener
                resetTabs()
                tv.setTextColor(Color.parseColor(viewData.themeColor))
                indicators[index].visibility = View.VISIBLE
                when(mode){
                    0,1 -> {
                        when(index){
                            // Tab 0 rebuilds the pool-based mix, and other tabs show up to eight
                            // random entries from the whole list.
                            0 -> pickRandomImages()
                            else -> adapter.setList(allImgUrls.shuffled().take(8).toMutableList())
                        }
                    }
                    2-> {

                        // 根据搜索关键词筛选图片
                        val filterData = binding.edit.text.toString().trim()
                        displayList.clear()
                        // Both branches keep only the exact type matches; tab 0 keeps their
                        // original order and the other tabs shuffle them.
                        if(index == 0){
                            displayList = allImgUrls.filter {
                                it.type == filterData
                            }.toMutableList()
                        }else{
                            displayList = allImgUrls.filter {
                                it.type == filterData
                            }.shuffled().toMutableList()

                        }
                        adapter.setList(displayList)
                        binding.empty.visibility = if (displayList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }

        // 点击 Item
        adapter.setOnItemClickListener { adapter, view, position ->

            val model = adapter.getItem(position) as TitleImgUrl

            // The next screen receives the theme data, the tapped entry and the full list, both
            // lists as JSON.
            val intent = Intent(this,HappyCloseRedBagActivity::class.java)
            intent.putExtra(StringCipher.decode(""),viewData)
            intent.putExtra(StringCipher.decode(""), Gson().toJson(model))
            intent.putExtra(StringCipher.decode(""), Gson().toJson(allImgUrls))
            startActivity(intent)
        }

        // 点击搜索
        binding.button.setOnClickListener {

            // 根据搜索关键词筛选图片
            val filterData = binding.edit.text.toString().trim()
            // Substring match, so an empty query matches every entry.
            val filterList = allImgUrls.filter { it.type.contains(filterData) }.toMutableList()
            adapter.setList(filterList)
            binding.empty.visibility = if (filterList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
    private fun resetTabs() {

        // Every tab is greyed and every indicator hidden, so after the listener marks the tapped
        // tab exactly one is highlighted.
        tabViews.forEach { it.setTextColor(Color.parseColor(StringCipher.decode(""))) }
        indicators.forEach { it.visibility = View.INVISIBLE }
    }

    /**
     * Mode 0 starts from pool[0..3] and mode 1 from pool[4..7], and mode 2 starts empty. Random
     * entries from allImgUrls are then added until the list holds eight, and a draw whose url is
     * already present is dropped and redrawn. So with four seeded entries, at least four more
     * distinct-url draws are needed.
     */
    private fun pickRandomImages() {
        val mlist = mutableListOf<TitleImgUrl>()
        if(mode == 0){
            mlist.addAll(pool.subList(0,4))
        }else if(mode == 1){
            mlist.addAll(pool.subList(4,8))
        }
        // displayList is the same object as mlist, so the loop below grows both.
        displayList = mlist
        val allUrls = mlist.map { it.url }.toMutableList()
        while (displayList.size < 8) {
            val index = allImgUrls.indices.random()
            if(!allUrls.contains(allImgUrls[index].url)){
                displayList.add(allImgUrls[index])
                allUrls.add(allImgUrls[index].url)
            }
        }

        adapter.setList(displayList)
    }
}
