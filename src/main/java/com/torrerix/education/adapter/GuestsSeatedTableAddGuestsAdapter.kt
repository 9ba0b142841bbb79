package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemTableAddGuestsBinding

class GuestsSeatedTableAddGuestsAdapter :
    BaseQuickAdapter<People, GuestsSeatedTableAddGuestsAdapter.ViewHolder>(R.layout.education_item_table_add_guests) {
    init {
        addChildClickViewIds(R.id.box)
    }
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * 入座item数据
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding


        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = "${item.number}" + ""

        binding.checkBox.isChecked = item.tableNumber != -1
        binding.checkBox.setOnCheckedChangeListener(null)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableAddGuestsBinding.bind(view)
    }
}
