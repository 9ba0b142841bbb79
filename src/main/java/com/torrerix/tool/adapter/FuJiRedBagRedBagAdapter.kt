/*
 * Binds each FuJiRedBagData row: it loads the item's image, shows "progress/max" text with a
 * matching progress bar, and swaps the stroke view's background and the text color once progress
 * equals max. The theme color from the BaseJsonViewData passed in outlines the stroke, fills the
 * bar and forms one half of that swap.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.FuJiRedBagData
import com.torrerix.tool.databinding.ToolItemFuJiRedBagRedBagBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuJiRedBagRedBagAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<FuJiRedBagData, FuJiRedBagRedBagAdapter.ViewHolder>(
        R.layout.tool_item_fu_ji_red_bag_red_bag
    ) {
    init {
        // Registering the stroke view sends taps on it to the adapter's item-child click listener
        // rather than handling them here.
        addChildClickViewIds(R.id.stroke)
    }

    class ViewHolder(view: View):BaseViewHolder(view){
        val binding = ToolItemFuJiRedBagRedBagBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: FuJiRedBagData) {
        val binding = holder.binding

        //设置图片
        ImageLoader3.with(context).load(item.url).into(binding.icon)

        //设置进度
        binding.size.text = "${item.progress}/${item.max}"

        //进度完成状态
        if(item.progress == item.max){
            //背景颜色
            binding.stroke.setBackgroundColor(Color.parseColor(viewData.themeColor))
            //字体颜色
            binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }else{
            //背景颜色
            binding.stroke.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            //字体颜色
            binding.text.setTextColor(Color.parseColor(viewData.themeColor))
        }

        //设置进度条
        binding.progress.setProgress(item.progress.toFloat()/item.max)

        //线框颜色
        binding.stroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))

    }
}
