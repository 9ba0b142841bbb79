/*
 * Binds a list of Int values to rows, each a dice view with that many points and a stroke outline
 * in viewData.themeColor that starts hidden. Events leave through two optional hooks.
 * dotFilledCallback gets the row position and filled count each time the dice fills a dot.
 * onItemStayed passes a stay time to the registered OnStayListener and then stamps the row with
 * the current time. Each hook is skipped while unset.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice1Binding
import com.torrerix.education.view.DiceView

class RhythmPracticeAdapter1(val viewData: RhythmPracticeViewData) : BaseQuickAdapter<Int, RhythmPracticeAdapter1.ViewHolder>(
    R.layout.education_item_rhythm_practice1
) {
    /**
     * Called as (layout position, current filled count); while it is null, dot fills are ignored.
     */
    var dotFilledCallback: ((Int, Int) -> Unit)? = null

    private var stayTimeListener: OnStayListener? = null

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemRhythmPractice1Binding.bind(view)
    }

    fun setOnStayListener(listener: OnStayListener) {
        stayTimeListener = listener
    }

    /**
     * The listener runs before the tag is overwritten, so it can still read the previous start
     * time from itemView.
     */
    fun onItemStayed(holder: ViewHolder, position: Int, stayTime: Long) {
        stayTimeListener?.onStay(holder, position, stayTime)
        // Record when the item's next stay period starts
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    override fun convert(holder: ViewHolder, item: Int) {
        holder.binding.dice.setPointCount(item)
        // parseColor throws IllegalArgumentException if themeColor is not a colour string such as
        // "#FF8800".
        holder.binding.stroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        holder.binding.stroke.visibility = View.INVISIBLE
        holder.binding.dice.setOnDotFilledListener(null)
        holder.binding.dice.setOnDotFilledListener(object : DiceView.OnDotFilledListener {
            override fun onDotFilled(currentFilledCount: Int) {
                // The position is read when the dot fills, not at bind time, so a moved row
                // reports its current slot. It can be RecyclerView.NO_POSITION (-1).
                dotFilledCallback?.invoke(holder.layoutPosition, currentFilledCount)
            }
        })
    }

    interface OnStayListener {
        fun onStay(holder: ViewHolder, position: Int, stayTime: Long)
    }
}
