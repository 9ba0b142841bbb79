/*
 * Shows an editable list of blessing sayings, styled by view data parsed from JSON. setDataJson
 * must run before initView, because the image loading and every click handler read viewData.
 * onResume loads the list through the view model and saveData writes it back. Between those calls,
 * add, delete and collect actions change dataList in place and pass it to the adapter again. The
 * empty-state image is updated after adds, deletes and reloads.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.BlessingSayingCollectActivity
import com.torrerix.tool.adapter.BlessingSayingAdapter
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.data.BlessingSayingViewData
import com.torrerix.tool.databinding.ToolViewBlessingSayingBinding
import com.torrerix.tool.dialog.BlessingSayingAddDialog
import com.torrerix.tool.dialog.BlessingSayingShareDialog
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.BlessingSayingViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

class BlessingSayingView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; initView attaches it to this view with addView.
     */
    private val binding = ToolViewBlessingSayingBinding.inflate(LayoutInflater.from(context))
    /**
     * lateinit, so any read before setDataJson throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BlessingSayingViewData
    /**
     * A var because onResume replaces it with the loaded list; each change hands this same list to
     * the adapter again.
     */
    private var dataList = mutableListOf<BlessingSayingData>()
    private val viewModel = BlessingSayingViewModel()
    private val adapter = BlessingSayingAdapter()

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {
        //no used in thie view
    }

    override fun setDataListJson(dataListJson: String) {
        //no used in thie view
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws if the JSON is malformed, so a bad string leaves viewData unset.
        viewData = Gson().fromJson(dataJson, BlessingSayingViewData::class.java)
    }

    /**
     * Attaches the root first, then wires the recycler and listeners, and loads the images last.
     */
    override fun initView() {
        addView(binding.root)
        initRecyclerView()
        initListeners()
        loadImages()
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(viewData.iconImgUrl).into(binding.collect)
        ImageLoader3.with(context).load(viewData.addImgUrl).into(binding.add)
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
    }

    /**
     * 初始化ui
     */
    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    /**
     * 点击事件
     */
    private fun initListeners(){
        //添加
        binding.add.setOnClickListener { view ->
            val dialog =  BlessingSayingAddDialog(context, viewData)
            dialog.setOnSaveListener {
                // Inserting at index 0 puts the new saying at the top; the list now has at least
                // one item, so the empty image is hidden.
                dataList.add(0, it)
                adapter.setNewData(dataList)
                binding.emp.visibility = INVISIBLE
            }
            dialog.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //已收藏 跳转收藏页面
        binding.collect.setOnClickListener { view ->
            val intent = Intent(context, BlessingSayingCollectActivity::class.java)
            // viewData goes to the collect page as an intent extra, so the data class must be a
            // type that putExtra accepts.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //列表子view点击监听
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view?.id){
                R.id.share->{
                    // The share dialog opens only in onGranted, using the item at the clicked
                    // position.
                    PermissionUtils2.requestOptionalPermission(
                        activity,
                        StringCipher.decrypt(""),
                        StringCipher.decrypt(""),
                        onGranted = {
                            //分享
                            val shareDialog = BlessingSayingShareDialog(context, viewData, dataList[position])
                            shareDialog.show()
                            shareDialog.setCancelable(true)
                            shareDialog.setCanceledOnTouchOutside(true)
                        }
                    )
                }
                R.id.del->{
                    //删除，弹出一个dialog
                    DeleteDialog(context, viewData.themeColor, StringCipher.decrypt("") ) {
                        // Runs only after the dialog confirms; removing the last item shows the
                        // empty image again.
                        dataList.removeAt(position)
                        binding.emp.visibility = if (dataList.isEmpty()) VISIBLE else INVISIBLE
                        adapter.setNewData(dataList)
                    }.show()
                }
                R.id.collect->{
                    //1 收藏 0未收藏
                    dataList[position].state = if (dataList[position].state == 0) 1 else 0
                    adapter.setNewData(dataList)
                }
            }
        }
    }

    override fun onRelease() {
        //no used
    }

    /**
     * 获取数据
     */
    override fun onResume() {
        // Replaces the in-memory list, so changes made since the last saveData call are discarded.
        dataList = viewModel.loadBlessingSayings(context)
        //空数据处理
        binding.emp.visibility = if (dataList.isEmpty()) VISIBLE else INVISIBLE
        adapter.setNewData(dataList)
    }

    /**
     * 保存数据
     */
    override fun saveData() {
        // Persists the current list, including item order and each item's collect state.
        viewModel.saveBlessingSayings(context,dataList)
    }
}
