/*
 * Shows image URL strings in grid cells, giving each image view the width, height and corner
 * radius from the shared RoundRect before loading the URL into it.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentItemGridImgBinding
import unnamed.ImageLoader3
import unnamed.RoundRect

class GridImgAdapter(val buildData:RoundRect): BaseQuickAdapter<String, GridImgAdapter.ViewHolder>(R.layout.component_item_grid_img) {

    /**
     * The product is truncated, not rounded: for example, 50 dp at density 2.75 gives 137.5 and
     * then 137 px.
     */
    private fun dpToPx(dp: Int,context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    class ViewHolder(view:View):BaseViewHolder(view){
        val binding:ComponentItemGridImgBinding = ComponentItemGridImgBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding){
            // Fresh layout params are set on every bind, so every cell, recycled or new, takes
            // buildData's size.
            image.layoutParams = ViewGroup.LayoutParams(dpToPx(buildData.width,context),dpToPx(buildData.height,context))
            image.setRadius(buildData.radius)
            ImageLoader3.getInstance(context).load(item).into(image)
        }
    }


}
