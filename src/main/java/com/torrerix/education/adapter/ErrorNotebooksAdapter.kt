/*
 * Binds error-notebook records into list rows through BaseQuickAdapter, which calls convert once
 * per row with that row's item and a reused holder. Each row shows the formatted record date, an
 * optional remark, a label for how the record was made and a thumbnail of its first image.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import unnamed.DateUtils2
import unnamed.ImageLoader3

class ErrorNotebooksAdapter :
    BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {

    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {
        holder.setText(R.id.tvDate, DateUtils2.formatTimestamp(item.recordDate))
        // Null and empty remarks both hide the view with GONE. Visibility is set on both paths
        // because holders are reused between items.
        if (!item.recordRemark.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        } else {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }
        // Each handled enum value writes its own type text. Any other value, null included, sets
        // nothing on the label.
        when (item.recordWay) {
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type)
            }
            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type)
            }
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.NATIVE_LOAD.type)
            }
            else -> {}
        }
        val view = holder.getView<RoundImageView>(R.id.ivError)
        // Only the first image is loaded, so an item with three images still shows one thumbnail.
        // An empty list hides the view.
        if(item.imgUrls.size > 0){
            ImageLoader3.with(view).load(item.imgUrls[0].imgUrl).into(view)
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }
}
