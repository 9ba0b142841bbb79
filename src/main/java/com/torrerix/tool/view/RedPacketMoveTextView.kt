/*
 * Hosts an effects panel built from an inflated binding: a six-column grid of sticker items plus
 * close and action buttons. The grid is filled and the button images are loaded when the view is
 * attached. At that point themeColor becomes the adapter's stroke color. Click handlers run the
 * caller's callback before reporting the click to the analytics helper.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.tool.adapter.RedPacketStickerAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkshopEffectsBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketMoveTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding: ToolDialogRedPacketWorkshopEffectsBinding =
        ToolDialogRedPacketWorkshopEffectsBinding.inflate(LayoutInflater.from(context))
    val adapter = RedPacketStickerAdapter()
    /**
     * Not parsed here; it is only handed to the adapter as the stroke color, at attach and in
     * setMThemeColor.
     */
    var themeColor: String = StringCipher.decryptString("")

    init {
        addView(binding.root)
    }

    /**
     * Also builds the grid on each attach. Six columns means, for example, 14 effects fill three
     * rows, with two in the last.
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.click)
        binding.recycler.layoutManager = GridLayoutManager(context, 6)
        binding.recycler.adapter = adapter
        adapter.setList(RedPacketWorkShopDataProvider.effectsList)
        adapter.setStrokeColor(themeColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadImages()
    }

    fun setOnItemClickListener(onItemClick: (String) -> Unit) {
        // The callback gets the adapter's item at the tapped position before the selection moves
        // to it.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(adapter.getItem(position))
            adapter.setSelectedPosition(position)
        }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.close.setOnClickListener {
            onClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.click.setOnClickListener {
            onClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The stroke color reaches the adapter immediately; invalidate redraws only this container.
     */
    fun setMThemeColor(mThemeColor: String) {
        this.themeColor = mThemeColor
        adapter.setStrokeColor(themeColor)
        invalidate()
    }
}
