/*
 * Chooses a row layout from the item's type. One type shows the url field as text. Two other types
 * hide the text and load iconImgUrl into the icon.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.databinding.ToolItemCreateHappyDiyBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class CreateHappyDIYAdapter : BaseQuickAdapter<MachineImgData, CreateHappyDIYAdapter.ViewHolder>(
    R.layout.tool_item_create_happy_diy
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCreateHappyDiyBinding.bind(view)
    }


    override fun convert(holder: ViewHolder, item: MachineImgData) {
        with(holder.binding) {
            // Branches are tested in order, so the first matching type wins. A type matching none
            // of them leaves both views as the recycled holder last had them.
            when (item.type) {
                StringCipher.decryptString("") -> {
                    textContainer.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                    // For this type the url field is displayed as plain text, not loaded as an
                    // image.
                    text.text = item.url
                }
                StringCipher.decryptString(""), StringCipher.decryptString("") -> {
                    textContainer.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    ImageLoader3.with(context).load(item.iconImgUrl).into(icon)
                }
            }
        }
    }

}
