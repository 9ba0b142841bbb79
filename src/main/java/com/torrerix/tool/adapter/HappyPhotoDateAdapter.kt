/*
 * Binds each photo URL string to the shared photo item layout, showing the photo in the rounded
 * image plus an overlay image whose visibility follows the adapter's visible flag.
 * setVisibleAndNotify changes the flag and rebinds every row, while setVisible only stores it, so
 * rows already on screen keep their old overlay state until they rebind.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyPhotoIvBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPhotoDateAdapter : BaseQuickAdapter<String, HappyPhotoDateAdapter.DateViewHolder>(R.layout.tool_item_happy_photo_iv) {

    private var visible = false

    fun getVisible(): Boolean = visible

    fun setVisibleAndNotify(isVis: Boolean) {
        visible = isVis
        notifyDataSetChanged()
    }

    fun setVisible(z: Boolean) {
        visible = z
    }

    override fun convert(holder: DateViewHolder, item: String) {
        val binding = holder.binding

        ImageLoader3.load(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.imageView)
        ImageLoader3.load(context.applicationContext)
            .load(item).into(binding.roundImage)
        // The overlay image is loaded on every bind, and this flag only decides whether it is
        // shown.
        binding.imageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    class DateViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoIvBinding.bind(view)
    }

}
