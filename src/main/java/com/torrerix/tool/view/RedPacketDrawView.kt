/*
 * Hosts a drawing panel built from an inflated binding: a horizontal row of color swatches, a
 * paint/eraser toggle, a progress bar, and close and action buttons. Setup waits until the view is
 * attached. At that point the swatch list is filled and the images and theme colors are applied,
 * so a themeColor set before attaching shapes the first render. Callers register behavior through
 * the set-methods. Each click handler runs the caller's callback first and then reports the click
 * to the analytics helper.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.tool.adapter.RedPacketColorAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedPacketWorkShopDrawBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketDrawView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(
    context, attributeSet
) {
    /**
     * Exposed to callers and filled from RedPacketWorkShopDataProvider.colorList in
     * setupColorList; that match is what lets the item listener index colorList by adapter
     * position.
     */
    val adapter = RedPacketColorAdapter()

    /**
     * Inflated without a parent, then added as a child of this FrameLayout in init.
     */
    private val binding: ToolDialogRedPacketWorkShopDrawBinding =
        ToolDialogRedPacketWorkShopDrawBinding.inflate(LayoutInflater.from(context))

    var themeColor: String = StringCipher.decryptString("")

    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach: loads the four button images, then applies themeColor to the adapter,
     * the paint highlight and the progress bar. Color.parseColor throws IllegalArgumentException
     * unless themeColor is a color string such as "#FF5500".
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.close)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.click)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.paintIv)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.eraserIv)
        adapter.setSelectedColor(themeColor)
        binding.selectPaintBg.setBackgroundColor(Color.parseColor(themeColor))
        binding.progress.setProgressColor(Color.parseColor(themeColor))
        binding.progress.setThumbColor(Color.parseColor(themeColor))
        binding.progress.setMBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
    }

    private fun setupColorList() {
        // Horizontal and not reversed, so the swatches scroll sideways from the start edge.
        binding.recycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        adapter.setList(RedPacketWorkShopDataProvider.colorList)
    }

    /**
     * The list and colors are rebuilt on each attach, so a view that is detached and re-attached
     * picks up the current themeColor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupColorList()
        loadImages()
    }

    fun setOnItemSelectListener(onItemSelect: (String) -> Unit) {
        // Marks the tapped swatch selected, then passes the color at the same index in colorList,
        // which relies on the adapter holding exactly that list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            onItemSelect(RedPacketWorkShopDataProvider.colorList[position])
        }
    }

    fun setProgressCallback(onProgressCallback: (Int) -> Unit) {
        binding.progress.setOnProgressChangeListener(object :
            CustomSeekBar.OnProgressChangeListener {
            // Only the progress value is forwarded; seekBar and max are dropped.
            override fun onProgressChanged(seekBar: CustomSeekBar, progress: Int, max: Int) {
                onProgressCallback(progress)
            }
        })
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

    // The callback receives true when the eraser is selected, false for the paint brush
    fun setPaintChangeListener(onPaintChange: (Boolean) -> Unit) {
        // Highlights the chosen tool with themeColor and resets the other tool's background, so
        // only one of the two looks selected after a tap.
        binding.paint.setOnClickListener {
            binding.selectPaintBg.setBackgroundColor(Color.parseColor(themeColor))
            binding.selectEraserBg.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            onPaintChange(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.eraser.setOnClickListener {
            binding.selectPaintBg.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.selectEraserBg.setBackgroundColor(Color.parseColor(themeColor))
            onPaintChange(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Updates the field and the adapter's selected color at once. The paint highlight and progress
     * bar colors are set only in loadImages and setPaintChangeListener's handlers, so they take
     * this value at the next attach or tool tap.
     */
    fun setMThemeColor(mThemeColor: String) {
        this.themeColor = mThemeColor
        adapter.setSelectedColor(themeColor)
        invalidate()
    }
}
