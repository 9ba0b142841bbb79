/*
 * Shows a numbered list of audio tracks with title and author, and marks one selected row with a
 * different play icon. The selection lives in currentPosition. Setting selectedPosition redraws
 * all rows, while setSelectedPositionWithoutNotify only records the new position and leaves the
 * icons as they are until the rows are next bound.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.databinding.ToolItemAudioBinding
import unnamed.ImageLoader3
import unnamed.decryptString

class AudioAdapter() : BaseQuickAdapter<AudioData, AudioAdapter.AudioViewHolder>(
    R.layout.tool_item_audio
) {


    private val unseletedIconUrl = "".decryptString()
    private val selectedIconUrl = "".decryptString()

    // Backing value, so the position can also be changed without a refresh
    private var currentPosition = -1

    var selectedPosition: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
            notifyDataSetChanged()
        }


    fun setSelectedPositionWithoutNotify(selectedPosition : Int)
    {
        this.currentPosition = selectedPosition
    }

    override fun convert(holder: AudioViewHolder, item: AudioData) {
        val binding = holder.binding
        binding.title.text = item.title
        binding.author.text = item.author
        // Numbers start at 1, so the row at position 0 shows 1. With the default of -1, no row
        // gets the selected icon.
        binding.number.text = (holder.layoutPosition + 1).toString()
        val iconUrl = if (selectedPosition == holder.layoutPosition) {
            selectedIconUrl
        } else {
            unseletedIconUrl
        }
        ImageLoader3.with(context.applicationContext).load(iconUrl).into(binding.playIv)

    }


    class AudioViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemAudioBinding.bind(view)
    }
}
