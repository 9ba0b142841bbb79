/*
 * Shows a checklist of stored items filtered by a launch mode, lets the user tick items, and saves
 * the full list when the screen pauses. onViewInflate reads the view data and mode from the
 * intent. initView then loads the JSON list from MMKV, picks a title and a filter, and fills the
 * adapter. initData applies the background and progress colours. A tick changes item objects
 * shared with dataList, so the progress is recomputed and onPause writes dataList back through
 * Gson.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FamilySafeListAdapter
import com.torrerix.tool.data.FamilySafeListData
import com.torrerix.tool.data.FamilySafeListViewData
import com.torrerix.tool.databinding.ToolActivityFamilySafeListBinding
import com.torrerix.tool.dialog.QuickSaveGuideDialog
import unnamed.MmkvCache
import unnamed.StringCipher

class FamilySafeListActivity : BaseActivity<ToolActivityFamilySafeListBinding>() {

    private lateinit var viewData: FamilySafeListViewData

    private var mode = 0

    private lateinit var adapter: FamilySafeListAdapter

    // 当前所有item的列表
    private var dataList: List<FamilySafeListData> = mutableListOf()

    // 列表展示的数据
    private var filteredList: List<FamilySafeListData> = mutableListOf()

    /**
     * Serializes the whole list with Gson and overwrites the single MMKV string entry that
     * loadList reads back.
     */
    private fun saveList(list: List<FamilySafeListData>) {
        MmkvCache.getInstance(this).putString(StringCipher.decode(""), Gson().toJson(list))
    }

    /**
     * A missing, null or blank stored string yields an empty list without calling Gson, so the
     * first launch shows nothing.
     */
    private fun loadList(): List<FamilySafeListData> {
        return with(MmkvCache.getInstance(this)) {
            val json = getString(StringCipher.decode(""), "") ?: ""
            if (json.isNotBlank()) {
                Gson().fromJson<List<FamilySafeListData>>(json, object : TypeToken<List<FamilySafeListData>>() {}.type)
            } else {
                mutableListOf<FamilySafeListData>()
            }
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // parseColor throws IllegalArgumentException if either colour string in the view data is
        // malformed.
        binding.progress.bgColor = Color.parseColor(viewData.docColor)
        binding.progress.fgColor = Color.parseColor(viewData.themeColor)
    }

    private fun initView() {
        // 初始化列表
        adapter = FamilySafeListAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        dataList = loadList()

        // Any mode other than 0, 1 or 2 leaves the title unset and filteredList empty, so the
        // progress computed below is 0.
        when(mode) {
            0 -> {
                binding.title.text = StringCipher.decode("")
                filteredList = dataList.filter { it.type == StringCipher.decode("") }.toMutableList()
                adapter.setList(filteredList)
            }
            1 -> {
                binding.title.text = StringCipher.decode("")
                filteredList = dataList.filter { it.type == StringCipher.decode("") }.toMutableList()
                adapter.setList(filteredList)
            }
            2 -> {
                binding.title.text = StringCipher.decode("")
                filteredList = dataList.filter { it.type == StringCipher.decode("") }.toMutableList()
                adapter.setList(filteredList)
            }
        }

        // 初始化进度
        val progress = filteredList.count { it.state == 1 }.toFloat() / 30f
        // Progress is the checked count divided by 30; for example, 6 items with state 1 give 0.2.
        binding.progress.progress = progress
    }

    override fun onViewInflate() {
        // viewData must be read first because initView builds the adapter from it; the cast throws
        // if the extra is absent or of another type.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as FamilySafeListViewData

        mode = intent.getIntExtra(StringCipher.decode(""), 0)

        // initView must run before setListeners, which uses the lateinit adapter.
        initView()
        initData()

        // 点击监听器
        setListeners()
    }

    private fun setListeners() {
        // 关闭
        binding.back.setOnClickListener { this.finish() }

        // 点击列表item
        adapter.setOnItemChildClickListener { _, view, position ->

            val itemData = adapter.data[position]

            // 点击详情
            if (view.id == R.id.check) {

                val dialog = QuickSaveGuideDialog(this@FamilySafeListActivity, itemData.title, itemData.content)
                dialog.show()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

            }

            // 点击是否完成复选框
            if (view.id == R.id.isFinished) {
                // filter kept the same item objects, so this toggle also changes the matching
                // entry in dataList that onPause saves. The adapter was given filteredList, so
                // position indexes both lists alike.
                filteredList[position].state = if (filteredList[position].state == 1) 0 else 1
                adapter.setList(filteredList)

                // 更新进度
                val progress = filteredList.count { it.state == 1 }.toFloat() / 30f
                binding.progress.progress = progress

            }
        }
    }

    override fun inflateBinding(): ToolActivityFamilySafeListBinding {
        return ToolActivityFamilySafeListBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // 回到后台存储 因为此页面可能会有打钩状态的改变
        saveList(dataList)
    }
}
