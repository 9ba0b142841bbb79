/*
 * Binds greeting entries into rows that show an image, name, text and date, with a share icon and
 * a collect icon chosen by the item's state. Collect, delete and share taps are reported through
 * the adapter's child-click listener and are not handled here.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.databinding.ToolItemBlessingSayingBinding
import unnamed.ImageLoader3
import unnamed.decryptString

class BlessingSayingAdapter :
    BaseQuickAdapter<BlessingSayingData, BlessingSayingAdapter.ViewHolder>(R.layout.tool_item_blessing_saying) {


    init {
        // Registers these child views so BaseQuickAdapter forwards their clicks to the item-child
        // click listener.
        addChildClickViewIds(R.id.collect, R.id.del, R.id.share)
    }


    override fun convert(holder: ViewHolder, item: BlessingSayingData) {
        val binding = holder.binding

        ImageLoader3.with(context.applicationContext).load(item.img).into(binding.img)
        binding.name.text = item.name
        binding.saying.text = item.saying
        binding.date.text = item.date
        ImageLoader3.with(context).load("".decryptString()).into(
            binding.share
        )
        // States 0 and 1 each load their own collect icon; any other state leaves the collect
        // view's image untouched.
        when (item.state) {
            0 -> {
                ImageLoader3.with(context).load("".decryptString()).into(
                    binding.collect
                )
            }
            1 ->{
                ImageLoader3.with(context).load("".decryptString()).into(
                    binding.collect
                )
            }
        }

    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemBlessingSayingBinding.bind(view)
    }
}
