/*
 * Shows a list of image sources, loading each into its cell through ImageLoader3. The cell at the
 * selected layout position is outlined in the theme color from ZhiZhiViewData. Selection is a
 * single index changed through setSelectedPosition, which rebinds all rows.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiImgBinding
import unnamed.ImageLoader3

class ZhiZhiImgAdapter(private val viewData: ZhiZhiViewData) :
    BaseQuickAdapter<String, ZhiZhiImgAdapter.ViewHolder>(R.layout.education_item_zhizhi_img) {

    /**
     * -1 means no cell is outlined.
     */
    private var selectedPosition = -1

    fun getViewData() = viewData

    fun setSelectedPosition(pos: Int) {
        this@ZhiZhiImgAdapter.selectedPosition = pos
        // Every row is rebound so that the old selection's outline is cleared too.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context)
            .load(item)
            .into(holder.binding.img)
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        } else {
            // Recycled holders are reused, so unselected cells must reset the stroke explicitly or
            // a stale outline would remain.
            holder.binding.container.setStrokeColor(Color.TRANSPARENT)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiImgBinding = EducationItemZhizhiImgBinding.bind(view)
    }
}
