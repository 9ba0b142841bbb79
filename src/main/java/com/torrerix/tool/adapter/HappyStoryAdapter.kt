/*
 * Binds HappyStoryData items to rows showing name, date and people, with an icon loaded into the
 * cancel view. Taps on the cancel, container and check views are registered in init so the
 * adapter's child-click listener receives them.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyStoryData
import com.torrerix.tool.databinding.ToolItemHappyStoryBinding
import unnamed.ImageLoader
import unnamed.decryptor

class HappyStoryAdapter : BaseQuickAdapter<HappyStoryData, HappyStoryAdapter.ViewHolder>(R.layout.tool_item_happy_story) {
    init {
        addChildClickViewIds(R.id.cancel, R.id.container, R.id.check)
    }

    override fun convert(holder: ViewHolder, item: HappyStoryData) {
        with(holder.binding){
            // Every row loads the same icon source, independent of the item.
            ImageLoader.with(context).load("".decryptor()).into(cancel)
            container.text = item.name
            date.text = item.date
            people.text = item.peaple
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemHappyStoryBinding = ToolItemHappyStoryBinding.bind(view)
    }
}
