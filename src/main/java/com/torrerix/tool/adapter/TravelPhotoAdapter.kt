/*
 * Shows photo groups in a list. Position 0 is a header tile, and later positions show a group's
 * latest photo, its name and its image count. Edit mode, toggled through updateEditMode, reveals a
 * close icon on every row except the header.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.databinding.ToolItemTravelPhotoBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelPhotoAdapter : BaseQuickAdapter<TravelPhotoData, TravelPhotoAdapter.TravelPhotoViewHolder>(R.layout.tool_item_travel_photo) {

    class TravelPhotoViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemTravelPhotoBinding = ToolItemTravelPhotoBinding.bind(view)
    }

    private var editMode = false

    /** 是否是编辑模式 */
    var isEditMode: Boolean
        get() = editMode
        set(value) {
            editMode = value
        }

    private val headerImage: String = StringCipher.decryptString("")

    private val defaultImage: String = StringCipher.decryptString("")

    /**
     * The isEditMode setter only stores the flag. This method also calls notifyDataSetChanged, so
     * visible rows pick up the change.
     */
    fun updateEditMode(isVisible: Boolean) {
        isEditMode = isVisible
        notifyDataSetChanged()
    }

    override fun convert(holder: TravelPhotoViewHolder, item: TravelPhotoData) {
        holder.binding.let {
            ImageLoader3.with(context.applicationContext)
                .load(StringCipher.decryptString(""))
                .into(it.close)
            it.close.visibility = if (isEditMode && holder.layoutPosition != 0) View.VISIBLE else View.GONE

            // Takes the last image of the last group as the cover. An item with no groups yields a
            // blank string, which falls back to defaultImage below.
            val photo = if (item.itemList.isNotEmpty()) item.itemList.last().imgList.last() else ""

            // Position 0 ignores the item's photos and hides the title and the number.
            if (holder.layoutPosition == 0) {
                ImageLoader3.with(context.applicationContext)
                    .load(headerImage)
                    .into(it.photo)
                it.title.visibility = View.INVISIBLE
                it.number.visibility = View.INVISIBLE
            } else {
                ImageLoader3.with(context.applicationContext)
                    .load(photo.ifBlank { defaultImage })
                    .into(it.photo)
                it.title.visibility = View.VISIBLE
                it.number.visibility = View.VISIBLE
            }

            it.title.text = item.name

            // Counts images across all groups, so groups holding 3 and 2 images show 5.
            var size = 0
            for (tagItem in item.itemList) {
                size += tagItem.imgList.size
            }

            it.number.text = "" + size + ""
        }
    }

}
