/*
 * Shows two horizontal rows of red-packet covers. The first holds a random sample of collected
 * covers, the second the default covers, and an image appears when there are no default covers.
 * Data JSON is parsed into a BaseJsonViewData that goes with every RedPacketRemainActivity launch.
 * initView sets up both adapters and the click handlers, then loads both rows; onResume reloads
 * only the default row and the empty image. View JSON, list JSON, saveData and onRelease do
 * nothing.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.adapter.RedPacketTemplateAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.databinding.ToolViewRedPacketTemplateBinding
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketTemplateView : JsonBaseView {

    val binding = ToolViewRedPacketTemplateBinding.inflate(LayoutInflater.from(context))

    private var data: BaseJsonViewData = BaseJsonViewData()
    fun getData() = data
    fun setData(data: BaseJsonViewData) {
        this.data = data
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data, which starts as an empty BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    private val horizontalAdapter = RedPacketTemplateAdapter()
    private val listAdapter = RedPacketTemplateAdapter()

    /**
     * Holds both cover lists; the click handlers read them when a click happens, so they see the
     * lists most recently loaded.
     */
    private val viewModel = RedPacketRemainViewmodel()
    override fun initView() {
        // 初始化水平RecyclerView
        binding.recyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerview.adapter = horizontalAdapter

        binding.recyclerview2.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerview2.adapter = listAdapter
        // 设置点击事件
        horizontalAdapter.setOnItemClickListener { _, _, i ->
            RedPacketRemainActivity.start(
                context,
                RedPackActivityType.DOWNLOAD,
                viewModel.selectedCovers,
                i, null, data
            )
        }
        listAdapter.setOnItemClickListener { _, _, i ->
            RedPacketRemainActivity.start(
                context,
                RedPackActivityType.DOWNLOAD,
                viewModel.defaultCovers,
                i, null, data
            )
        }
        // Upload starts with no cover list and position 0.
        binding.play.setOnClickListener {
            RedPacketRemainActivity.start(
                context,
                RedPackActivityType.UPLOAD,
                null,
                0, null, data
            )
        }
        // Both "more" buttons open their full list at position 0, the first with the random sample
        // and the second with the default covers.
        binding.more.setOnClickListener {
            RedPacketRemainActivity.start(
                context,
                RedPackActivityType.IV_LIST,
                viewModel.selectedCovers,
                0, null, data
            )
        }
        binding.more2.setOnClickListener {
            RedPacketRemainActivity.start(
                context,
                RedPackActivityType.CUSTOM_LIST,
                viewModel.defaultCovers,
                0, null, data
            )
        }
        loadData()
    }

    override fun saveData() {
    }


    override fun onRelease() {
    }

    private fun loadData() {
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.nullIv)
        // Pick up to 20 random covers for the horizontal list
        viewModel.selectedCovers = viewModel.collectCovers(context).shuffled().take(20).toMutableList()
        // The adapter gets the same list the view model keeps, so item indices line up with what
        // the click handlers pass on.
        horizontalAdapter.setList(viewModel.selectedCovers)
        refreshEmptyState()
    }


    /**
     * Reloads the default covers on each call. Both branches hand the list to the adapter, so an
     * empty result also clears the second row. The empty image follows only the default list,
     * never the random row.
     */
    private fun refreshEmptyState() {
        viewModel.loadDefaultCovers(context)
        if (viewModel.defaultCovers.isNotEmpty()) {
            listAdapter.setList(viewModel.defaultCovers)
            binding.nullIv.visibility = GONE
        } else {
            listAdapter.setList(viewModel.defaultCovers)
            binding.nullIv.visibility = VISIBLE
        }

    }

    override fun onResume() {
        // Runs on resume so the default row and the empty image follow changes made while another
        // screen was open.
        refreshEmptyState()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The root is added here; inflation happens earlier, in the binding property's
        // initializer.
        addView(binding.root)

    }
}
