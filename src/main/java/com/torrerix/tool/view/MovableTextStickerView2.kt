/*
 * Image-loading target that passes the finished Bitmap to the constructor callback. Clearing the
 * load releases nothing here.
 */
package com.torrerix.tool.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import unnamed.ResourceTarget
import unnamed.ResourceTransition

class MovableTextStickerView2(val callback:(Bitmap)->Unit):ResourceTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: ResourceTransition<in Bitmap>?
    ) {
        callback(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
