/*
 * Binds one idiom entry per list row: it sets the idiom text and its meaning, and it tints three
 * tag views with the theme color from viewData. Each tag is shown or hidden by comparing its
 * current text with the entry at the same index in useType.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringCipher

class IdiomAccAdapter(private val viewData: IdiomAccViewData) :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {
    private val itemSet = mutableSetOf<String>()

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val list: MutableList<RoundTextView> = mutableListOf(
            holder.getView(R.id.tvLike),
            holder.getView(R.id.tvUse),
            holder.getView(R.id.tvRaw)
        )
        // Tag order is tvLike, tvUse, tvRaw, and each useType index maps to that position in the
        // list. A tag shows only if its own layout text equals the string at that index. Blank
        // entries hide the tag. A useType with more than three entries throws
        // IndexOutOfBoundsException at index 3.
        for ((index, txt) in item.useType.withIndex()) {
            if (txt.isNotEmpty()) {
                if (list[index].text == txt) list[index].visibility = View.VISIBLE
                else list[index].visibility = View.GONE
            } else {
                list[index].visibility = View.GONE
            }

        }
        holder.setText(R.id.idiomTv, item.idiom).setText(R.id.idiomMean, StringCipher.decrypt("") + item.mean)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string, so a bad theme value fails the whole bind.
        holder.setBackgroundColor(R.id.tvLike, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvUse, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvRaw, Color.parseColor(viewData.themeColor))
    }
}
