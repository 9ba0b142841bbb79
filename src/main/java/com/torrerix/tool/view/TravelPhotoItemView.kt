/*
 * Shows one photo in a grid cell with a selection icon on top, loading both images through
 * ImageLoader3. Callers chain setImageUrl, applySelection and setSelectIconVisible, since each
 * returns the view itself. The selected flag is shared by applySelection and the photo's click
 * listener. That listener flips the flag, reloads the icon and reports the new state to the
 * caller's callback.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemGridTravelPhotoBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelPhotoItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Inflated without a parent, so it only shows after init adds its root to this layout.
     */
    val binding = ToolItemGridTravelPhotoBinding.inflate(LayoutInflater.from(context))

    private val selectedUrl = StringCipher.decryptString("BpK8dLKcmZPmRiTDgrfbTvleTJQUozmuK120jLf8B20trK/yrrCjb4QzE7wj/zgCRz6BEr1W")
    private val unselectedUrl = StringCipher.decryptString("BpK8dLKcmZPmRiTDgrfbTvleTJQUozmuK120jLf8B26d7iS35zUEpCC4CG7x/EqFjWAkDeUEu4kpzbl26rKOu84=")

    private var selected = false

    init {
        addView(binding.root)
    }

    /**
     * Runs on every attach and always loads the unselected icon, even when selected is true, until
     * applySelection is called again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader3.with(context.applicationContext)
            .load(unselectedUrl)
            .into(binding.selectIv)
    }

    fun setImageUrl(url: String): TravelPhotoItemView{
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.itemIv)
        return this
    }

    /**
     * Stores the flag and loads the matching icon, so calling it with the current value still
     * reloads the image.
     */
    fun applySelection(isSelect: Boolean): TravelPhotoItemView {
        selected = isSelect
        val url = if (selected) selectedUrl else unselectedUrl
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.selectIv)
        return this
    }

    fun setSelectIconVisible(
        isVisibility: Boolean,
        callback: (selecteds: Boolean, view: TravelPhotoItemView) -> Unit
    ): TravelPhotoItemView {
        binding.selectIv.visibility = if (isVisibility) VISIBLE else GONE
        if (isVisibility) {
            // The callback gets the flipped value, e.g. false becomes true, after the icon has
            // been requested.
            binding.itemIv.setOnClickListener {
                selected = !selected
                applySelection(selected)
                callback(selected, this)
            }
        } else {
            // Keep a listener that does nothing, so the photo stays clickable
            binding.itemIv.setOnClickListener { }
        }
        return this
    }
}
