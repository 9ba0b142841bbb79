/*
 * Lists the stored HealthyData records and lets the user delete them one at a time. onViewInflate
 * reads the BaseJsonViewData extra, loads the list through FuLeManagerViewModel, and hands that
 * same list object to FuLeManagerAdapter. It then loads the images and wires up the clicks.
 * healthyDataList is shared by the adapter, the delete callback and onPause, which writes it back
 * through the view model on every pause, so deletions are saved when the screen pauses.
 */
package com.torrerix.tool.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuLeManagerAdapter
import com.torrerix.tool.data.HealthyData
import com.torrerix.tool.databinding.ToolActivityFuLeManagerHistoryBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.FuLeManagerViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 【工具】控糖记录界面
 */
public class FuLeManagerHistoryActivity : BaseActivity<ToolActivityFuLeManagerHistoryBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private val viewModel = FuLeManagerViewModel()
    /**
     * Starts empty and is replaced in onViewInflate by the list from the view model.
     */
    private var healthyDataList: MutableList<HealthyData> = arrayListOf()
    private val adapter = FuLeManagerAdapter()

    override fun inflateBinding(): ToolActivityFuLeManagerHistoryBinding {
        return ToolActivityFuLeManagerHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast fails if this extra is missing, and initData and the delete dialog later read
        // bgImgUrl and themeColor from it.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        healthyDataList = viewModel.getHealthyDataList(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(healthyDataList)
        // INVISIBLE rather than GONE keeps the empty-state view's layout space.
        binding.empView.visibility = if (healthyDataList.isEmpty()) View.VISIBLE else View.INVISIBLE

        initData()
        initClick()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(StringCipher.decrypt("")).into(binding.empView)
    }

    /**
     * 初始化点击
     */
    private fun initClick() {
        binding.backView.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            //删除记录
            DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
                // position indexes healthyDataList directly because the adapter was given this
                // same list, and removal runs only after the dialog's confirm callback fires.
                healthyDataList.removeAt(position)
                adapter.setNewData(healthyDataList)
                binding.empView.visibility = if (healthyDataList.isEmpty()) View.VISIBLE else View.INVISIBLE
            }.show()
        }
    }

    /**
     * Saving here persists deletions made on this screen.
     */
    override fun onPause() {
        super.onPause()

        //重新把上一次的存入本地
        viewModel.saveHealthyDataList(this, healthyDataList)
    }
}
