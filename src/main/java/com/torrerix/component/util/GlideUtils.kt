/*
 * Loads pictures with Glide. loadImage puts them into an ImageView, any other view gets them as
 * its background through loadBackground, and loadBitmap hands a sized bitmap to callbacks. The
 * short methods further down forward to these: loadImg, loadImageAny and loadNetImage take the
 * ImageView branch, while setImg, loadBgImage and most of the rest always set the background, even
 * on an ImageView.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Pictures by URL through Glide: into an image view, or as a view's background. */
object GlideUtils {

    /**
     * Returns the object itself, for callers that reach it as an instance.
     */
    val instance: GlideUtils get() = this


    /** Into [view] when it is an image view, else as its background. */
    fun loadImage(url: String?, view: View) {
        if (view is ImageView) Glide.with(view).load(url).into(view) else loadBackground(url, view)
    }

    /** [url] may also be any other picture Glide takes, such as a drawable's id; a background takes a URL. */
    fun loadImage(context: Context, view: View, url: Any?) {
        // A model that is not a string, such as a resource id, is passed on as null for a
        // non-image view.
        if (view is ImageView) Glide.with(context).load(url).into(view) else loadBackground(url as? String, view)
    }

    fun load(url: String?, view: View) = loadImage(url, view)
    fun load(context: Context, view: View, url: Any?) = loadImage(context, view, url)
    fun loadPicture(context: Context, view: View, url: String?) = loadImage(context, view, url)
    fun showBackground(url: String?, view: View) = loadBackground(url, view)

    fun loadStringRes(url: String?, view: View) = loadBackground(url, view)


    fun loadBackground(url: String?, view: View) {
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // A failed load leaves the view's earlier background as it was.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            // When Glide clears the request, the background becomes the placeholder, which is null
            // when none is set, so the cleared drawable is no longer drawn.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }

    /** The picture as a bitmap of [width] x [height]. */
    fun loadBitmap(
        context: Context, url: String?, width: Int, height: Int,
        onSuccess: (Bitmap) -> Unit, onFailed: () -> Unit
    ) {
        // The CustomTarget asks Glide for exactly width by height. Nothing is done on clear, so
        // callers must stop using the bitmap themselves once it is cleared.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onFailed()

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    // Other names callers use
    fun 加载图片(url: String?, view: View) = loadBackground(url, view)
    fun setBgUrl(url: String?, view: View) = loadBackground(url, view)
    fun loadImageAny(url: String?, view: View) = loadImage(url, view)
    fun setImg(url: String?, view: View) = loadBackground(url, view)
    fun with(url: String?, view: View) = loadBackground(url, view)
    fun loadNetImage(url: String?, view: View) = loadImage(url, view)
    fun setBackgroundResource(url: String?, view: View) = loadBackground(url, view)
    fun loadBgImage(url: String?, view: View) = loadBackground(url, view)
    fun loadImg(url: String?, view: View) = loadImage(url, view)
    fun loadImageFit(url: String?, view: View) = loadBackground(url, view)
    fun loadViewBackground(url: String?, view: View) = loadBackground(url, view)
    fun setImageUrlWithoutCache(url: String?, view: View) = loadBackground(url, view)
    fun set(url: String?, view: View) = loadBackground(url, view)
}
