/*
 * Shows StoryData titles and dates in rows, each with an icon loaded into its cancel view; init
 * registers cancel and container taps for the adapter's child-click listener.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.StoryData
import com.torrerix.tool.databinding.ToolItemHappyStory2Binding
import unnamed.ImageLoader
import unnamed.decryptor

class HappyStoryAdapter2 : BaseQuickAdapter<StoryData, HappyStoryAdapter2.ViewHolder>(R.layout.tool_item_happy_story2) {
    init {
        addChildClickViewIds(R.id.cancel, R.id.container)
    }

    override fun convert(holder: ViewHolder, item: StoryData) {
        holder.binding.run {
            container.text = item.title
            date.text = item.date
            // The same icon source is loaded on every bind, whatever the item.
            ImageLoader.with(context).load("".decryptor()).into(cancel)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Bound once per holder and reused across binds.
         */
        val binding: ToolItemHappyStory2Binding = ToolItemHappyStory2Binding.bind(view)
    }
}
