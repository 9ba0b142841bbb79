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
    val adapter = RedPacketColorAdapter()

    val binding: ToolDialogRedPacketWorkShopDrawBinding =
        ToolDialogRedPacketWorkShopDrawBinding.inflate(LayoutInflater.from(context))

    var themeColor: String = StringCipher.decryptString("")

    init {
        addView(binding.root)
    }

    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.closeIcon)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.clickView)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.paintIcon)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.eraserIcon)
        adapter.setSelectedColor(themeColor)
        binding.selectPaintBackground.setBackgroundColor(Color.parseColor(themeColor))
        binding.sizeSeekBar.setProgressColor(Color.parseColor(themeColor))
        binding.sizeSeekBar.setThumbColor(Color.parseColor(themeColor))
        binding.sizeSeekBar.setMBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
    }

    private fun setupColorList() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.`〇〇o〇808fmxt`(RedPacketWorkShopDataProvider.colorList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupColorList()
        loadImages()
    }

    fun setOnItemSelectListener(onItemSelect: (String) -> Unit) {
        adapter.O00o0fmxt { _, _, position ->
            adapter.setSelectedPosition(position)
            onItemSelect(RedPacketWorkShopDataProvider.colorList[position])
        }
    }

    fun setProgressCallback(onProgressCallback: (Int) -> Unit) {
        binding.sizeSeekBar.setOnProgressChangeListener(object :
            CustomSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: CustomSeekBar, progress: Int, max: Int) {
                onProgressCallback(progress)
            }
        })
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.closeIcon.setOnClickListener {
            onClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.clickView.setOnClickListener {
            onClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // The callback receives true when the eraser is selected, false for the paint brush
    fun setPaintChangeListener(onPaintChange: (Boolean) -> Unit) {
        binding.paintButton.setOnClickListener {
            binding.selectPaintBackground.setBackgroundColor(Color.parseColor(themeColor))
            binding.selectEraserBackground.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            onPaintChange(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.eraserButton.setOnClickListener {
            binding.selectPaintBackground.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.selectEraserBackground.setBackgroundColor(Color.parseColor(themeColor))
            onPaintChange(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setMThemeColor(mThemeColor: String) {
        this.themeColor = mThemeColor
        adapter.setSelectedColor(themeColor)
        invalidate()
    }
}
