/*
 * Shows a row of images where position 0 always shows one fixed image and every later position
 * shows its own photo plus a cancel icon.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class PhotoBannerAdapter : BaseQuickAdapter<String, PhotoBannerAdapter.ViewHolder>(R.layout.education_item_photo_banner) {
    /**
     * Registering these ids lets the adapter's child click listener receive taps on the cancel
     * view and the img view.
     */
    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.img)
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        // At position 0 the item string is never displayed and no cancel icon is loaded.
        if (holder.layoutPosition == 0) {
            ImageLoader3.with(context).load(StringCipher.decrypt("")).into(binding.image)
        } else {
            ImageLoader3.with(context).load(item).into(binding.image)
            ImageLoader3.with(context).load(StringCipher.decrypt("")).into(binding.cancel)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPhotoBannerBinding.bind(view)
    }
}
