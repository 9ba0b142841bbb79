/*
 * Turns an image-loading target into a plain callback: each bitmap delivered to onResourceReady
 * goes straight to the callback, and clearing does nothing.
 */
package com.torrerix.tool.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import unnamed.CachedResourceLoader
import unnamed.ResourceTarget

class StickerViewBitmapTarget(private val callback: (Bitmap) -> Unit) : ResourceTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: CachedResourceLoader<in Bitmap>?) {
        callback.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
