/*
 * Lists ChoiceItem options as text rows and reports a tap on a row to the caller as its position
 * and option text. A selected row gets one of two background colors depending on isCorrect. Rows
 * only change colour when a new list is passed through setItems, which rebinds every row.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView
import unnamed.StringCipher

class JourneyWestQueAdapter(
    private var items: List<JourneyWestQueView.ChoiceItem>,
    private val onItemClicked: (position: Int, content: String) -> Unit
) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.option

        // Handle selected state
        if (item.isSelected) {
            // isCorrect is compared with true, so both null and false take the second colour.
            if (item.isCorrect == true) {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            } else {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            }
        } else {
            // Unselected rows are reset each time so that a recycled view does not keep an old
            // selection colour.
            holder.textView.setBackgroundColor(Color.TRANSPARENT) // 默认背景
        }

        // The position is captured at bind time. It stays valid because list changes go through
        // notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener {
            onItemClicked(position,item.option)
        }
    }

    fun setItems(newItems: List<JourneyWestQueView.ChoiceItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.requireViewById(R.id.west_item_text)
    }
}
