/*
 * Treats each string in the list as an image source and loads it with ImageLoader into the row's
 * colorIv view. Rows keep no selection or click state.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemCustomizeGreetingCardsBinding
import unnamed.ImageLoader

class CustomizeGreetingCardsAdapter : BaseQuickAdapter<String,
        CustomizeGreetingCardsAdapter.CustomizeViewHolder>(
    R.layout.tool_item_customize_greeting_cards,
    null
) {


    /**
     * The item string goes to load unchanged, and the request uses the application context rather
     * than the adapter's own context.
     */
    override fun convert(holder: CustomizeViewHolder, item: String) {
        ImageLoader
            .with(context.applicationContext).load(item)
            .into(holder.binding.colorIv)
    }

    /**
     * The view binding is created once per holder, so each convert call reuses it.
     */
    class CustomizeViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemCustomizeGreetingCardsBinding = ToolItemCustomizeGreetingCardsBinding.bind(view)
    }


}
