/*
 * Draws the navigation list for shape choices. Every icon and title is tinted with themeColor, and
 * each item is matched to a GeometricShapeView.ShapeType by its position in the data. Setting
 * shapeType redraws all rows, and the row whose matched type equals shapeType is shown as
 * selected. The first row swaps between two drawables, while the rest use a fill colour or
 * transparency.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView

import unnamed.StringCipher

class GeometricNavAdapter(private val themeColor: Int) :
    BaseQuickAdapter<GeometricNavData, BaseViewHolder>(R.layout.education_item_geometric_nav) {

    /**
     * 图形的种类。
     */
    var shapeType: GeometricShapeView.ShapeType = GeometricShapeView.ShapeType.CIRCLE
        /**
         * A full redraw is used because both the newly selected row and the previously selected
         * row change.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {
        val iconView = holder.getView<ImageView>(R.id.icon)
        val titleView = holder.getView<TextView>(R.id.title)

        iconView.setColorFilter(themeColor)
        titleView.setTextColor(themeColor)

        // The index comes from the first item with the same title, so with duplicate titles the
        // later items take the first item's index and shape.
        val index = data.indexOfFirst { it.title == item.title  }
        val context = holder.itemView.context
        GlideUtils.load(context, iconView, item.icon)
        holder.setText(R.id.title, item.title)

        // 第一项切换专用的背景drawable，其余项选中时直接设置背景色
        val imageType = GeometricShapeView.ShapeType.values()[index]
        val boxView = holder.getView<LinearLayout>(R.id.box)

        // The data order must follow ShapeType.values(): for example, the item at index 2 maps to
        // the third declared type.
        when {
            index == 0 && shapeType == imageType -> {
                boxView.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
            }
            index == 0 && shapeType != imageType -> {
                boxView.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
            }
            index != 0 && shapeType == imageType -> {
                boxView.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
            }
            else -> {
                boxView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
