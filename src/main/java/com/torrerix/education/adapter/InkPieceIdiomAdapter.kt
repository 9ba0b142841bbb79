/*
 * Shows a list of options, each with an image picked by the option's state and its text tinted
 * with the theme color from data. The adapter holds the caller's Option objects and changes their
 * state in place, so the caller sees every pick. Tapping an unpicked row passes its option text to
 * clickListener, marks it picked and redraws only that row, which swaps in itemPickedImgUrl.
 * refreshItems redraws every row after the caller changes states itself.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView
import unnamed.ImageLoader3

class InkPieceIdiomAdapter(
    val context: Context,
    val items: List<InkPieceIdiomView.Option>,
    val data: InkPieceIdiomViewData?,
    val clickListener: (option: String) -> Unit
) : RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    /**
     * Rebinds all rows, so state changes made outside the click handler show up.
     */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_ink_piece_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only state 0 counts as unpicked; any other value, such as 2, also loads
        // itemPickedImgUrl.
        if (items[position].state == 0) {
            ImageLoader3.with(context).load(data?.itemImgUrl).into(holder.image)
        } else {
            ImageLoader3.with(context).load(data?.itemPickedImgUrl).into(holder.image)
        }

        holder.text.text = items[position].option
        holder.text.setTextColor(Color.parseColor(data?.themeColor))
        holder.itemView.setOnClickListener {
            // an already picked item ignores further clicks
            if (items[position].state == 1) return@setOnClickListener
            // The callback runs before the state is set, so inside it this option still reads as
            // unpicked.
            clickListener(items[position].option)
            // Setting state 1 before the rebind makes the new bind load the picked image and makes
            // the guard above block a second click.
            items[position].state = 1
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = itemView.findViewById<ImageView>(R.id.ink_piece_item_container)!!
        val text: TextView = itemView.findViewById<TextView>(R.id.ink_piece_item_text)!!

    }

    interface OnItemBindListener {
        fun onBindItem(holder: ViewHolder, position: Int)
    }

}
