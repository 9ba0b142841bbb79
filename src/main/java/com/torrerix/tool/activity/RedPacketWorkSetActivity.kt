/*
 * Shows a three-column grid of stored red packets. It uses the saved list when the type extra is 0
 * and the workshop list otherwise. start serializes a BaseJsonViewData to JSON and passes it along
 * with the type, and initData parses it back and binds it onto the layout. The list is loaded when
 * the view inflates and again on every resume. Tapping an item opens RedPacketWorkShopActivity
 * with the JSON data, the entry mode and the tapped position.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.RedPacketEditAdapter
import com.torrerix.tool.databinding.ToolActivityRedPacketPreviewActivityBinding
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader
import unnamed.JsonViewDataBinder
import unnamed.StringCipher

class RedPacketWorkSetActivity : BaseActivity<ToolActivityRedPacketPreviewActivityBinding>() {
    /**
     * Holds both packet lists, and this screen always calls the matching load method before
     * handing a list to the adapter.
     */
    private val viewModel = RedPacketWorkShopViewmodel()
    val adapter = RedPacketEditAdapter()
    /**
     * initData replaces this when the intent carries non-blank JSON; otherwise it stays an empty
     * default, and item clicks still forward it.
     */
    var data = BaseJsonViewData()
    companion object {
        fun start(
            context: Context,
            data: BaseJsonViewData,
            type: Int
        ) {
            val intent = Intent(context, RedPacketWorkSetActivity::class.java)
            // Gson turns the view data into a JSON string so it can travel as a plain String
            // extra.
            intent.putExtra(
                StringCipher.decryptString(""),
                Gson().toJson(data)
            )
            intent.putExtra(StringCipher.decryptString(""), type)
            context.startActivity(intent)
        }
    }
    private fun initData() {
        // A missing extra becomes an empty string, so the blank check below also covers the absent
        // case.
        val json = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (json.isNotBlank()) {
            data = Gson().fromJson(json, BaseJsonViewData::class.java)
            JsonViewDataBinder.bind(data, binding.root)
        }
        ImageLoader.with(applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.nullIv)
    }
    override fun inflateBinding(): ToolActivityRedPacketPreviewActivityBinding {
        return ToolActivityRedPacketPreviewActivityBinding.inflate(LayoutInflater.from(this))
    }
    override fun onResume() {
        super.onResume()
        // Reloading on each resume lets items added, edited or deleted in the editor show up
        // without recreating this activity; a missing type extra counts as 0.
        if (intent.getIntExtra(StringCipher.decryptString(""), 0) == 0) {
            viewModel.loadSavedPackets(this)
            adapter.setList(viewModel.savedPackets)
            if (viewModel.savedPackets.isEmpty()) {
                binding.nullIv.visibility = View.VISIBLE
            }
        } else {
            viewModel.loadWorkshopPackets(this)
            adapter.setList(viewModel.workshopPackets)
            if (viewModel.workshopPackets.isEmpty()) {
                binding.nullIv.visibility = View.VISIBLE
            }
        }
    }
    private fun initView() {
        binding.back.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // This is read once here and captured by the click listener, so the editor gets the mode
        // this screen started with.
        val entryMode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        if (entryMode == 0) {
            viewModel.loadSavedPackets(this)
            binding.title.setText(StringCipher.decryptString(""))
            adapter.setList(viewModel.savedPackets)
            if (viewModel.savedPackets.isEmpty()) {
                binding.nullIv.visibility = View.VISIBLE
            }
        } else {
            binding.title.setText(StringCipher.decryptString(""))
            viewModel.loadWorkshopPackets(this)
            adapter.setList(viewModel.workshopPackets)
            if (viewModel.workshopPackets.isEmpty()) {
                binding.nullIv.visibility = View.VISIBLE
            }
        }
        // Opens the editor for the tapped packet, passing the entry mode and the item position
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, RedPacketWorkShopActivity::class.java)
            intent.putExtra(
                StringCipher.decryptString(""),
                Gson().toJson(data)
            )
            intent.putExtra(StringCipher.decryptString(""), entryMode)
            intent.putExtra(StringCipher.decryptString(""), position)
            startActivity(intent)
        }
    }
    override fun onViewInflate() {
        // initView runs first, so the list and click listener exist before initData replaces data
        // and binds it to the layout.
        initView()
        initData()
    }

}
