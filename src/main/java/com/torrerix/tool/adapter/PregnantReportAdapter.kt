/*
 * Shows report images, each with a delete badge that can be hidden. convert loads the item string
 * into the image view and a decrypted address into the delete icon. setEditable switches the
 * badges on and off for every row, and the del and img child views are registered for child
 * clicks.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemPregnantReportBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class PregnantReportAdapter : BaseQuickAdapter<String, PregnantReportAdapter.ViewHolder>(R.layout.tool_item_pregnant_report) {
    /**
     * This starts false, so no delete badge shows until setEditable(true) is called.
     */
    private var editable = false

    fun setEditable(editable: Boolean) {
        this.editable = editable
        // Every row is rebound because each row's badge visibility depends on this flag.
        notifyDataSetChanged()
    }

    init {
        // Registering both ids makes the adapter's child click listener fire for taps on these two
        // views.
        addChildClickViewIds(R.id.del, R.id.img);
    }

    public override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            ImageLoader3.with(context).load(item).into(image)
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(delete)
            // The delete icon shows only while editing, and never on the first item
            if (editable && holder.layoutPosition != 0) {
                delete.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the badge's space in the layout, so a cell keeps the same size
                // whether editing is on or off.
                delete.visibility = View.INVISIBLE
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemPregnantReportBinding = ToolItemPregnantReportBinding.bind(view)
    }
}
