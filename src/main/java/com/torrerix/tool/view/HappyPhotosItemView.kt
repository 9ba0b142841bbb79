/*
 * Wraps one inflated photo item with two images: a rounded image loaded from a URL, and an image
 * view that takes clicks and can be hidden. Each setter returns the view itself, so calls chain,
 * as in loadImage(url).setImageVisible(false).
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPhotosItemView : FrameLayout {
    val binding = ToolItemHappyPhotoIvBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    /**
     * The fixed image is reloaded on each attach, so it is applied again after the view is
     * recycled and reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.imageView)
    }

    /**
     * Only imageView gets the click listener; taps on the rounded image do nothing here.
     */
    fun setOnClick(listener: () -> Unit): HappyPhotosItemView {
        binding.imageView.setOnClickListener {
            listener()
        }
        return this
    }

    fun loadImage(url:String): HappyPhotosItemView {
        ImageLoader3.with(context.applicationContext)
            .load(url)
            .into(binding.roundImage)
        return this
    }

    fun setImageVisible(isVis:Boolean): HappyPhotosItemView {
        binding.imageView.visibility = if(isVis) VISIBLE else GONE
        return this
    }
}
