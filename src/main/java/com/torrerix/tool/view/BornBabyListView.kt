/*
 * Shows a checklist screen inside a JSON-driven host view. setDataJson parses the view data, and
 * initView then inflates the layout, fills the RecyclerView with a fixed sample list, wires the
 * clicks and loads three images from that data. The checked/total tallies come from a separate
 * dataList, which onResume reloads from BornBabyViewModel and saveData writes back, and the add
 * dialog inserts new entries into that same list. Because viewData is lateinit and is read by
 * initView, loadImages and every click handler, setDataJson must run before initView or those
 * reads throw.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.activity.BornBabyListActivity
import com.torrerix.tool.activity.BornBabyListDetailActivity
import com.torrerix.tool.adapter.BornBabyListAdapter1
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.data.BornBabyListViewData
import com.torrerix.tool.databinding.ToolViewBornBabyListBinding
import com.torrerix.tool.dialog.BornBabyListAddDialog
import com.torrerix.tool.viewmodel.BornBabyViewModel

import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * Description：备婴清单 View
 */
class BornBabyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /** 视图数据 */
    private lateinit var viewData: BornBabyListViewData

    /** 布局 Binding */
    private val binding = ToolViewBornBabyListBinding.inflate(LayoutInflater.from(context))

    /** Adapter */
    private val adapter = BornBabyListAdapter1()

    /** 列表数据 */
    private val sampleList = listOf(
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 10),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 5),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 10),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 2),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 3),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 20),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 3),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 30),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 2),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 2),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 5),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 2),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1),
        BornBabyListData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), 1)
    )

    /** ViewModel */
    private val viewModel = BornBabyViewModel()

    /** 数据列表缓存 */
    private var dataList = mutableListOf<BornBabyListData>()

    /**
     * 加载图片
     */
    private fun loadImages() {
        // Each of the three image views gets its URL from the matching field of viewData, so this
        // reads the lateinit property and fails if setDataJson has not run yet.
        ImageLoader3.with(context).load(viewData.img1Url).into(binding.img1)
        ImageLoader3.with(context).load(viewData.img2Url).into(binding.img2)
        ImageLoader3.with(context).load(viewData.img3Url).into(binding.img3)
    }

    /**
     * 更新计数文本
     */
    private fun updateCounts() {
        // Each category is tallied twice over dataList: entries whose type matches and whose state
        // is 1 count as checked, and all entries of that type give the total. For example, four
        // entries of the first type with three at state 1 yield 3 and 4.
        val checked1 = dataList.count { it.type == StringCipher.decryptString("") && it.state == 1 }
        val total1 = dataList.count { it.type == StringCipher.decryptString("") }
        val checked2 = dataList.count { it.type == StringCipher.decryptString("") && it.state == 1 }
        val total2 = dataList.count { it.type == StringCipher.decryptString("") }
        val checked3 = dataList.count { it.type == StringCipher.decryptString("") && it.state == 1 }
        val total3 = dataList.count { it.type == StringCipher.decryptString("") }
        // Label text is a decrypted prefix followed by checked/total, so the example above shows
        // the prefix then 3/4, and an empty dataList shows 0/0 on all three labels.
        binding.text1.setText(StringCipher.decryptString("") + checked1 + "/" + total1)
        binding.text2.setText(StringCipher.decryptString("") + checked2 + "/" + total2)
        binding.text3.setText(StringCipher.decryptString("") + checked3 + "/" + total3)
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        binding.recycler.adapter = adapter
        // The default LinearLayoutManager stacks rows vertically, and RecyclerView lays out no
        // rows without a layout manager.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The adapter is filled from the fixed sampleList, not from dataList, so loading or adding
        // entries changes only the tallies and not the rows shown here.
        adapter.setList(sampleList)
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        // The three round buttons are gathered in order so that each one's position in this list
        // becomes the index extra sent to BornBabyListActivity: bg1 is 0, bg2 is 1 and bg3 is 2.
        val buttons = mutableListOf<RoundTextView>().apply {
            add(binding.bg1)
            add(binding.bg2)
            add(binding.bg3)
        }
        // 添加按钮
        binding.add.setOnClickListener {
            // The dialog receives viewData and calls back with the created entry, which is
            // inserted at index 0 of whatever list dataList refers to at that moment. After
            // onResume swaps in a freshly loaded list, new entries go into that list, and they are
            // persisted only when saveData runs.
            val dialog = BornBabyListAddDialog(context, viewData) { newItem ->
                // 将新条目添加到列表顶部
                dataList.add(0, newItem)
                // 更新计数文本
                updateCounts()
            }
            // Both cancel settings allow the dialog to be dismissed, by the back action and by a
            // tap outside it.
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        // 条目按钮
        buttons.forEachIndexed { index, v ->
            v.setOnClickListener {
                // Each button opens the list activity with the whole viewData plus its own index
                // under two decrypted keys, so viewData has to be a type that putExtra accepts as
                // an object extra.
                val intent = Intent(context, BornBabyListActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), index)
                context.startActivity(intent)
            }
        }
        // 条目点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The tapped row is read from the adapter's current data at the given position, so it
            // is one of the sampleList entries rather than a dataList entry.
            val intent = Intent(context, BornBabyListDetailActivity::class.java)
                .also {
                    // The detail screen gets both viewData and the tapped item, each under its own
                    // decrypted key.
                    it.putExtra(StringCipher.decryptString(""), viewData)
                    it.putExtra(StringCipher.decryptString(""), item)
                }
            context.startActivity(intent)
        }
    }

    /**
     * The layout is added first because the later steps touch views inside binding.root. The
     * clicks and images read viewData, so the host must call setDataJson before this.
     */
    override fun initView() {
        // 添加布局
        addView(binding.root)
        // 初始化 RecyclerView
        initRecyclerView()
        // 初始化点击事件
        initClick()
        // 加载图片
        loadImages()
    }

    /**
     * Required by JsonBaseView; view JSON is ignored here, and all configuration comes from
     * setDataJson.
     */
    override fun setViewJson(viewJson: String) {
        // 不需要实现
    }

    /**
     * Only this setter initializes viewData, and a new Gson instance is created for each call.
     * Fields missing from the JSON come out null in the parsed object and flow into the image
     * loads and intent extras.
     */
    override fun setDataJson(dataJson: String) {
        // 解析数据
        viewData = Gson().fromJson(dataJson, BornBabyListViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // 不需要实现
    }

    override fun onRelease() {
        // 无资源需要释放
    }

    /**
     * Replaces the in-memory dataList with the list loaded for this context on every resume, so
     * entries added since the last saveData are dropped unless saveData ran before this. The
     * tallies are then refreshed from the new list.
     */
    override fun onResume() {
        // 加载备产数据
        dataList = viewModel.loadListData(getContext())
        // 更新计数文本
        updateCounts()
    }

    /**
     * Writes the current dataList, including entries added through the dialog, back through the
     * view model.
     */
    override fun saveData() {
        // 保存备产数据
        viewModel.saveListData(getContext(), dataList)
    }
}
