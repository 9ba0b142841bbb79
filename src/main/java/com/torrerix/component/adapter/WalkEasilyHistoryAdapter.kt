/*
 * Renders calendar day cells with BaseQuickAdapter, styling each one by its grey flag, then by
 * whether it sits at selectedPosition, and finally showing a dot when dateStates has a nonzero
 * value for its date. Assigning either dateStates or selectedPosition redraws the whole list, so
 * callers update them by reassigning. Selected cells and dots both use viewData.themeColor.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.StringCipher

class WalkEasilyHistoryAdapter(
    val viewData: BaseJsonViewData
) : BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(R.layout.walk_history_item,null){

    /**
     * Replacing the map triggers a full redraw, and keys are compared with each item's date field.
     */
    var dateStates: Map<Long, Int> = LinkedHashMap()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The starting value of -1 matches no bound layout position, so no cell is selected at first.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val viewModel: WalkEasilyDrinkViewModel = WalkEasilyDrinkViewModel()


    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        val main = viewData.themeColor
        holder.binding.walkHisDate.text = item.day.toString()
        if (item.isGrey){
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }else{
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
        // The selected styling overrides the grey or normal colours set just above.
        if (holder.layoutPosition == selectedPosition) {
            //选中
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(main))
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            // This only colours the dot; whether it shows is decided by the dateStates check
            // below.
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(main))
        } else {
            if (!item.isGrey){
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            } else {
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
        // The containsKey check is needed because a missing key gives null, and null != 0 would
        // otherwise show the dot. For example, a stored value of 2 shows the dot, while 0 or no
        // entry hides it.
        if (dateStates.containsKey(item.date) && dateStates[item.date] != 0) {
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(main))
            holder.binding.walkHisPoi.visibility = View.VISIBLE
        } else{
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
        }
    }
    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every convert call for that view.
         */
        val binding = WalkHistoryItemBinding.bind(view)
    }

}
