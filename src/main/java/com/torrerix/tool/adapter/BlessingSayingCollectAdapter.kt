/*
 * Binds collected greeting entries into rows like the main greeting list, but every row shows the
 * same collect icon whatever its state, and there is no delete action. Only collect and share taps
 * are forwarded to the adapter's child-click listener.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.databinding.ToolItemBlessingSayingCollectBinding
import unnamed.ImageLoader3
import unnamed.decryptString

class BlessingSayingCollectAdapter :
    BaseQuickAdapter<BlessingSayingData, BlessingSayingCollectAdapter.ViewHolder>(R.layout.tool_item_blessing_saying_collect) {


    init {
        // Only these two child ids reach the item-child click listener; taps on other child views
        // are not forwarded.
        addChildClickViewIds(R.id.collect, R.id.share)
    }

    override fun convert(holder: ViewHolder, item: BlessingSayingData) {
        val binding = holder.binding
        ImageLoader3.with(context).load(item.img).into(binding.img)
        binding.name.text = item.name
        binding.saying.text = item.saying
        binding.date.text = item.date
        ImageLoader3.with(context).load("".decryptString()).into(
            binding.share
        )
        ImageLoader3.with(context).load("".decryptString()).into(
            binding.collect
        )

    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemBlessingSayingCollectBinding.bind(view)
    }
}
