/*
 * Shows a task list panel with three image buttons, a theme-colored completion label and a
 * RecyclerView of tasks stored in TaskStorage. The host must call setDataJson before initView,
 * because initView builds the adapter and loads images from viewData. initView must also come
 * before onResume, which fills that adapter. onResume reloads the tasks, clears finished progress
 * on a new day, and shows only unfinished tasks; saveData writes the in-memory list back. Clicks
 * open the detail, total and work-set activities, passing viewData and the stored list JSON.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.FuMengRedBagTaskDetailedActivity
import com.torrerix.tool.activity.FuMengRedBagTotalActivity
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.adapter.FuMengRedBagTaskAdapter
import com.torrerix.tool.data.FuMengRedBagViewData
import com.torrerix.tool.data.FuMengTaskData
import com.torrerix.tool.databinding.ToolViewFuMengRedBagBinding
import kotlin.math.max
import unnamed.ImageLoader
import unnamed.StringCipher
import unnamed.TaskStorage

class FuMengRedBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /** 视图绑定 */
    private val binding = ToolViewFuMengRedBagBinding.inflate(LayoutInflater.from(context))
    /** 控件数据 */
    private lateinit var viewData: FuMengRedBagViewData
    /** 控件数据列表 */
    private var dataListJson: String = ""
    /** 控件核心数据 */
    private var taskList: List<FuMengTaskData> = arrayListOf()
    /** 核心数据列表适配器 */
    private lateinit var adapter: FuMengRedBagTaskAdapter
    /** 数据存储仓库 */
    private val taskRepository = TaskStorage()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, FuMengRedBagViewData::class.java)
    }

    /**
     * A blank argument is ignored, so an earlier non-blank value survives; until one arrives the
     * field stays an empty string.
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            this.dataListJson = dataListJson
        }
    }

    override fun initView() {
        // The binding was inflated without a parent, so its root only becomes part of this view
        // here.
        addView(binding.root)
        initRecyclerView()
        bindListeners()
        loadImages()
    }

    /**
     * all on an empty list is true, so having no tasks counts as all finished: the label shows
     * unless checkNewDay reports a new day. A new-day reset only changes progress in memory, and
     * it persists only when saveData runs.
     */
    override fun onResume() {
        // 读取任务列表
        taskList = taskRepository.loadTaskList(context)
        // 检查数据状态
        if (taskList.all { it.progress == 1.0f }) {
            // 数据处于全部完成状态
            if (taskRepository.checkNewDay(context)) {
                // 重置数据并隐藏全部完成提示
                taskList.forEach { it.progress = 0.0f }
                binding.emp.visibility = View.INVISIBLE
            } else {
                // 显示全部完成提示
                binding.emp.visibility = View.VISIBLE
            }
        }
        // 适配器只展示未完成的任务
        adapter.setList(taskList.filter { it.progress < 1.0f })
    }

    override fun saveData() {
        taskRepository.saveTaskList(context, taskList)
    }


    override fun onRelease() {
    }

    /**
     * 构建适配器
     */
    private fun initRecyclerView() {
        adapter = FuMengRedBagTaskAdapter(viewData)
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FuMengRedBagView.adapter
        }
    }

    /**
     * 绑定监听
     */
    private fun bindListeners() {
        binding.unDo.setOnClickListener { onWorkSetClick(it) }
        binding.total.setOnClickListener { onTotalClick(it) }
        binding.stuff.setOnClickListener { onSecondaryClick(it) }

        // position indexes adapter.data, which is the filtered list, so the item is mapped back to
        // taskList with indexOf, which returns the first equal element.
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position]

            if (view.id == R.id.btn) {
                val index = taskList.indexOf(data)
                // Raises progress to at least 0.3 without lowering it: 0.0 becomes 0.3, while 0.5
                // stays 0.5.
                taskList[index].progress = max(taskList[index].progress, 0.3f)
                val intent = Intent(context, FuMengRedBagTaskDetailedActivity::class.java)
                intent.putExtra(
                    StringCipher.decrypt(""),
                    viewData
                )
                // This index points into the full taskList, not the adapter's filtered position.
                intent.putExtra(
                    StringCipher.decrypt(""),
                    index
                )
                intent.putExtra(
                    StringCipher.decrypt(""),
                    dataListJson
                )
                context.startActivity(intent)
            }

        }
    }

    /**
     * 打开工作设置页（类型 1）
     */
    private fun onWorkSetClick(v: View?) {
        // Passes type 1, while the stuff button passes type 0 to the same activity.
        RedPacketWorkSetActivity.start(context, viewData, 1)
    }

    /**
     * 打开汇总页
     */
    private fun onTotalClick(v: View?) {
        val intent = Intent(context, FuMengRedBagTotalActivity::class.java)
        intent.putExtra(
            StringCipher.decrypt(""),
            viewData
        )
        intent.putExtra(
            StringCipher.decrypt(""),
            dataListJson
        )

        context.startActivity(intent)
    }

    /**
     * 打开工作设置页（类型 0）
     */
    private fun onSecondaryClick(v: View?) {
        RedPacketWorkSetActivity.start(context, viewData, 0)
    }

    private fun loadImages() {
        ImageLoader.with(context).load(viewData.totalImgUrl).into(binding.total)
        ImageLoader.with(context).load(viewData.stuffImgUrl).into(binding.stuff)
        ImageLoader.with(context).load(viewData.unDoImgUrl).into(binding.unDo)

        // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
        // color string.
        binding.emp.setTextColor(Color.parseColor(viewData.themeColor))
    }
}
