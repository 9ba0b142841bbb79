/*
 * Glide listener used when a saved sticker is rebuilt. On success, it places the sticker's
 * FrameLayout at the left and top margins stored in its ElementConfig. On failure, it logs the
 * error with the URL. Returning false lets Glide deliver the drawable or error to the target as
 * usual.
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
import com.torrerix.tool.data.ElementConfig

import unnamed.StringCipher

/**
 * 贴纸重建时的加载回调：加载成功后按配置定位
 */
class StickerRebuildListener(
    private val url: String, private val layout: FrameLayout, private val config: ElementConfig
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.apply {
            val params = layout.layoutParams as ConstraintLayout.LayoutParams
            // Unlike the new-sticker path, the drawable's size is ignored here, and the position
            // comes only from the config.
            params.leftMargin = config.leftMargin
            params.topMargin = config.topMargin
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
        Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + url, e)
        return false
    }
}
