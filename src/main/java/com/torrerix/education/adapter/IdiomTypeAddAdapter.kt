/*
 * Binds idiom note category rows in a multi-type list: type 0 rows show a title, highlight the
 * selected category in viewData.themeColor and, in edit mode, reveal a mask and a delete-select
 * icon. setEditMode writes the flag that convert reads, so rows have to be rebound for a change to
 * show.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData

import unnamed.StringCipher

class IdiomTypeAddAdapter(private val viewData: IdiomNoteViewData) :
    BaseMultiItemAdapter<BaseMultiItemData>() {
    private var editMode = false

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        // Only item type 0 is bound; any other type leaves the holder untouched.
        when (itemType) {
            0 -> {
                val idiomTypeTv = R.id.idiomTypeTv
                // A type 0 item must be an IdiomNoteTypeTitle, or this cast throws
                // ClassCastException.
                item as IdiomNoteTypeTitle

                holder.setText(idiomTypeTv, item.title)
                if (item.isSelect) {
                    // Color.parseColor throws IllegalArgumentException if themeColor is not a
                    // colour string it can parse.
                    holder.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    holder.setTextColor(idiomTypeTv, Color.WHITE)
                } else {
                    holder.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    holder.setTextColor(idiomTypeTv, Color.parseColor(StringCipher.decrypt("")))
                }

                if (editMode) {
                    // The first row is never marked for deletion
                    if (holder.layoutPosition == 0) return
                    holder.setVisible(R.id.ivMask, true)
                    holder.setVisible(R.id.ivSelect, true)
                } else {
                    holder.setVisible(R.id.ivMask, false)
                    holder.setVisible(R.id.ivSelect, false)
                }

                // Rows marked for deletion get the checked mipmap as background, and the others
                // get an image loaded by GlideUtils into the same view.
                if (item.isSelectDelete) {
                    holder.setBackgroundResource(
                        R.id.ivSelect,
                        R.mipmap.ic_driver_class_exam_selected_true
                    )
                } else {
                    GlideUtils.loadImage(
                        StringCipher.decrypt(""),
                        holder.getView<View>(R.id.ivSelect)
                    )
                }
            }
        }
    }

    fun setEditMode(isVis: Boolean) {
        editMode = isVis
    }
}
