/*
 * Glide listener for a newly added sticker. On success, it centres the sticker's FrameLayout in
 * the activity container using the drawable's intrinsic size. On failure, it logs the error with
 * the sticker's URL. Both callbacks return false, so Glide still delivers the image or error to
 * its target.
 */
package com.torrerix.tool.activity

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrerix.tool.data.MachineImgData

import unnamed.StringCipher

/**
 * 贴纸绘制的异步处理操作：加载成功后将贴纸居中放入容器
 */
class StickerLoadListener(
    private val data: MachineImgData, private val layout: FrameLayout, private val activity: CreateHappyDIYActivity
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.apply {
            // The cast requires the layout to sit inside a ConstraintLayout.
            val params = layout.layoutParams as ConstraintLayout.LayoutParams
            // A 1080-wide container and a 400-wide drawable give leftMargin 340. A drawable wider
            // than the container gives a negative margin.
            params.leftMargin = (activity.binding.container.width - intrinsicWidth) / 2
            params.topMargin = (activity.binding.container.height - intrinsicHeight) / 2
            layout.layoutParams = params
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.e(
            StringCipher.decryptString(""),
            StringCipher.decryptString("") + data.url,
            e
        )
        return false
    }

}
