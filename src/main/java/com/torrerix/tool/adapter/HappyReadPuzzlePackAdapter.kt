/*
 * Loads each string as an image URL into the item's image view, using the adapter's context rather
 * than the application context. The down and review views are registered as child-click views, so
 * a child click listener set on the adapter receives their taps.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyReadPuzzlePackBinding
import unnamed.ImageLoader3

class HappyReadPuzzlePackAdapter : BaseQuickAdapter<String, HappyReadPuzzlePackAdapter.ViewHolder>(R.layout.tool_item_happy_read_puzzle_pack) {

    init {
        addChildClickViewIds(R.id.down, R.id.review)
    }

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context).load(item).into(holder.binding.image)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyReadPuzzlePackBinding.bind(view)
    }
}
