/*
 * Renders a list of label strings in which at most one row, chosen by position, is drawn in a
 * color the caller sets, while every other row uses fixed colors. Callers set the color with
 * updateSelectedColor and the row with selectPosition. Each call rebinds the whole list, so
 * convert checks every row against the current pair.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemAddPhotoBinding

import unnamed.ColorUtils2
import unnamed.StringCipher

class TravelPhotoTypeAdapter : BaseQuickAdapter<String, TravelPhotoTypeAdapter.TypeViewHolder>(R.layout.tool_item_add_photo) {

    //颜色
    var selectedColor: String = StringCipher.decrypt("")

    /**
     * The color must be a string Color.parseColor accepts, or binding the selected row throws.
     */
    fun updateSelectedColor(color: String) {
        selectedColor = color
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed so the previously highlighted row is redrawn in the default colors.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
    /**
     * Starting at -1 means no row is highlighted until selectPosition is called.
     */
    var selectedPosition:Int = -1

    override fun convert(holder: TypeViewHolder, item: String) {
        holder.binding.apply {
            tv.text = item
            if (selectedPosition == holder.bindingAdapterPosition){
                tv.setTextColor(Color.parseColor(selectedColor))
                // The fill passes the same color through parseColorWithAlpha with 0.2, so the text
                // and the background share one hue.
                tv.setBackgroundColor(ColorUtils2.instance.parseColorWithAlpha(selectedColor,0.2f))
            }else{
                tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                tv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
    }

    class TypeViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemAddPhotoBinding = ToolItemAddPhotoBinding.bind(view)
    }
}
