/*
 * Lists NewTitleImgUrl items, each showing its image and a download button tinted with
 * viewData.themeColor. Taps on the review and down views go to the adapter's child-click listener.
 * A type of 1 also changes the button's text.
 */
package com.torrerix.tool.view

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.NewTitleImgUrl
import com.torrerix.tool.databinding.ToolItemHappyCloseManagerBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseManagerAdapter(val viewData: BaseJsonViewData, val type: Int = 0) :
    BaseQuickAdapter<NewTitleImgUrl, HappyCloseManagerAdapter.ViewHolder>(R.layout.tool_item_happy_close_manager) {
    init {
        //添加要点击的item
        addChildClickViewIds(R.id.review, R.id.down)
    }

    override fun convert(holder: ViewHolder, item: NewTitleImgUrl) {
        with(holder.binding) {
            if (type==1){
                downButton.setText(StringCipher.decryptString(""))        // 修改文字
            }
            ImageLoader3.with(context).load(item.url).into(image)
            // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable
            // color string such as "#RRGGBB".
            downButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyCloseManagerBinding.bind(view)
    }

}
