/*
 * Lists red-bag search results, each with a title made of sender and type, a date, an amount and
 * an action button. The button image comes from the shared viewData, and taps on it are routed
 * through BaseQuickAdapter's child-click mechanism.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolItemRedBagMemorySearchBinding
import unnamed.ImageLoader3

class RedBagMemorySearchAdapter(val viewData: RedBagMemoryViewData) :
    BaseQuickAdapter<MemoryRedBagData, RedBagMemorySearchAdapter.ViewHolder>(R.layout.tool_item_red_bag_memory_search) {

    init {
        // Registering btn makes its taps reach the adapter's child click listener, kept apart from
        // taps on the row itself.
        addChildClickViewIds(R.id.btn)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemRedBagMemorySearchBinding.bind(view)

    }

    override fun convert(holder: ViewHolder, item: MemoryRedBagData) {
        holder.binding.run {
            title.text = item.sender + "" + item.type
            date.text = item.date
            money.text = item.moneny

            // Every row's button shows the same image, taken from viewData.
            ImageLoader3.with(context).load(viewData.btnImgUrl).into(btn)
        }

    }
}
