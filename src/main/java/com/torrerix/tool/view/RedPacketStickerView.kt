/*
 * Shows a six-column grid of sticker URLs with a close view and a click view above it, and fills
 * the grid each time the view is attached to a window. The grid lists the built-in stickers first,
 * then local image records that pass a title and state filter. Callers hook in through setters
 * that forward to the bound views or the adapter. setMThemeColor stores the theme color and passes
 * it to the adapter as a stroke color, while setThemeColor only stores it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.tool.adapter.RedPacketStickerAdapter
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolDialogRedpacketWorkshopStickerBinding
import com.torrerix.tool.viewmodel.LuckyDrawViewModel

import unnamed.ImageLoader3
import unnamed.StringCipher

class RedPacketStickerView : FrameLayout {

    /**
     * Inflated with no parent when the view is built; the two-argument constructor, which the
     * one-argument one delegates to, adds its root as the only child.
     */
    private val binding = ToolDialogRedpacketWorkshopStickerBinding.inflate(LayoutInflater.from(context))


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    private var mThemeColor = ""
    val adapter = RedPacketStickerAdapter()
    private fun initView() {

        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.closeView)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.clickView)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 6)
        binding.recyclerView.adapter = adapter
        // Local stickers of state 2 with the matching title, placed after the built-in stickers
        val urlGoah = LuckyDrawViewModel().getImgData(context).filter {
            it.title == StringCipher.decrypt("") && it.state == 2
        }.toMutableList().map {
            it.url
        }.toMutableList()
        // Inserting at index 0 puts the built-ins first: with 3 built-in stickers and 2 matching
        // local ones, the local URLs land at positions 3 and 4.
        urlGoah.addAll(0, RedPacketWorkShopDataProvider.stickerList)
        adapter.setList(urlGoah)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initView runs on every attach, so any list given earlier through setStickerList is
        // replaced when the view is attached again.
        initView()
    }

    fun getThemeColor() = mThemeColor

    /**
     * Unlike setThemeColor, this also updates the adapter's stroke color and then asks for a
     * redraw.
     */
    fun setMThemeColor(themeColor: String) {
        mThemeColor = themeColor
        adapter.setStrokeColor(themeColor)
        invalidate()
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.clickView.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.closeView.setOnClickListener {
            onClose.invoke()
        }
    }

    fun setOnItemClickListener(onItemClick: (String) -> Unit) {
        adapter.setOnItemClickListener { _, _, i ->
            adapter.setSelectedPosition(i)
            // The position is marked as selected before the URL at that same position is handed to
            // the callback.
            onItemClick.invoke(adapter.getItem(i))
        }
    }

    fun setStickerList(bean: List<String>) {
        adapter.setList(bean)
    }

    /**
     * Stores the value only; the adapter's stroke color is not changed.
     */
    fun setThemeColor(mThemeColor: String) {
        this.mThemeColor = mThemeColor
    }

    fun clearSelection() {
        // Moves the highlight back to position 0.
        adapter.setSelectedPosition(0)
    }
}
