/*
 * Binds one IdiomAccData row as four idiom tiles, each an included layout holding a character
 * TextView and a background ImageView, plus a mask and a select icon over the row. convert reads
 * the adapter-wide editMode flag that setEditMode writes, so a change to the flag shows only on
 * rows bound afterwards, and the caller has to refresh the list for it to take effect.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData

import unnamed.ImageLoader3
import unnamed.StringCipher

class IdiomNoteAdapter :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_note) {
    /**
     * Shared by every row and false by default, so masks and select icons start hidden.
     */
    private var editMode = false

    fun setEditMode(isVis: Boolean) {
        editMode = isVis
    }

    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val idiom1View = holder.getView<View>(R.id.idiom_1)
        val idiom2View = holder.getView<View>(R.id.idiom_2)
        val idiom3View = holder.getView<View>(R.id.idiom_3)
        val idiom4View = holder.getView<View>(R.id.idiom_4)
        // All four tiles reuse the ids idiom_tv and idiom_bg, so each lookup is scoped to its own
        // tile, and !! throws if a tile lacks the view.
        val tV1 = idiom1View.findViewById<TextView>(R.id.idiom_tv)!!
        val tV2 = idiom2View.findViewById<TextView>(R.id.idiom_tv)!!
        val tV3 = idiom3View.findViewById<TextView>(R.id.idiom_tv)!!
        val tV4 = idiom4View.findViewById<TextView>(R.id.idiom_tv)!!
        val iB1 = idiom1View.findViewById<ImageView>(R.id.idiom_bg)!!
        val iB2 = idiom2View.findViewById<ImageView>(R.id.idiom_bg)!!
        val iB3 = idiom3View.findViewById<ImageView>(R.id.idiom_bg)!!
        val iB4 = idiom4View.findViewById<ImageView>(R.id.idiom_bg)!!
        // item.idiom needs at least four entries: for a four-character idiom, tile 1 gets the
        // first character and tile 4 the last.
        tV1.text = item.idiom[0].toString()
        tV2.text = item.idiom[1].toString()
        tV3.text = item.idiom[2].toString()
        tV4.text = item.idiom[3].toString()
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(iB1)
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(iB2)
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(iB3)
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(iB4)

        // Both branches set visibility because a recycled row would otherwise keep the previous
        // row's state.
        if (editMode) {
            holder.setVisible(R.id.ivMask, true)
            holder.setVisible(R.id.ivSelect, true)
        } else {
            holder.setVisible(R.id.ivMask, false)
            holder.setVisible(R.id.ivSelect, false)
        }

        if (item.isSelect) {
            holder.setBackgroundResource(
                com.torrerix.education.R.id.ivSelect,
                com.torrerix.education.R.mipmap.education_ic_driver_class_exam_selected_true
            )
        } else {
            GlideUtils.loadImage(StringCipher.decrypt(""), holder.getView<View>(com.torrerix.education.R.id.ivSelect));
        }
    }
}
