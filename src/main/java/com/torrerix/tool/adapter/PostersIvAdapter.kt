/*
 * Binds each string in a BaseQuickAdapter list to one image cell. The holder binds the
 * tool_item_posters_iv layout once when it is created, and convert loads the string into its
 * itemImage view via ImageLoader3.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemPostersIvBinding
import unnamed.ImageLoader3

class PostersIvAdapter() : BaseQuickAdapter<String, PostersIvAdapter.PostersViewHolder>(R.layout.tool_item_posters_iv) {
    public override fun convert(holder: PostersViewHolder, item: String) {
        holder.binding.itemImage.let {
            // The adapter's application context is used for the load.
            ImageLoader3.with(context.applicationContext).load(item).into(it)
        }
    }

    class PostersViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemPostersIvBinding

        init {
            binding = ToolItemPostersIvBinding.bind(view)
        }
    }
}
