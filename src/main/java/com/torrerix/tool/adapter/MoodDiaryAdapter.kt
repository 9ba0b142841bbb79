/*
 * Binds the MoodDiaryData title and content into each row and loads a fixed image into the del
 * view. Taps on the container and del views are reported through the base adapter's child-click
 * listener, so the host can tell them apart by view id.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MoodDiaryData
import com.torrerix.tool.databinding.ToolItemMoodDiaryBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class MoodDiaryAdapter : BaseQuickAdapter<MoodDiaryData, MoodDiaryAdapter.ViewHolder>(
    R.layout.tool_item_mood_diary
) {
    override fun convert(holder: ViewHolder, item: MoodDiaryData) {
        val binding = holder.binding
        binding.title.text = item.title
        binding.content.text = item.content
        // The del image source is the same deciphered constant for every row and is not taken from
        // the item.
        ImageLoader3.with(context).load(StringCipher.decrypt("")).into(
            binding.del
        )
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMoodDiaryBinding.bind(view)
    }

    /**
     * Registering the ids in init puts them in place before any row is created.
     */
    init {
        addChildClickViewIds(R.id.container, R.id.del)
    }

}
