/*
 * Lists finished tasks and opens a task's detail screen. Tasks load from TaskStorage once, when
 * the screen is created. Only tasks whose progress is exactly 1.0 reach the adapter, and an
 * empty-state image shows when there are none. Tapping a row's button sends the screen data, the
 * task's position in the full list and a source tag to FuMengRedBagTaskDetailedActivity.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FuMengRedBagTaskAdapter
import com.torrerix.tool.data.FuMengTaskData
import com.torrerix.tool.databinding.ToolActivityFuMengRedBagTotalBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TaskStorage

class FuMengRedBagTotalActivity : BaseActivity<ToolActivityFuMengRedBagTotalBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: FuMengRedBagTaskAdapter
    private val taskRepository: TaskStorage = TaskStorage()
    /**
     * The full stored list; the adapter holds a filtered selection of the same objects.
     */
    private var taskList: MutableList<FuMengTaskData> = mutableListOf()
    /**
     * Passed unchanged to the detail screen; it is empty when the launching intent has none.
     */
    private var sourceTag: String = ""
    private fun bindListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = adapter.data[i] as FuMengTaskData
            when (view.id) {
                R.id.btn -> {
                    // This is the position in the full list, not the shown row i, and it is the
                    // index the detail screen receives.
                    val index = taskList.indexOf(item)
                    // Raises progress to at least 0.3 but never lowers it; a shown task is already
                    // at 1.0, so it stays at 1.0. This class does not save the change.
                    taskList[index].progress = maxOf(taskList[index].progress, 0.3f)

                    val intent1 = Intent(this, FuMengRedBagTaskDetailedActivity::class.java)
                    intent1.putExtra(StringCipher.decryptString(""), viewData)
                    intent1.putExtra(StringCipher.decryptString(""), index)
                    intent1.putExtra(StringCipher.decryptString(""), sourceTag)
                    startActivity(intent1)
                }
            }
        }
    }

    private fun initData() {
        // 1. 背景
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // 2. 占位符
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.emp)
    }

    private fun initView() {
        adapter = FuMengRedBagTaskAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // The float comparison is exact, so a task at 0.99 counts as unfinished.
        val newData = taskList.filter { it.progress == 1.0f }.toMutableList()
        adapter.setList(newData)
        binding.emp.visibility = if (newData.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewInflate() {
        // viewData must be set before initView builds the adapter with it.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        // Loaded only once, so tasks changed elsewhere appear only when this screen is created
        // again.
        taskList = taskRepository.loadTaskList(this)
        sourceTag = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        initView()
        initData()
        bindListeners()
    }

    override fun inflateBinding(): ToolActivityFuMengRedBagTotalBinding {
        return ToolActivityFuMengRedBagTotalBinding.inflate(layoutInflater)
    }

}
