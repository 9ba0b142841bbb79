/*
 * Fills each row of a play records list with a record's name and date plus three icons, and makes
 * only the third icon clickable as a child view. Taps on that icon reach the adapter's child click
 * listener together with the row position.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPlayRecordsAdapter : BaseQuickAdapter<HappyPlayScoreView.countData, HappyPlayRecordsAdapter.ViewHolder>
(R.layout.education_item_happy_play_records)
{
    init {
        addChildClickViewIds(R.id.happy_play_img3)
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.countData) {
        holder.binding.apply { 
            // The three images load from fixed sources, so every row shows the same icons and only
            // the name and date differ per record.
            ImageLoader3.with(context).load(StringCipher.decode("")).into(img1)
            ImageLoader3.with(context).load(StringCipher.decode("")).into(img2)
            ImageLoader3.with(context).load(StringCipher.decode("")).into(happyPlayImg3)
            container.setText(item.name)
            time.setText(item.date)
        }
        
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayRecordsBinding.bind(view)

    }

}
