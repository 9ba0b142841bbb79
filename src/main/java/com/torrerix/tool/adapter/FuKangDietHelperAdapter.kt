/*
 * Binds FuKangDietHelperData rows to an image, a name and a tag label. It loads the image through
 * ImageLoader3 with the adapter's context and paints the tag's background with the theme color
 * from the BaseJsonViewData given to the constructor.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangDietHelperData
import com.torrerix.tool.databinding.ToolItemFuKangDietHelperBinding
import unnamed.ImageLoader3

class FuKangDietHelperAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<FuKangDietHelperData, FuKangDietHelperAdapter.ViewHolder>(
        R.layout.tool_item_fu_kang_diet_helper
    ) {

    class ViewHolder(view: View): BaseViewHolder(view){
        val binding = ToolItemFuKangDietHelperBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuKangDietHelperData) {
        val binding = holder.binding
        ImageLoader3.with(context).load(item.img).into(binding.img)
        binding.name.text = item.name
        binding.tip.text = item.tag
        // parseColor runs on every bind, so themeColor must be in a form Color.parseColor accepts,
        // such as #RRGGBB.
        binding.tip.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

}
