/*
 * Shows surprise items that are each either locked or revealed. The first value of the Pair says
 * whether the item is locked, and the second is its image url, while a single lockUrl image covers
 * every locked item.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemSurpriseRedPacketBinding

import kotlin.Pair

import unnamed.ImageLoader3

class SurpriseLockAdapter(
    private val lockUrl:String,
): BaseQuickAdapter<Pair<Boolean,String>, SurpriseLockAdapter.LockViewHolder>(R.layout.tool_item_surprise_red_packet) {
    override fun convert(holder: LockViewHolder, item:Pair<Boolean,String>){
        // Both images are loaded on every bind, so changing item.first only needs a visibility
        // change. INVISIBLE keeps each view's space, so the cell size does not depend on its
        // state.
        ImageLoader3.with(context.applicationContext).load(lockUrl).into(holder.binding.background)
        ImageLoader3.with(context.applicationContext).load(item.second).into(holder.binding.image)
        if (item.first){
            holder.binding.background.visibility = View.VISIBLE
            holder.binding.image.visibility = View.INVISIBLE
        }
        else{
            holder.binding.background.visibility = View.INVISIBLE
            holder.binding.image.visibility = View.VISIBLE
        }
    }


    class LockViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemSurpriseRedPacketBinding.bind(itemView)
    }

}
