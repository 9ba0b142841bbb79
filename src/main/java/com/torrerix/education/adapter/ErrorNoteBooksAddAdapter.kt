/*
 * Multi-type adapter whose convert handles only item type 1. For that type it loads the
 * ErrorNoteBooksAddContent image URL into the itemPhoto ImageView. Rows of any other type are left
 * unbound.
 */
package com.torrerix.education.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent

import unnamed.ImageLoader3

class ErrorNoteBooksAddAdapter : BaseMultiItemAdapter<BaseMultiItemData>() {

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        when (itemType) {
            1 -> {
                val imgView: ImageView = holder.getView(R.id.itemPhoto) // ImageView 绑定
                // The cast requires every type-1 item to be an ErrorNoteBooksAddContent; any other
                // class throws ClassCastException.
                ImageLoader3.with(imgView).load((item as ErrorNoteBooksAddContent).imgUri.imgUrl).into(imgView)
            }
        }
    }

}
