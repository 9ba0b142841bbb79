/*
 * Binds BornBabyListData rows, showing each item's name and count and coloring its check box and
 * both texts by the item's state. The check box id is registered as a clickable child, so its taps
 * reach the adapter's child-click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.databinding.ToolItemBornBabyList2Binding

import unnamed.StringCipher

class BornBabyListAdapter2(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<BornBabyListData, BornBabyListAdapter2.ViewHolder>(
        R.layout.tool_item_born_baby_list2
    ) {

    init {

        // Registering the id routes taps on this view to the child-click listener instead of the
        // row's item click.
        addChildClickViewIds(R.id.checkBox)

    }

    override fun convert(holder: ViewHolder, item: BornBabyListData) {

        with(holder.binding) {

            nameView.text = item.name
            countView.text = item.count.toString()

            // State 0 gets fixed colors, and any other state paints all four views with the theme
            // color. Color.parseColor throws IllegalArgumentException if themeColor cannot be
            // parsed.
            if (item.state == 0) {
                checkBoxView.setStrokeColor(Color.parseColor(StringCipher.decode("")))
                checkBoxView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                nameView.setTextColor(Color.parseColor(StringCipher.decode("")))
                countView.setTextColor(Color.parseColor(StringCipher.decode("")))
            } else {
                checkBoxView.setStrokeColor(Color.parseColor(viewData.themeColor))
                checkBoxView.setBackgroundColor(Color.parseColor(viewData.themeColor))
                nameView.setTextColor(Color.parseColor(viewData.themeColor))
                countView.setTextColor(Color.parseColor(viewData.themeColor))
            }

        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemBornBabyList2Binding.bind(view)

    }

}
