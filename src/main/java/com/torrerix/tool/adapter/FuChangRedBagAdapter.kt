/*
 * Shows an image per item with two buttons whose labels depend on the type passed to the
 * constructor. A type of 1 picks one pair of labels and any other value picks the other pair.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyCloseManagerBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuChangRedBagAdapter(private val type: Int) : BaseQuickAdapter<String, FuChangRedBagAdapter.ViewHolder>(R.layout.tool_item_happy_close_manager) {

    init {
        // Registers the review and down views so taps on them reach the adapter's child click
        // listener instead of the row click listener.
        addChildClickViewIds(R.id.review, R.id.down)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyCloseManagerBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.let {
            //按钮更新命名
            if (getType() == 1) {
                it.reviewButton.text = StringCipher.decryptString("")
                it.downButton.text = StringCipher.decryptString("")
            } else {
                it.reviewButton.text = StringCipher.decryptString("")
                it.downButton.text = StringCipher.decryptString("")
            }

            // The item string is the image source handed to ImageLoader3.
            ImageLoader3.with(context).load(item).into(it.image)
        }
    }

    fun getType(): Int {
        return type
    }
}
