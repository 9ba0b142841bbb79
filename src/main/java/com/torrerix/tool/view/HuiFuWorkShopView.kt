/*
 * Shows the view model's saved packets in a three-column grid and opens editing activities that
 * receive the current data as JSON. initView attaches the layout, wires the grid and click
 * handlers, and colors the buttons from data. onResume reloads the packets and toggles the empty
 * image. Handlers read data when tapped, but the colors are read only once, in initView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.RedPacketWorkSetActivity
import com.torrerix.tool.activity.RedPacketWorkShopActivity
import com.torrerix.tool.adapter.RedPacketEditAdapter
import com.torrerix.tool.databinding.ToolViewHuiFuWorkShopBinding
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel

import unnamed.StringCipher
import unnamed.ImageLoader3

class HuiFuWorkShopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = ToolViewHuiFuWorkShopBinding.inflate(LayoutInflater.from(context))
    private val viewModel = RedPacketWorkShopViewmodel()
    /**
     * setDataJson replaces this whole object, and taps serialize whichever instance is current at
     * that moment.
     */
    var data: BaseJsonViewData = BaseJsonViewData()

    private val adapter = RedPacketEditAdapter()

    private fun setupRecyclerView() {
        // With three columns, positions fill left to right, so position 4 sits in row 2, column 2.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
    }

    private fun bindListeners() {
        binding.paintButton.setOnClickListener {
            val intent = Intent(context, RedPacketWorkShopActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
            context.startActivity(intent)
        }

        binding.moreText.setOnClickListener {
            // The last argument differs by trigger: 0 from moreText and 1 from unButton.
            RedPacketWorkSetActivity.start(context, data, 0)
        }

        binding.unButton.setOnClickListener {
            RedPacketWorkSetActivity.start(context, data, 1)
        }
        // The tapped position is sent together with the serialized data and a fixed 0.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, RedPacketWorkShopActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(data))
            intent.putExtra(StringCipher.decrypt(""), 0)
            intent.putExtra(StringCipher.decrypt(""), position)
            context.startActivity(intent)
        }
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException for unrecognized strings, so themeColor
        // must already hold a valid color such as #RRGGBB when initView runs.
        val paintButtonColor = Color.parseColor(data.themeColor)
        val unButtonColor = Color.parseColor(data.themeColor)

        binding.paintButton.setBackgroundColor(paintButtonColor)
        binding.unButton.setBackgroundColor(unButtonColor)

        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.emptyImage)
    }


    override fun onResume() {
        // Reloading on every resume lets changes made in the launched activities show up on
        // return.
        viewModel.loadSavedPackets(context)
        adapter.setList(viewModel.savedPackets)
        if (viewModel.savedPackets.isEmpty()) {
            binding.emptyImage.visibility = VISIBLE
        } else {
            // INVISIBLE still keeps the image's layout space.
            binding.emptyImage.visibility = INVISIBLE
        }
    }

    override fun initView() {
        addView(binding.root)
        setupRecyclerView()
        bindListeners()
        applyThemeColors()
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun saveData() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of being parsed.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }


}
