/*
 * Renders one row per date, with a date and weekday label followed by one HappyPhotosItemView for
 * each photo URL, added to a container. Each item view receives the adapter's visible flag and a
 * click handler. The handler passes the row's layout position and the photo's index to onDelete,
 * so the caller can find the photo to remove. Changing the flag through setVisibleAndNotify
 * rebinds all rows.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolItemHappinessPhotoDateBinding
import com.torrerix.tool.view.HappyPhotosItemView
import unnamed.TimeUtils

class HappyPhotoGridAdapter(private val onDelete: (position: Int, photoIndex: Int) -> Unit) :
    BaseQuickAdapter<HappyPhotoDateData, HappyPhotoGridAdapter.GridViewHolder>(R.layout.tool_item_happiness_photo_date) {

    private var visible = false

    fun getVisible(): Boolean = visible

    fun setVisibleAndNotify(isVis: Boolean) {
        visible = isVis
        notifyDataSetChanged()
    }

    fun setVisible(z: Boolean) {
        visible = z
    }

    override fun convert(holder: GridViewHolder, item: HappyPhotoDateData) {
        val binding = holder.binding

        //日期显示
        binding.dateText.text =
            "${TimeUtils.formatTimestampCompact(item.date)} ${TimeUtils.getWeekdayName(item.date)}"
        //展示图片内容
        binding.container.removeAllViews()
        // A date with no photos hides its whole row. Rows are recycled, so the else branch
        // restores visibility for a reused row.
        if (item.photoList.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        item.photoList.forEachIndexed { index, url ->
            val imageView = HappyPhotosItemView(context).apply {
                loadImage(url).setImageVisible(getVisible()).setOnClick {
                    // layoutPosition is read when the click happens, so it reflects the row's
                    // current position rather than its position at bind time.
                    onDelete.invoke(holder.layoutPosition, index)
                }
            }
            binding.container.addView(imageView)
        }
    }

    class GridViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappinessPhotoDateBinding.bind(view)
    }

}
