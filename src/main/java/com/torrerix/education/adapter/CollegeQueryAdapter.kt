/*
 * Lists schools as cards that expand and collapse when tapped. Each tap flips the isExpand flag on
 * the SchoolData item itself and rebinds only that row, so the expanded state lives in the list
 * data and survives scrolling. Expanded cards show score and nature details on the theme color
 * from the CollegeQueryViewData passed in.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import unnamed.ImageLoader3

class CollegeQueryAdapter(private val viewData : CollegeQueryViewData) :
    BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.education_item_college_query) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseViewHolder, item: SchoolData) {
        holder
            .setText(R.id.tvSchoolProvince, item.province)
            .setText(R.id.tvRank, item.rank)
            .setText(R.id.tvSchoolName, item.name)
            .setText(R.id.tvSchoolType, item.schoolType)
        ImageLoader3.with(context)
            .load(item.logo)
            .into(holder.getView<ImageView>(R.id.ivLogo))
        // The detail group is hidden with GONE, so collapsed cards take no space for score and
        // nature.
        holder.getView<Group>(R.id.detailGp).visibility = if(item.isExpand) View.VISIBLE else View.GONE
        if(item.isExpand){
            holder.setText(R.id.tvScore , item.score)
            holder.setText(R.id.tvQualityInfo , item.nature)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
            // it accepts, and this runs on every expanded bind.
            holder.setBackgroundColor(R.id.content_root , Color.parseColor(viewData.themeColor))
        }else{
            // The background is reset to transparent for collapsed rows so a recycled view does
            // not keep the theme color.
            holder.setBackgroundColor(R.id.content_root , Color.TRANSPARENT)
        }

        holder.itemView.setOnClickListener {
            item.isExpand = !item.isExpand
            // Rebinds only the tapped row; adapterPosition is read at click time, so it reflects
            // any moves since binding.
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
