/*
 * Binds each HorizontalImgStyle1Data to one image in a horizontal list row. BaseQuickAdapter
 * inflates the row layout, the holder binds it once, and convert loads the item's url into that
 * image through ImageLoader3.
 */
package com.torrerix.component.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.databinding.ComponentItemHorizontalStyle1ImgBinding
import unnamed.ImageLoader3

class HorizontalImgStyle1Adapter: BaseQuickAdapter<HorizontalImgStyle1Data,
        HorizontalImgStyle1Adapter.HorizontalImgViewHolder>(R.layout.component_item_horizontal_style1_img) {


    class HorizontalImgViewHolder(view:View): BaseViewHolder(view){
        val binding:ComponentItemHorizontalStyle1ImgBinding = ComponentItemHorizontalStyle1ImgBinding.bind(view)
    }

    /**
     * Only url is read from the item, so no other field affects the row.
     */
    override fun convert(holder: HorizontalImgViewHolder, item: HorizontalImgStyle1Data) {
        ImageLoader3.getInstance(context.applicationContext)
            .load(item.url)
            .into(holder.binding.image)
    }

}
