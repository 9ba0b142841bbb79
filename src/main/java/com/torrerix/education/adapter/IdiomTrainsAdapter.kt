/*
 * Shows a list of idiom strings, one per row, through a view binding made when each holder is
 * created.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding

class IdiomTrainsAdapter : BaseQuickAdapter<String, IdiomTrainsAdapter.IdiomTrainsViewHolder>(
    R.layout.eduaction_item_idiom_trains
) {
    override fun convert(holder: IdiomTrainsViewHolder, item: String) {
        holder.binding.run {
            idiom.text = item
            // Forces the row visible on every bind, so a reused view never keeps a hidden state it
            // held before.
            itemLayout.visibility = View.VISIBLE
        }
    }

    class IdiomTrainsViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EduactionItemIdiomTrainsBinding.bind(view)
    }
}
