/*
 * Binds ImgSelectData items into rows with a title and an image. The shared ImgSelectViewData
 * supplies the fallback cover and the background colour for every row, and taps on the image or
 * delete view reach the host as child clicks.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.ImgSelectData
import com.torrerix.tool.data.ImgSelectViewData
import com.torrerix.tool.databinding.ToolItemImgSelectBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class ImgSelectAdapter(val viewData: ImgSelectViewData) :
    BaseQuickAdapter<ImgSelectData, ImgSelectAdapter.ViewHolder>(R.layout.tool_item_img_select) {

    init {
        // Registering these ids makes the base adapter route taps on them to its child click
        // listener.
        addChildClickViewIds(R.id.img, R.id.del)
    }

    override fun convert(holder: ViewHolder, item: ImgSelectData) {
        val binding = holder.binding
        binding.title.text = item.title
        // A blank url, including one of only whitespace, loads viewData.coverImgUrl instead.
        if(item.url.isBlank()) {
            ImageLoader3.with(context).load(viewData.coverImgUrl)
                .into(binding.img)
        } else {
            ImageLoader3.with(context).load(item.url)
                .into(binding.img)
        }
        // parseColor throws IllegalArgumentException on a docColor it cannot parse.
        binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
        ImageLoader3.with(context).load(StringCipher.decryptString("govDbQWV0k-Nti9adJPDqGfBj3mbTIsguKCvrgy5wsS1taFHmCUlw2BobPX8q_V-"))
            .into(binding.del)
    }

    inner class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemImgSelectBinding.bind(view)
    }
}
