/*
 * Shows IQ answer options as tappable text rows and reports each tap with the row position and the
 * option text. Selected options get a fixed highlight background, and the others use itemColor
 * from the data object passed in. setItems swaps the whole list and redraws every row. Each holder
 * gets its click listener once, when it is created, and the listener reads the current list at tap
 * time, so it follows any later setItems.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView

import unnamed.StringCipher

class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.Option>,
    private var data: TopGeniusIQViewData,
    private val onItemClicked: (position: Int, item: String) -> Unit
) : RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the reference is stored, not a copy. A full refresh is used because the new list may
     * differ in size or order.
     */
    fun setItems(newItems: List<TopGeniusIQView.Option>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemColor must be a string that Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        holder.textView.text = items[holder.adapterPosition].option
        // The selected flag decides the final background, since both branches replace the colour
        // set above.
        if (items[holder.adapterPosition].selected) {
            holder.textView.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        } else {
            holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_item, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, so a recycled holder reports the row it
            // shows now. A tap at NO_POSITION, such as during a removal, is ignored.
            val position = holder.layoutPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClicked(position, items[position].option)
        }
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the layout lacks this id, so a wrong layout fails when the
         * holder is created.
         */
        val textView: TextView = itemView.requireViewById(R.id.top_genius_item)
    }
}
