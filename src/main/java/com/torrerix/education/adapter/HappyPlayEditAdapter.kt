/*
 * Shows each team as an editable list row with its name, score, big count and color swatch, and
 * forwards taps on the row's edit controls to the adapter's child click listener. BaseQuickAdapter
 * inflates the item layout once per row and calls convert each time a position is bound, and the
 * ViewHolder keeps the view binding created at inflation.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPlayEditAdapter : BaseQuickAdapter<HappyPlayScoreView.teamData, HappyPlayEditAdapter.ViewHolder>
(R.layout.education_item_happy_play_edit)
{
    init {
        // Registered once at construction, so only these views in the row report taps to the child
        // click listener.
        addChildClickViewIds(
                R.id.change,
                R.id.delete,
                R.id.score_min,
                R.id.score_plus,
                R.id.big_min,
                R.id.big_plus,
                R.id.color,
        )
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.teamData) {
        holder.binding.name.setText(item.name)
        holder.binding.score.setText(item.score.toString())
        holder.binding.big.setText(item.big.toString())
        // Color.parseColor throws IllegalArgumentException when item.color is not a valid color
        // string, so each team needs a well-formed color.
        holder.binding.color.setBackgroundColor(Color.parseColor(item.color))
        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(holder.binding.change)
        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(holder.binding.delete)
        
    }

    /**
     * The binding is made once per inflated view and reused whenever the row is recycled.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayEditBinding.bind(view)

    }

}
