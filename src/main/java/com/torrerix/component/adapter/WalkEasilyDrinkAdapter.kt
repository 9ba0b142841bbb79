/*
 * Shows a row of image cells, one per Int in dataList, and picks each cell's image from two
 * things: whether it is the current cell at selectedPosition, and otherwise whether its value is 0
 * or 1. Tapping the current cell marks it 1, moves the selection one cell forward, redraws both
 * cells and reports the list and new position to clickListener.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R

import unnamed.ImageLoader3
import unnamed.StringCipher

class WalkEasilyDrinkAdapter(
    val context: Context,
    private var selectedPosition: Int,
    private var dataList: MutableList<Int>,
    val clickListener: (MutableList<Int>,Int) -> Unit
): RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {

    fun setSelectedPosition(number: Int) {
        selectedPosition = number
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so later binds see changes made through it.
     */
    fun getDataList(): MutableList<Int> = dataList

    /**
     * Unlike refreshData, this does not notify, so the rows on screen stay as they were until a
     * redraw.
     */
    fun setDataList(list: MutableList<Int>) {
        dataList = list
    }

    fun refreshData(dataList: MutableList<Int>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedPosition){
            ImageLoader3.with(context).load(StringCipher.decryptString("")).into(holder.imageView)
        }else{
            // Values other than 0 and 1 load no image here.
            if (dataList[position] == 0){
                ImageLoader3.with(context).load(StringCipher.decryptString("")).into(holder.imageView)
            }else if(dataList[position] == 1){
                ImageLoader3.with(context).load(StringCipher.decryptString("")).into(holder.imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener {
            // Only the current item can be tapped: mark it done and move the selection to the next one
            if (holder.adapterPosition == selectedPosition){
                // With the selection at 2, a tap on cell 2 moves it to 3, and adapterPosition
                // still gives 2 for marking the tapped cell.
                selectedPosition++
                dataList[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                // Redraws the new current cell so it takes the selected image.
                notifyItemChanged(selectedPosition)

                clickListener(dataList,selectedPosition)
            }
        }
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.requireViewById(R.id.walk_easily_item_img)
    }

}
