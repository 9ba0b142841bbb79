/*
 * Binds StoryData items to rows that each hold two copies of the title, date and image, showing
 * one copy and hiding the other by row parity. The icon is picked from iconUrls by cycling through
 * it with the row position, while the text colour and image come from the HappyStoryViewData
 * passed in.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyStoryViewData
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.data.StoryData
import com.torrerix.tool.databinding.ToolItemHappyStoryIconBinding
import unnamed.ImageLoader
import unnamed.decryptor

class HappyStoryIconAdapter(val viewData: HappyStoryViewData, val iconUrls: List<IconUrlData>) : BaseQuickAdapter<StoryData, HappyStoryIconAdapter.ViewHolder>(R.layout.tool_item_happy_story_icon) {

    override fun convert(holder: ViewHolder, item: StoryData) {
        with(holder.binding) {
            // Position modulo list size wraps around the icons, so with 3 urls row 4 uses index 1;
            // an empty iconUrls makes the modulo throw ArithmeticException.
            ImageLoader.with(context).load(iconUrls[holder.layoutPosition % iconUrls.size].url).into(icon)
            Log.d("".decryptor(), iconUrls[holder.layoutPosition % iconUrls.size].toString())
            storyName1.setTextColor(Color.parseColor(viewData.textColor))
            storyName2.setTextColor(Color.parseColor(viewData.textColor))
            date1.setTextColor(Color.parseColor(viewData.textColor))
            date2.setTextColor(Color.parseColor(viewData.textColor))
            // Both image views get the same image; only visibility tells the two sets apart.
            ImageLoader.with(context).load(viewData.container2ImgUrl).into(img1)
            ImageLoader.with(context).load(viewData.container2ImgUrl).into(img2)

            storyName1.text = item.title
            storyName2.text = item.title
            date1.text = item.date
            date2.text = item.date

            // Rows alternate between the first and second set of views
            if (holder.layoutPosition % 2 == 0) {
                // Even positions show the second set and odd positions the first; INVISIBLE keeps
                // the hidden views' space, so the row's size does not depend on parity.
                img1.visibility = View.INVISIBLE
                storyName1.visibility = View.INVISIBLE
                date1.visibility = View.INVISIBLE

                img2.visibility = View.VISIBLE
                storyName2.visibility = View.VISIBLE
                date2.visibility = View.VISIBLE
            } else {
                img1.visibility = View.VISIBLE
                storyName1.visibility = View.VISIBLE
                date1.visibility = View.VISIBLE

                img2.visibility = View.INVISIBLE
                storyName2.visibility = View.INVISIBLE
                date2.visibility = View.INVISIBLE
            }
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyStoryIconBinding.bind(view)
    }
}
