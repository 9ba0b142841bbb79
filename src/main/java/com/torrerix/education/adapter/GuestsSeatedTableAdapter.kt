/*
 * Lists seating tables. Each row numbers its table from the row position, totals the party sizes
 * of every assigned guest, tints the edit button with viewData's theme color and builds one
 * inflated info row per guest inside llPeopleContainer.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationItemTableTableBinding
import unnamed.StringCipher

class GuestsSeatedTableAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<TableInfo, GuestsSeatedTableAdapter.ViewHolder>(R.layout.education_item_table_table) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * 入座item数据
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: ViewHolder, item: TableInfo) {
        // The number comes from layoutPosition, so the first row is table 1 and later tables
        // renumber when an earlier one is removed.
        holder.binding.tableNumber.text = "${holder.layoutPosition + 1}${StringCipher.decryptString("")}"
        var size = 0
        // Sums number over all guests regardless of state, so parties of 4 and 2 give 6.
        item.peopleList.forEach { size += it.number }
        holder.binding.size.text = "${StringCipher.decryptString("")}${size}${StringCipher.decryptString("")}"
        // Rows are recycled, so guest views left from a previously bound table must be removed
        // first, or they would pile up under this table.
        holder.binding.llPeopleContainer.removeAllViews()
        holder.binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        item.peopleList.forEach {
            val itemView = LayoutInflater.from(context).inflate(R.layout.education_item_people_info, holder.binding.llPeopleContainer, false)
            // requireViewById throws if education_item_people_info lacks any of these ids.
            itemView.requireViewById<TextView>(R.id.tvName).text = it.name
            itemView.requireViewById<TextView>(R.id.tvRelation).text = it.relation
            itemView.requireViewById<TextView>(R.id.tvGender).text = it.gender
            itemView.requireViewById<TextView>(R.id.tvNumber).text = it.number.toString()
            holder.binding.llPeopleContainer.addView(itemView)
        }

    }

    init {
        // Registering edit sends taps on it to the adapter's child click listener so the hosting
        // screen can handle them.
        addChildClickViewIds(R.id.edit)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableTableBinding.bind(view)
    }

}
