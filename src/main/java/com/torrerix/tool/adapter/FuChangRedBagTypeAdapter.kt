/*
 * Shows each FuChangRedBagData as a row with its type text and icon. Each row is colored from a
 * fixed list of four color pairs, picked by the row's layout position. The first color of a pair
 * fills the row and the second fills the button.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuChangRedBagData
import com.torrerix.tool.databinding.ToolItemFuChangRedBagTypeBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuChangRedBagTypeAdapter : BaseQuickAdapter<FuChangRedBagData, FuChangRedBagTypeAdapter.ViewHolder>(R.layout.tool_item_fu_chang_red_bag_type) {

    /**
     * The colors are parsed once when the adapter is built, so a string that Color.parseColor
     * rejects throws at construction rather than during binding.
     */
    private var colorPairs = mutableListOf(
        Pair(Color.parseColor(StringCipher.decryptString("")), Color.parseColor(StringCipher.decryptString(""))),
        Pair(Color.parseColor(StringCipher.decryptString("")), Color.parseColor(StringCipher.decryptString(""))),
        Pair(Color.parseColor(StringCipher.decryptString("")), Color.parseColor(StringCipher.decryptString(""))),
        Pair(Color.parseColor(StringCipher.decryptString("")), Color.parseColor(StringCipher.decryptString(""))),
    )

    init {
        // Taps on the type text, the icon and the button go to the child click listener.
        addChildClickViewIds(R.id.type, R.id.img, R.id.btn)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFuChangRedBagTypeBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuChangRedBagData) {
        holder.binding.let {
            it.type.text = item.type
            ImageLoader3.with(context).load(item.iconImgUrl).into(it.img)
            // Row 0 gets the first pair, row 1 the second, and so on.
            val pair = colorPairs[holder.layoutPosition]
            it.root.setBackgroundColor(pair.first)
            it.btn.setBackgroundColor(pair.second)
        }
    }
}
