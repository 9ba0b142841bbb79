/*
 * Binds FuJiRedBagTaskData rows, showing each item's title and content over a background picked
 * from a fixed list of four decrypted color strings by the row's layout position. Taps on the btn
 * view are routed to the adapter's item-child click listener.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.data.FuJiRedBagTaskData
import com.torrerix.tool.databinding.ToolItemFuJiRedBagTaskBinding
import unnamed.StringCipher

class FuJiRedBagTaskAdapter : BaseQuickAdapter<FuJiRedBagTaskData, FuJiRedBagTaskAdapter.ViewHolder>(
    R.layout.tool_item_fu_ji_red_bag_task
) {

    private val colors = mutableListOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    init {
        addChildClickViewIds(R.id.btn)
    }

    class ViewHolder(view: View): BaseViewHolder(view){
        val binding = ToolItemFuJiRedBagTaskBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuJiRedBagTaskData) {
        val binding = holder.binding

        //背景
        GlideUtils.loadBackground(colors[holder.layoutPosition],binding.root)

        binding.content.text = item.content
        binding.title.text = item.title
    }
}
