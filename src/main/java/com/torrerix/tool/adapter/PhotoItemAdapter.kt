/*
 * Binds one album entry: its cover image, its name and its total photo count. The cover is the
 * first photo of the first group in photoList. If either of those lists is empty, it falls back to
 * a StringCipher image.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.databinding.ToolItemHappyPhotoBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 *
 * 相簿目录适配
 *
 */
class PhotoItemAdapter :
    BaseQuickAdapter<HappyPhotoData, PhotoItemAdapter.ItemViewHolder>(R.layout.tool_item_happy_photo) {

    class ItemViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemHappyPhotoBinding.bind(view)
    }

    override fun convert(holder: ItemViewHolder, item: HappyPhotoData) {
        holder.binding.apply {

            // Both checks are needed: an album whose first group has no photos also falls back to
            // the default cover.
            if (item.photoList.isNotEmpty() && item.photoList.first().photoList.isNotEmpty()) {

                ImageLoader3.with(context.applicationContext).load(item.photoList.first().photoList.first())
                    .into(roundImage)
            }else{

                ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(roundImage)

            }

            nameText.text = item.name

            // Adds up the sizes of all the inner lists. For example, groups of 3 and 2 photos make
            // the label read 5 followed by 张.
            var number = 0
            item.photoList.forEach {
                var number1 = 0
                it.photoList.forEach {
                    number1++
                }
                number += number1
            }
            numberText.text = (if (item.photoList.isNotEmpty()) number else 0).toString() + "张"
        }
    }

}
