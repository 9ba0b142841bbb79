/*
 * Binds each greeting template row: the template's background picture goes into the row's image
 * view, and the confirm button takes the page's theme colour from the view data that every row
 * shares.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView

/** The greeting templates, two to a row: each its picture and a button in the page's colour. */
class GreetingCardTempleTypeAdapter(private val viewData: GreetingCardTempleViewData) :
    BaseQuickAdapter<GreetingCardTempleData.TempleData, BaseViewHolder>(R.layout.component_item_greeting_card_temple_type) {

    override fun convert(holder: BaseViewHolder, item: GreetingCardTempleData.TempleData) {
        GlideUtils.loadImage(item.templeBgImg, holder.getView(R.id.ivBg))
        // The colour is parsed on every bind, so themeColor must be a form that Color.parseColor
        // accepts, such as #RRGGBB, or the bind throws.
        holder.getView<RoundTextView>(R.id.btn_confirm).setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
