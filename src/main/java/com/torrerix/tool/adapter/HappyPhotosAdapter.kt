/*
 * Binds album cards. Position 0 is a fixed header card, and every other card shows the album name,
 * its photo count over all dates and a cover image. A delete overlay appears only on cards between
 * the first and the last, and only while the visible flag is set. Because placement depends on
 * layoutPosition and itemCount, header and last-card handling follow whatever positions the cards
 * had at their latest bind.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.databinding.ToolItemHappyPhotosBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPhotosAdapter : BaseQuickAdapter<HappyPhotoData, HappyPhotosAdapter.PhotosViewHolder>(R.layout.tool_item_happy_photos) {

    private var visible: Boolean = false

    fun getVisible(): Boolean = visible

    private val headerUrl =
        StringCipher.decryptString("")
    private val defaultUrl =
        StringCipher.decryptString("")
    private val coverUrl =
        StringCipher.decryptString("")

    fun setVisibleAndNotify(isVis: Boolean) {
        visible = isVis
        notifyDataSetChanged()
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun convert(holder: PhotosViewHolder, item: HappyPhotoData) {
        val binding = holder.binding

        //覆盖图
        ImageLoader3
            .load(context.applicationContext)
            .load(coverUrl)
            .into(binding.deleteImage)
        binding.nameText.text = item.name
        // The header card loads headerUrl and hides the count group and the delete overlay.
        if (holder.layoutPosition == 0) {
            ImageLoader3.load(context.applicationContext).load(headerUrl)
                .into(binding.roundImage)
            binding.group.visibility = View.GONE
            binding.deleteImage.visibility = View.GONE
        } else {
            binding.group.visibility = View.VISIBLE
            // total number of photos over all dates
            binding.numberText.text = item.photoList.sumOf { data -> data.photoList.size }.toString()
            // The last card never shows the delete overlay, whatever the flag says.
            if (holder.layoutPosition == itemCount - 1) {
                binding.deleteImage.visibility = View.GONE
            } else {
                if (getVisible()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.GONE
                }
            }

            // The cover falls back to defaultUrl when there are no dates or when the first date
            // has no photos. Only the first date is checked, so photos from later dates are never
            // used as the cover.
            if (item.photoList.isEmpty() || item.photoList.first().photoList.isEmpty()) {
                //封面
                ImageLoader3.load(context.applicationContext).load(defaultUrl)
                    .into(binding.roundImage)
            } else {
                ImageLoader3.load(context.applicationContext)
                    .load(item.photoList.first().photoList.first())//List<HappyPhotoDateData> -> HappyPhotoDateData -> List<String> -> first string
                    .into(binding.roundImage)
            }
        }
    }

    class PhotosViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotosBinding.bind(view)
    }
}
